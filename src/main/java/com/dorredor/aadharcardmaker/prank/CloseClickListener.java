/*
 * Click listener that finishes the BannerWebActivity it was built with, which returns to the
 * activity below it in the task.
 */
package com.dorredor.aadharcardmaker.prank;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final BannerWebActivity activity;

	CloseClickListener(BannerWebActivity bannerWebActivity) {
		this.activity=bannerWebActivity;
		
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
