/*
 * Closes a dialog shown from GalleryActivity on click; only the dialog is dismissed, and the
 * stored activity reference is not read here.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final GalleryActivity owner;

    private final Dialog dialog;

    CloseDialogListener(GalleryActivity galleryactivity, Dialog dialog1) {
        owner = galleryactivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
