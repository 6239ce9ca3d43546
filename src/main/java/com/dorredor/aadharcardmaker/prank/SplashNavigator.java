/*
 * Runnable posted by SplashActivity. It opens AdBannerActivity, shows the splash's interstitial ad
 * if online, and finishes the splash so back does not return to it.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Intent;

class SplashNavigator implements Runnable {

	final SplashActivity activity;

	SplashNavigator(SplashActivity splashActivity) {
		this.activity=splashActivity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, AdBannerActivity.class);
		activity.startActivity(intent);
		if(AppUtils.isOnline(activity.getApplicationContext()))
		{
			if (activity.ad!=null) { activity.ad.showAd();}
		}
		activity.finish();
	}
}
