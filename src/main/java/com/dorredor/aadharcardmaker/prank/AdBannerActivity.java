/*
 * Home screen that starts the ad SDK, shows or hides a 3D banner depending on network state, and
 * hands its two image buttons to AdClickListener and CreationsClickListener. The interstitial ad
 * object made in onCreate is passed the activity's resume and pause events.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

public class AdBannerActivity extends Activity {
	ImageView imageView;
	StartAppAd ad;
	private Banner3D banner;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ad = new StartAppAd(this);
		StartAppSDK.init(this, AppUtils.appId,false);
		setContentView(R.layout.devsq1);
		
		// Any exception from finding or toggling the banner is swallowed, so the two buttons below
		// still get their listeners.
		try {
			
			if(AppUtils.isOnline(getApplicationContext()))
			{
				banner = (Banner3D) findViewById(R.id.startApp3DBanner);
				banner.showBanner();
			}
			else
			{
				banner = (Banner3D) findViewById(R.id.startApp3DBanner);
				banner.hideBanner();
			}
			
			
			
			
		} catch (Exception e) {
		}
		
		imageView = (ImageView) findViewById(R.id.imgviewstatrs);
		imageView.setOnClickListener(new AdClickListener(this));
		findViewById(R.id.imgviewcreations).setOnClickListener(new CreationsClickListener(this));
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

}
