package com.dorredor.aadharcardmaker.prank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Sends the image to any app the user picks.
 */
class ShareClickListener implements View.OnClickListener {
	final ShareActivity activity;

	ShareClickListener(ShareActivity shareActivity) {
		this.activity = shareActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(activity.imageFile));
		activity.startActivity(Intent.createChooser(intent, "Share Image"));
	}
}
