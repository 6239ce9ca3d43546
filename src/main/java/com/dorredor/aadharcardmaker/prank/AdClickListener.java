/*
 * Click handler that starts DetailsActivity before checking the network, so the form opens even
 * offline or when no ad is loaded.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Intent;
import android.view.View;

/**
 * Opens the details form, then shows an ad when online.
 */
class AdClickListener implements View.OnClickListener {
	final AdBannerActivity activity;

	AdClickListener(AdBannerActivity adBannerActivity) {
		this.activity = adBannerActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, DetailsActivity.class));
		if (AppUtils.isOnline(activity.getApplicationContext())) {
			// The ad may be unset, so it is skipped when null.
			if (activity.ad != null) {
				activity.ad.showAd();
			}
		}
	}
}
