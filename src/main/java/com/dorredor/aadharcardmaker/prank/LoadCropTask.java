package com.dorredor.aadharcardmaker.prank;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dorredor.aadharcardmaker.prank.dialog.LoadingDialog;

/**
 * Loads the picked photo off the UI thread behind a loading dialog, then shows it in the crop
 * view.
 */
class LoadCropTask extends AsyncTask<String, Void, Bitmap> {
	LoadingDialog dialog;

	final CropActivity activity;

	LoadCropTask(CropActivity cropActivity) {
		this.activity = cropActivity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.dialog = new LoadingDialog(this.activity);
		this.dialog.setMessage("Please Wait...");
		this.dialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// The result is read back from croppedBitmap after loadBitmap returns, off the UI thread.
		this.activity.loadBitmap(true, this.activity.path);
		return this.activity.croppedBitmap;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// Runs on the UI thread, so the view can be set here; the dialog closes only after the
		// image is in.
		this.activity.cropView.setImageBitmap(bitmap);
		this.dialog.dismiss();
	}
}
