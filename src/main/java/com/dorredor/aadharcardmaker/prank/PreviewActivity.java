/*
 * Shows one saved image at full size with delete and share buttons. It reads the path from the
 * imgPath extra and also stores it in the static imagePath, which ShareActivity reads in mode 1.
 * The decoded bitmap is kept in a field so onDestroy can recycle it, and the interstitial ad
 * follows the resume and pause events.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

public class PreviewActivity extends Activity {
	private ImageView previewView, deleteButton, shareButton;
	private Bitmap bitmap;
	/**
	 * Static, so it outlives this activity; onCreate overwrites it with the intent extra.
	 */
	public static String imagePath;
	StartAppAd ad;
	private Banner3D banner;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ad = new StartAppAd(this);
		StartAppSDK.init(this, AppUtils.appId,false);
		setContentView(R.layout.devsv1);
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

		previewView = (ImageView) findViewById(R.id.imgsahrimgvies);
		deleteButton = (ImageView) findViewById(R.id.deletebts);
		shareButton = (ImageView) findViewById(R.id.shabebtns);

		imagePath = getIntent().getStringExtra("imgPath");
		// decodeFile returns null for a missing or unreadable file, which leaves the ImageView
		// empty.
		bitmap=BitmapFactory.decodeFile(imagePath);
		previewView.setImageBitmap(bitmap);
		previewView.invalidate();
		deleteButton.setOnClickListener(new DeleteConfirmListener(this));
		shareButton.setOnClickListener(new OpenActivityListener(this));
	}
	@Override
	protected void onDestroy() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap=null;
		}
		System.gc();
		super.onDestroy();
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
