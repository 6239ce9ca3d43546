package com.dorredor.aadharcardmaker.prank;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog only, like DismissDialogListener.
 */
class CloseDialogListener implements View.OnClickListener {
    final Ballid1 owner;

    private final Dialog dialog;

    CloseDialogListener(Ballid1 galleryactivity, Dialog dialog1) {
        owner = galleryactivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
