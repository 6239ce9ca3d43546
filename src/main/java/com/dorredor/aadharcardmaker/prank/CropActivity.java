/*
 * Hosts a photo-crop flow. onCreate sets up a fullscreen window and the banner, then builds an
 * AppConfig over a LinearLayout with this activity as its PathSelectedListener. When
 * onPathSelected receives a path, it keeps the path and opens a fullscreen dialog that holds a
 * Ballic1 view in a square layout, starts LoadCropTask with AppUrls.sourceUrl, and wires the crop
 * and capture buttons to listeners holding this activity. loadBitmap decodes a file into
 * croppedBitmap at a screen-bound size, and captureView renders any view into a bitmap.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

public class CropActivity extends Activity implements PathSelectedListener{
	private Point size;
	Bitmap croppedBitmap;
	public static int selectedPosition = 0;
	Dialog cropDialog;
	public static String lastPath = null;
	public static String tag = "ju";
	RelativeLayout cropLayout;
	Ballic1 cropView;
	Display display;
	Point screenSize;
	int screenWidth,screenHeight;
	String path;
	private AppConfig appConfig;
	private LinearLayout linearLayout;
	private Banner3D banner,dialogBanner;

	@Override
	public void onBackPressed() {
		// RESULT_CANCELED tells a caller that started this activity for a result that no crop was
		// produced.
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}

	/**
	 * Decodes `path` into croppedBitmap, scaled to the screen size or to a third of it for large
	 * images. Both branches do the same thing.
	 */
	final void loadBitmap(boolean thumbnail, String path) {

		size = null;
		size=getScreenSize();
		if (thumbnail) {

			 {
				final BitmapFactory.Options options=new BitmapFactory.Options();
				// With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
				// allocates no pixels, so the size check is cheap.
				options.inJustDecodeBounds=true;
				BitmapFactory.decodeFile(path,options);
				// Images 1500 px or more on either side are decoded at a third of the screen size;
				// for example, a 1080x1920 screen gives a 360x640 target.
				if (options.outHeight >= 1500 || options.outWidth >=1500) {
					size.x=size.x/3;
					size.y=size.y/3;
				}
				// The previous bitmap is recycled before decoding, so two full images are not held
				// at once.
				if (croppedBitmap != null) {
					croppedBitmap.recycle();
					croppedBitmap=null;
				}

				try {
					croppedBitmap = BitmapUtils.decodeScaled(path, size);
				} catch (OutOfMemoryError e) {

					if (croppedBitmap != null) {
						croppedBitmap.recycle();
						croppedBitmap=null;

						System.gc();
					}
				}catch (Exception e) {
				}

			}

		} else {
			{
				BitmapFactory.Options options=new BitmapFactory.Options();
				options.inJustDecodeBounds=true;
				BitmapFactory.decodeFile(path,options);
				if (options.outHeight >= 1500 || options.outWidth >=1500) {
					size.x=size.x/3;
					size.y=size.y/3;
				}

				if (croppedBitmap != null) {
					croppedBitmap.recycle();
					croppedBitmap=null;
				}
				try {
					croppedBitmap = BitmapUtils.decodeScaled(path, size);
				} catch (OutOfMemoryError e) {
					if (croppedBitmap != null) {
						croppedBitmap.recycle();
						croppedBitmap=null;
						System.gc();
					}

				}catch (Exception e) {
				}

			}

		}

	}

	public static Bitmap captureView(View v) {
		Bitmap screenshot;
		// A view not yet measured (height 0) is measured with UNSPECIFIED specs and laid out at
		// the origin at its natural size before drawing. Otherwise its current size and position
		// are used.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			// If the measured width or height is still 0, createBitmap throws
			// IllegalArgumentException.
			screenshot = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(screenshot);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {

			screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(screenshot);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);

		}

		return screenshot;
	}

	@SuppressLint("NewApi")
	public void showCropDialog() {
		

		// This fullscreen theme plus a transparent window background makes the dialog cover the
		// whole display.
		cropDialog = new Dialog(CropActivity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.devsaii1);
		
		try {
			
			if(AppUtils.isOnline(getApplicationContext()))
			{
				dialogBanner = (Banner3D) cropDialog.findViewById(R.id.startApp3DBanner12);
				dialogBanner.showBanner();
			}
			else
			{
				dialogBanner = (Banner3D) cropDialog.findViewById(R.id.startApp3DBanner12);
				dialogBanner.hideBanner();
			}
		} catch (Exception e) {
		}
		
		try {
			
			// An exception from starting the task is swallowed, so the dialog still opens.
			new LoadCropTask(this).execute(AppUrls.sourceUrl);
		} catch (Exception e) {
		}

		cropLayout = (RelativeLayout) cropDialog.findViewById(R.id.relaticrops);
		cropView = (Ballic1) cropDialog.findViewById(R.id.touchcropers);
		
		display = getWindowManager().getDefaultDisplay();
		screenSize = new Point();
		display.getSize(screenSize);
		screenWidth = screenSize.x;
		screenHeight = screenSize.y;
		// Width and height are both set to the screen width, which makes the crop area a square as
		// wide as the display.
		cropLayout.getLayoutParams().width = screenWidth;
		cropLayout.getLayoutParams().height = screenWidth;
		Button btnCrop = (Button) cropDialog.findViewById(R.id.cropbtnyresnis);
		Button btnCapture = (Button) cropDialog.findViewById(R.id.coprimgviews);
		btnCrop.setOnClickListener(new CropButtonListener(this));
		btnCapture.setOnClickListener(new CaptureButtonListener(this));
		cropDialog.show();
	}

	@SuppressLint("NewApi")
	private Point getScreenSize() {
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		Point size = new Point();
		// On platforms without Display.getSize, the NoSuchMethodError falls back to the older
		// getWidth and getHeight.
		try {
			display.getSize(size);
		} catch (NoSuchMethodError error) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	@Override
	public void onPathSelected(String path) {

		try {
			this.path = path;

			showCropDialog();
		} catch (Exception e) {
		}

	}

	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		StartAppSDK.init(this, AppUtils.appId,false);
		setContentView(R.layout.devsaaa1);


		size = getScreenSize();
		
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
		
		
		linearLayout = (LinearLayout) findViewById(R.id.linyeralbuns);
		// This activity is passed twice, and because it implements PathSelectedListener, AppConfig
		// can call back into onPathSelected.
		appConfig = new AppConfig(this, linearLayout, this);

		selectedPosition = 0;
	}


	@Override
	protected void onDestroy() {

		System.gc();
		super.onDestroy();
	}


}
