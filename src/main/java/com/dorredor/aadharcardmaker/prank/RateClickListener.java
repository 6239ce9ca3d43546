/*
 * Builds the market link from the running package name, so the link follows whatever id the app is
 * installed under.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's market page.
 */
class RateClickListener implements View.OnClickListener {
	final ShareActivity activity;

	RateClickListener(ShareActivity shareActivity) {
		this.activity = shareActivity;
	}

	@Override
	public void onClick(View v) {
		// With no app to handle market links, startActivity throws; the catch makes the tap do
		// nothing.
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (Exception e) {
		}
	}
}
