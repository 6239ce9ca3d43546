/*
 * Opens a titleless confirmation dialog over PreviewActivity and wires its two buttons: yes hands
 * off to DeleteFileListener, which deletes and finishes, and no hands off to CancelDialogListener,
 * which only dismisses.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Asks for confirmation before deleting the file at PreviewActivity.imagePath.
 */
class DeleteConfirmListener implements View.OnClickListener {
    final PreviewActivity activity;

    DeleteConfirmListener(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    @Override
    public void onClick(View v) {
        // custom dialog
        final Dialog dialog = new Dialog(activity);
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.devsadd1);
        // Only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close it, so the dialog ends through its buttons or the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        // set the custom dialog components - text, image and button
        Button yesButton = (Button) dialog.findViewById(R.id.ysdilogs);
        Button noButton = (Button) dialog.findViewById(R.id.nodilogs);
        TextView messageView = (TextView) dialog.findViewById(R.id.dilotxts);

        messageView.setText("Are you sure you want to delete Your Creation?");
        // Passing this lets the delete handler reach the activity through owner.activity.
        yesButton.setOnClickListener(new DeleteFileListener(this, dialog));

        noButton.setOnClickListener(new CancelDialogListener(this, dialog));

        dialog.show();
    }
}
