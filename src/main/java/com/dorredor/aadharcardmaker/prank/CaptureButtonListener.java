package com.dorredor.aadharcardmaker.prank;

import android.app.Activity;
import android.view.View;

/**
 * Turns the square crop area into the card photo and returns to the details form.
 */
class CaptureButtonListener implements View.OnClickListener {
	final CropActivity activity;

	CaptureButtonListener(CropActivity cropActivity) {
		this.activity = cropActivity;
	}

	@Override
	public void onClick(View v) {
		// The photo and flag are stored before finishing, so DetailsActivity finds them on
		// RESULT_OK.
		AppUtils.photoBitmap = CropActivity.captureView(activity.cropLayout);
		AppUtils.imageSource = 1;
		activity.cropDialog.dismiss();
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
