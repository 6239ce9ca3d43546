package com.dorredor.aadharcardmaker.prank;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final DeleteConfirmListener owner;

    private final Dialog dialog;

    CancelDialogListener(DeleteConfirmListener startactivityonclicklistener1, Dialog dialog1) {
        owner = startactivityonclicklistener1;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
