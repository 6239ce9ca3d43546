/*
 * Shows an animated logo and the app name, and schedules SplashNavigator on a Handler tied to this
 * activity's thread to open the home screen after delayMillis. SplashNavigator shows the
 * interstitial ad created here when online, and until then the ad receives the activity's resume
 * and pause events.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class SplashActivity extends Activity {

	TextView titleView, subtitleView;
	ImageView logoView;
	Animation logoAnimation, sliderAnimation;
	/**
	 * The splash stays up for 5000 ms before SplashNavigator opens AdBannerActivity.
	 */
	private static int delayMillis = 5000;
	StartAppAd ad;
	/**
	 * Each instance has its own handler, so onDestroy removes only the callbacks this splash
	 * posted.
	 */
	private final Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ad = new StartAppAd(this);
		StartAppSDK.init(this, AppUtils.appId,false);
		setContentView(R.layout.spalshscren);
		// This is posted before the layout and animations are set up, so the delay starts counting
		// from here.
		handler.postDelayed(new SplashNavigator(this), delayMillis);

		logoAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.aappicons);
		sliderAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slider);
		logoView = (ImageView) findViewById(R.id.imgLogo);
		logoView.startAnimation(logoAnimation);

		titleView = (TextView) findViewById(R.id.names);
		subtitleView = (TextView) findViewById(R.id.names1);
		titleView.setText(R.string.app_name);
		subtitleView.startAnimation(sliderAnimation);

	}
	@Override
	public void onResume() {
		super.onResume();
		if(ad!=null){ad.onResume();}
	}

	@Override
	public void onPause() {
		super.onPause();
		if(ad!=null){ad.onPause();}
	}

	@Override
	protected void onDestroy() {
		// A splash left before the delay ends opens nothing.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
