/*
 * Click handler on the share screen that starts BannerWebActivity, the in-app web page, with no
 * extras.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Intent;
import android.view.View;

class MoreClickListener implements View.OnClickListener {
	final ShareActivity activity;

	MoreClickListener(ShareActivity shareActivity) {
		this.activity = shareActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, BannerWebActivity.class));
	}
}
