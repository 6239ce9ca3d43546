/*
 * Click handler that starts GalleryActivity from the given activity; the intent carries no extras.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Intent;
import android.view.View;

/**
 * Opens My Creations.
 */
class CreationsClickListener implements View.OnClickListener {
	final AdBannerActivity activity;

	CreationsClickListener(AdBannerActivity adBannerActivity) {
		this.activity = adBannerActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, GalleryActivity.class));
	}
}
