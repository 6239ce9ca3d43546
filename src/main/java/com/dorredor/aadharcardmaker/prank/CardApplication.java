package com.dorredor.aadharcardmaker.prank;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up the image loader once, before any screen uses it.
 */
public class CardApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// ImageLoader must be initialised before any displayImage call; doing it here covers every
		// screen.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
