package com.dorredor.aadharcardmaker.prank;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the current image, refreshes the media store and then finishes the activity.
 */
class DeleteFileListener implements View.OnClickListener {
    final DeleteConfirmListener owner;

    private final Dialog dialog;

    DeleteFileListener(DeleteConfirmListener startactivityonclicklistener, Dialog dialog1) {
        owner = startactivityonclicklistener;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        try {
            dialog.dismiss();

            // The toast and the scan run only when the path is an existing regular file; the
            // activity finishes either way.
            if (new File(PreviewActivity.imagePath).isFile()) {
                new File(PreviewActivity.imagePath).delete();
                // The two SDK checks are exclusive, so exactly one broadcast is sent: a
                // single-file scan from 19 up, a whole-storage remount below it.
                if (android.os.Build.VERSION.SDK_INT > 18) {
                    owner.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            Uri.fromFile(new File(PreviewActivity.imagePath))));
                }
                if (android.os.Build.VERSION.SDK_INT < 19) {
                    owner.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri
                            .parse("file://" + Environment.getExternalStorageDirectory())));
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(owner.activity, "Photo deleted.", 0).show();
            }

            // close the activity
            owner.activity.finish();
        } catch (Exception exception) {
        }
    }
}
