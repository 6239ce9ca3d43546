/*
 * Loads the editor's image off the main thread behind a loading dialog. It then shows the editor's
 * collageBitmap in stickerImage and dismisses the dialog.
 */
package com.dorredor.aadharcardmaker.prank;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dorredor.aadharcardmaker.prank.dialog.LoadingDialog;

class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog dialog;

    final Ballib1 editor;

    LoadImageTask(Ballib1 editor) {
        this.editor = editor;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.dialog = new LoadingDialog(this.editor);
        this.dialog.setMessage("Please Wait...");
        this.dialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // showResult reads editor.collageBitmap, not this task's result, which is always null.
        this.editor.loadScaledBitmap(true, this.editor.imagePath);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bm) {
        showResult(bm);
    }

    protected void showResult(Bitmap result) {
        this.editor.stickerImage.setImageBitmap(this.editor.collageBitmap);
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
