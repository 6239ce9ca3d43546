/*
 * Dismisses the confirmation dialog built by DeleteConfirmListener when its no button is pressed,
 * leaving the file and the activity untouched.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final DeleteConfirmListener owner;

    private final Dialog dialog;

    CancelDialogListener(DeleteConfirmListener confirmListener, Dialog dialog) {
        owner = confirmListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
