/*
 * Wires the close and back buttons to CloseClickListener and HomeClickListener first. It then sets
 * up the WebView with JavaScript, a fit-to-width viewport and a transparent background, and loads
 * banner.html under the address UrlResolver builds from AppUtils.baseUrl.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Full-screen page that shows a remote banner in a WebView when online. Close finishes it and back
 * goes to AdBannerActivity.
 */
public class BannerWebActivity extends Activity {
	private WebView webView;
	private int screenWidth;
	ImageView closeButton, backButton;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.devsa1);
		closeButton = (ImageView) findViewById(R.id.closap);
		backButton = (ImageView) findViewById(R.id.backaps);

		closeButton.setOnClickListener(new CloseClickListener(this));
		backButton.setOnClickListener(new HomeClickListener(this));
		
		// Any exception here is swallowed, and because the buttons were wired first, close and
		// back still work.
		try {
			
			webView = (WebView) findViewById(R.id.webview);
			screenWidth = getWindowManager().getDefaultDisplay().getWidth();

			if(AppUtils.isOnline(getApplicationContext()))
			{
				ViewGroup.LayoutParams params = webView.getLayoutParams();
				webView.setLayoutParams(params);
				webView.getSettings().setJavaScriptEnabled(true);
				// Overview mode with a wide viewport makes the page zoom out so its content width
				// fits the screen.
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);

				webView.loadUrl(UrlResolver.resolve(AppUtils.baseUrl)+"Luxurious ads networks/ADS_Nwtworks/banner.html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(WebView.VISIBLE);
			}
			else
			{
				// Offline, GONE also frees the WebView's layout space instead of leaving a blank
				// area.
				webView.setVisibility(WebView.GONE);
			}
			
			
			
			
			
		} catch (Exception e) {
		}

		
	}
	
}
