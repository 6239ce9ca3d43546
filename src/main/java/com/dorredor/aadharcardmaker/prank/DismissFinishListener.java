/*
 * Dismisses a dialog shown from GalleryActivity and then finishes that activity; if dismissing
 * throws, the exception is swallowed and the activity stays open.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Dialog;
import android.view.View;

class DismissFinishListener implements View.OnClickListener {
    final GalleryActivity owner;

    private final Dialog dialog;

    DismissFinishListener(GalleryActivity galleryactivity, Dialog dialog1) {
        owner = galleryactivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        try {
            dialog.dismiss();
            owner.finish();
        } catch (Exception exception) {
        }
    }
}
