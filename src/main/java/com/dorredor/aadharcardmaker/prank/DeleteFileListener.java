/*
 * Deletes the image at PreviewActivity.imagePath after the user confirms, asks the system to
 * refresh its media index for the change, and closes the preview.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteFileListener implements View.OnClickListener {
    final DeleteConfirmListener owner;

    private final Dialog dialog;

    DeleteFileListener(DeleteConfirmListener confirmListener, Dialog dialog) {
        owner = confirmListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // The dialog is dismissed first, before the activity that shows it is finished below.
            dialog.dismiss();

            // When no regular file exists at the path, nothing is deleted and no toast shows, but
            // the activity still finishes.
            if (new File(PreviewActivity.imagePath).isFile()) {
                new File(PreviewActivity.imagePath).delete();
                // Above API 18, that is KitKat and later, a single-file scan is requested; the
                // branch below covers the older levels, so exactly one of the two broadcasts is
                // sent.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(PreviewActivity.imagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri
                            .parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(owner.activity, "Photo deleted.", Toast.LENGTH_SHORT).show();
            }

            // close the activity
            owner.activity.finish();
        } catch (Exception exception) {
        }
    }
}
