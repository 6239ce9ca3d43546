package com.dorredor.aadharcardmaker.prank;

import android.view.View;

/**
 * Closes the crop dialog so another photo can be picked.
 */
class CropButtonListener implements View.OnClickListener {
	final CropActivity activity;

	CropButtonListener(CropActivity cropActivity) {
		this.activity = cropActivity;
	}

	@Override
	public void onClick(View v) {
		// Leaves the activity open with no result set, unlike the capture button.
		activity.cropDialog.dismiss();
	}
}
