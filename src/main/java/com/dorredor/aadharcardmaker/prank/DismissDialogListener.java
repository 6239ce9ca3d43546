/*
 * Closes a dialog shown from GalleryActivity on click, dismissing only the dialog and leaving the
 * activity running.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final GalleryActivity owner;

    private final Dialog dialog;

    DismissDialogListener(GalleryActivity galleryactivity, Dialog dialog1) {
        owner = galleryactivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
