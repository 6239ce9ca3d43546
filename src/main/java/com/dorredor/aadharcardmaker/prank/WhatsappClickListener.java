/*
 * Builds the same send intent as ShareClickListener but fixes it to the com.whatsapp package, with
 * no chooser in between.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Sends the image to WhatsApp.
 */
class WhatsappClickListener implements View.OnClickListener {
	final ShareActivity activity;

	WhatsappClickListener(ShareActivity shareActivity) {
		this.activity = shareActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(activity.imageFile));
		// If that package is missing, startActivity throws, and the catch below makes the tap do
		// nothing.
		intent.setPackage("com.whatsapp");
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
		}
	}
}
