/*
 * Stand-in for the StartApp ad SDK's interstitial ad: it shows no ads.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	/**
	 * Shows nothing here, unlike the StartApp SDK, which displays an interstitial.
	 */
	public void showAd() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
