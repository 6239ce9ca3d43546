/*
 * Stand-in for the StartApp ad SDK's set-up call: there is no ad service to set up.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	/**
	 * Does nothing here, unlike the SDK, which sets itself up.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
