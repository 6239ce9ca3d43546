/*
 * Shows the saved or previewed image beside a remote share page, with four buttons routed to
 * listeners that hold this activity. FlowState.mode chooses the image source, and the same file is
 * both displayed through the shared image-loader instance and decoded into a bitmap field. The
 * banner and the WebView are each toggled by network state inside their own try block, so a
 * failure in one skips neither the other nor the image setup below.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

import java.io.File;

public class ShareActivity extends Activity {
	private ImageView previewView, whatsappButton, shareButton, rateButton, moreButton;
	File imageFile;
	private WebView webView;
	private ImageLoader imageLoader;
	private Bitmap bitmap;
	private DisplayImageOptions displayOptions;
	private String status=" ";
	private Banner3D banner;

	

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppSDK.init(this, AppUtils.appId,false);
		setContentView(R.layout.devsp1);
		previewView = (ImageView) findViewById(R.id.bitmpimgviews);
		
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

				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

			}
			
			
			
			
		} catch (Exception e) {
		}
		try {
			
			webView = (WebView) findViewById(R.id.webview);
			// Offline, the WebView is GONE and the page is never requested.
			if(AppUtils.isOnline(getApplicationContext()))
			{
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);

				webView.loadUrl(UrlResolver.resolve(AppUtils.baseUrl)+"Luxurious ads networks/ADS_Nwtworks/ShareADsImg/shareapp.html");
				webView.setBackgroundColor(Color.TRANSPARENT);

				webView.setVisibility(WebView.VISIBLE);
			}
			else
			{
				webView.setVisibility(WebView.GONE);
			}
			
			
			
			
		} catch (Exception e) {
		}


		// This is the process-wide loader, and it must already have been set up with init before
		// displayImage runs, or the library throws IllegalStateException.
		imageLoader = ImageLoader.getInstance();
		// A placeholder drawable shows while the image loads, and the platform gallery icon stands
		// in for a missing or failing image.
		displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.fotolod1)
        .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
        .showImageOnFail(android.R.drawable.ic_menu_gallery)
        .build();
		whatsappButton = (ImageView) findViewById(R.id.whtaupimg);
		shareButton = (ImageView) findViewById(R.id.shaallsimgview);
		rateButton = (ImageView) findViewById(R.id.rateusigmgview);
		moreButton = (ImageView) findViewById(R.id.morappimgview);

		// Mode 1 uses the path PreviewActivity stored. Other modes rebuild it as
		// <storage>/DCIM/<FlowState.folderName>/<AppUtils.fileName>.png,
		// the file Ballib1.saveBitmap wrote.
		if (FlowState.mode == 1) {
			imageFile = new File(PreviewActivity.imagePath);
			imageLoader.displayImage("file://"+imageFile,previewView, displayOptions);
			// A path that does not decode leaves bitmap null.
			bitmap = BitmapFactory.decodeFile(PreviewActivity.imagePath);

		} else {
			imageFile = new File(Environment.getExternalStorageDirectory()
					+ "/DCIM/" + FlowState.folderName + "/"+AppUtils.fileName+".png");
			imageLoader.displayImage("file://"+imageFile,previewView, displayOptions);
			bitmap = BitmapFactory.decodeFile(Environment
					.getExternalStorageDirectory()
					+ "/DCIM/"
					+ FlowState.folderName
					+ "/"+AppUtils.fileName+".png");
			}

		


		whatsappButton.setOnClickListener(new WhatsappClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		rateButton.setOnClickListener(new RateClickListener(this));
		moreButton.setOnClickListener(new MoreClickListener(this));
		
	}
	
}
