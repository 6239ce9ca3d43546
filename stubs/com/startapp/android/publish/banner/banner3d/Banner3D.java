/*
 * Stand-in for the StartApp ad SDK's 3D banner: an empty view that is shown or hidden, with no ads.
 */
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner3D extends View {

	public Banner3D(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only changes visibility here, unlike the StartApp banner, which also loads ads.
	 */
	public void showBanner() {
		setVisibility(VISIBLE);
	}

	public void hideBanner() {
		setVisibility(GONE);
	}
}
