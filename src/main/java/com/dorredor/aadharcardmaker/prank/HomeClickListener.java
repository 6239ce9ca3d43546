/*
 * Opens AdBannerActivity with CLEAR_TOP, so an existing instance in the task is brought forward
 * and the activities above it are closed. It then finishes the BannerWebActivity.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {

	final BannerWebActivity activity;

	HomeClickListener(BannerWebActivity bannerWebActivity) {
		this.activity=bannerWebActivity;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity,AdBannerActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}

}
