/*
 * Builds a card preview from values already held in AppUtils static fields, lets the user tint it
 * and pick a background colour, and saves a snapshot to shared storage. onCreate fills the text
 * views and photo from AppUtils, wires the colour grid, icon strip and seek bars to listener
 * objects that are given this activity, and either shows the user's photo or starts LoadImageTask.
 * Icon picks reach onItemSelected and tint colorTargetImage; grid swatches reach onColorSelected
 * and colour backgroundView. On save, clearStickers runs first, then stickerView is drawn into a
 * bitmap and handed to SaveImageTask; saveBitmap writes a bitmap as a PNG and reports success.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as its own click handler and as the PositionListener whose onItemSelected and
 * onColorSelected callbacks handle icon and colour picks.
 */
public class Ballib1 extends Activity implements View.OnClickListener,
		PositionListener {

	/**
	 * Holds the last bitmap decoded by loadScaledBitmap; it is recycled and nulled before each new
	 * decode, so at most one decoded copy is kept here.
	 */
	Bitmap collageBitmap = null;
	private int stickerType;

	RelativeLayout stickerContainer;
	int backgroundColor;
	private LinearLayout stickerView;

	int sampleSize = 1;

	private View frameView;
	Ballii1 backgroundView;

	String imagePath;
	private int stickerWidth, stickerHeight;

    private TextView nameText,fatherNameText,panText,dobText,genderText;

	private ImageView mainImage,photoStickerImage;
	private String[] fontPaths = { "fonts/typeface_font_1.ttf",
			"fonts/typeface_font_2.otf", "fonts/typeface_font_3.TTF",
			"fonts/typeface_font_4.otf", "fonts/typeface_font_5.ttf",
			"fonts/typeface_font_6.otf", "fonts/typeface_font_7.TTF",
			"fonts/typeface_font_8.ttf", "fonts/typeface_font_9.ttf",
			"fonts/typeface_font_10.ttf", "fonts/typeface_font_11.otf",
			"fonts/typeface_font_12.ttf", "fonts/typeface_font_13.ttf",
			"fonts/typeface_font_14.otf", "fonts/typeface_font_15.ttf",
			"fonts/typeface_font_16.ttf", "fonts/typeface_font_17.ttf",
			"fonts/typeface_font_18.otf", "fonts/typeface_font_19.ttf",
			"fonts/typeface_font_20.ttf", "fonts/typeface_font_21.ttf",
			"fonts/typeface_font_22.ttf", "fonts/typeface_font_23.ttf",
			"fonts/typeface_font_24.ttf", "fonts/typeface_font_25.otf",
			"fonts/typeface_font_26.ttf", "fonts/typeface_font_27.ttf",
			"fonts/typeface_font_28.ttf", "fonts/typeface_font_29.otf",
			"fonts/typeface_font_30.otf", "fonts/typeface_font_31.ttf",
			"fonts/typeface_font_32.ttf", "fonts/typeface_font_33.otf",
			"fonts/typeface_font_34.otf", "fonts/typeface_font_35.ttf",
			"fonts/typeface_font_36.ttf", "fonts/typeface_font_37.ttf",
			"fonts/typeface_font_38.ttf" };
	private SeekBar opacitySeekBar, colorSeekBar;
	private Point screenSize;
	LinearLayout colorLayout;
	Double scaleFactor;
	double opacity = 1.0d;
	/**
	 * Swatches of the colour grid: the first is "no colour", the second opens the colour picker.
	 */
	private final int[] backgroundColors = { Color.parseColor("#123123"),
			Color.parseColor("#f2f1f0"), Color.WHITE, Color.BLACK, Color.RED,
			Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA };

	ImageView dummyImage, stickerImage, colorTargetImage;
	StartAppAd interstitialAd;
	private Banner3D bannerView;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Instantiate interstitial
		interstitialAd = new StartAppAd(Ballib1.this);

		// Initialised before setContentView, which inflates the Banner3D view looked up below.
		StartAppSDK.init(Ballib1.this, AppUtils.appId, false);

		setContentView(R.layout.devsz1);

		// The banner is shown only when AppUtils.isOnline reports a connection; any failure
		// finding or toggling it is swallowed so the rest of setup still runs.
		try {
			if (AppUtils.isOnline(this.getApplicationContext())) {
				bannerView = (Banner3D) findViewById(R.id.startApp3DBanner);
				bannerView.showBanner();
			} else {
				bannerView = (Banner3D) findViewById(R.id.startApp3DBanner);
				bannerView.hideBanner();
			}
		} catch (Exception e) {

		}

		screenSize = getScreenSize();
		// Screen width is stored in the shared AppUtils.screenWidth field.
		AppUtils.screenWidth = screenSize.x;

		photoStickerImage = (ImageView) findViewById(R.id.photostiker);
		mainImage = (ImageView) findViewById(R.id.mianimgviewsd);
        nameText = (TextView) findViewById(R.id.surtxts);
        fatherNameText = (TextView) findViewById(R.id.lstnsmtxts);
        dobText = (TextView) findViewById(R.id.dattxts);
        panText = (TextView) findViewById(R.id.pannutxrs);
        genderText = (TextView) findViewById(R.id.gendertxts);

		// The string concatenations turn a null AppUtils value into the text "null" rather than
		// throwing; for example, a null dob shows as "DOB: null".
		nameText.setText(AppUtils.firstName + " " + AppUtils.lastName);
		fatherNameText.setText("" + AppUtils.fatherName);
		dobText.setText("DOB: " + AppUtils.dob);
		panText.setText("" + AppUtils.panNumber);
		genderText.setText("" + AppUtils.gender);

		// The same AppUtils.photoBitmap backs both the photo sticker's background and the main
		// image.
		photoStickerImage.setBackground((new BitmapDrawable(AppUtils.photoBitmap)));
		mainImage.setImageBitmap(AppUtils.photoBitmap);

		frameView = findViewById(R.id.frmstikers);
		opacitySeekBar = (SeekBar) findViewById(R.id.skbarstiler);
		colorLayout = (LinearLayout) findViewById(R.id.skbralnyers);

		dummyImage = (ImageView) findViewById(R.id.imgviedummy);
		dummyImage.setAlpha(0.5f);
		// The opacity bar starts at its maximum, matching the opacity field's initial 1.0.
		opacitySeekBar.setProgress(opacitySeekBar.getMax());

		stickerView = (LinearLayout) findViewById(R.id.stickerviewsd);
		stickerContainer = (RelativeLayout) findViewById(R.id.relastickeview);
		stickerImage = (ImageView) findViewById(R.id.stikimgviewas);
		backgroundView = (Ballii1) findViewById(R.id.cardbackground);
		colorTargetImage = (ImageView) findViewById(R.id.colortargetimg);
		colorSeekBar = (SeekBar) findViewById(R.id.colorskbar);
		((GridView) findViewById(R.id.colorgrid)).setAdapter(new ColorGridAdapter(
				this, backgroundColors, this));

		// imageSource 1 shows the photo directly. Any other value reads the type and path extras
		// only when the intent carries a "frame" key, then starts LoadImageTask with
		// AppUrls.sourceUrl in every case. Without those extras, stickerType stays 0, and that is
		// the value IconPicker.populateIcons receives below. Exceptions here are swallowed.
		try {
			if (AppUtils.imageSource == 1) {
				stickerImage.setImageBitmap(AppUtils.photoBitmap);
			} else {
				Bundle bundle = getIntent().getExtras();
				if (bundle != null && bundle.containsKey("frame")) {
					stickerType = bundle.getInt("type");
					imagePath = bundle.getString("path");

				}
				new LoadImageTask(this).execute(AppUrls.sourceUrl);
			}
		} catch (Exception e) {
		}

		IconPicker.populateIcons(Ballib1.this,
				(LinearLayout) Ballib1.this.findViewById(R.id.liyerouters),
				Ballib1.this, stickerType);

		stickerContainer.setOnClickListener(new ContainerClickListener(this));
		opacitySeekBar
				.setOnSeekBarChangeListener(new AlphaSeekListener(this));

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Sizes the sticker container to stickerImage's measured size. This happens here rather
		// than in onCreate because views report 0 width and height until layout has run; it
		// repeats on every focus change, whether focus is gained or lost.
		stickerWidth = stickerImage.getWidth();
		stickerHeight = stickerImage.getHeight();
		stickerContainer.getLayoutParams().width = stickerWidth;
		stickerContainer.getLayoutParams().height = stickerHeight;

	}

	/**
	 * Decodes filePath into collageBitmap, scaled to the screen size or to a third of it. A
	 * bounds-only decode reads imagePath's dimensions without allocating pixels. Example: on a
	 * 1080×1920 screen, a 3000×2000 source (width ≥ 1500) gives a 360×640 target, while a
	 * 1200×1400 source keeps 1080×1920. If decodeScaled throws an OutOfMemoryError or any other
	 * exception, the assignment never happens and collageBitmap stays null.
	 */
	final void loadScaledBitmap(boolean isFromCamera, String filePath) {
		screenSize = null;
		// A fresh Point is fetched on every call because the division below changes it in place;
		// reusing the field would shrink it by a factor of three on each large decode.
		screenSize = getScreenSize();
		if (isFromCamera) {
			BitmapFactory.Options dbo = new BitmapFactory.Options();
			dbo.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, dbo);

			// large source images are decoded at a third of the screen size
			if (dbo.outHeight >= 1500 || dbo.outWidth >= 1500) {
				screenSize.x = screenSize.x / 3;
				screenSize.y = screenSize.y / 3;
			}
			if (collageBitmap != null) {
				collageBitmap.recycle();
				collageBitmap = null;
			}

			try {
				collageBitmap = BitmapUtils.decodeScaled(filePath, screenSize);
			} catch (OutOfMemoryError e) {
				if (collageBitmap != null) {
					collageBitmap.recycle();
					collageBitmap = null;
					System.gc();
				}
			} catch (Exception e) {

			}

		} else {

			BitmapFactory.Options dbo = new BitmapFactory.Options();
			dbo.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, dbo);

			if (dbo.outHeight >= 1500 || dbo.outWidth >= 1500) {
				screenSize.x = screenSize.x / 3;
				screenSize.y = screenSize.y / 3;
			}
			if (collageBitmap != null) {
				collageBitmap.recycle();
				collageBitmap = null;
			}

			try {
				collageBitmap = BitmapUtils.decodeScaled(filePath, screenSize);
			} catch (OutOfMemoryError e) {
				if (collageBitmap != null) {
					collageBitmap.recycle();
					collageBitmap = null;
					System.gc();
				}
			} catch (Exception e) {

			}
		}

	}

	@SuppressLint("NewApi")
	private Point getScreenSize() {
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	@Override
	public void onClick(View v) {
		// Only the save button id svtns is handled. clearStickers runs before the capture, so
		// every FrameOverlayView child has had hideHandles called by the time stickerView is
		// drawn. Any exception thrown while capturing or starting the save shows "Saving Failed".
		switch (v.getId()) {
		case R.id.svtns:
			clearStickers();
			try {

				if (captureStickerView() != null) {
					saveCollageAsync(captureStickerView());
				} else
					Toast.makeText(Ballib1.this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				Toast.makeText(Ballib1.this, "Saving Failed", Toast.LENGTH_SHORT).show();
			}

			break;

		default:
			break;
		}
	}

	// save The Image to the local memory

	private void saveCollageAsync(Bitmap sticker) {
		new SaveImageTask(this, this, sticker).execute();
	}

	/**
	 * Only canvasBitmap is used; the file name comes from AppUtils.fileName, giving <external
	 * storage>/DCIM/<app_name>/<fileName>.png. Returns true unless a FileNotFoundException or
	 * IOException occurs.
	 */
	public boolean saveBitmap(String bitmapName, int i, Bitmap canvasBitmap) {
		boolean saved = true;

		String extr = Environment.getExternalStorageDirectory().toString();

		String fileLoc = extr
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name) + "/";

		try {
			File mFolder = new File(fileLoc);

			// The result of mkdirs is not checked; if the folder cannot be made, createNewFile
			// below throws an IOException and the method returns false.
			if (!mFolder.exists()) {
				mFolder.mkdirs();
			}

			OutputStream fOut = null;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			// The media-scan intent is prepared up front but sent only after the bytes are written
			// and the stream closed, so the scanner sees a complete file.
			final Intent intent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File file = new File(fileLoc, AppUtils.fileName + ".png");
			intent.setData(Uri.fromFile(file));

			file.createNewFile();
			fOut = new FileOutputStream(file, true);

			// The whole PNG is first compressed into memory and then written in one call. PNG is
			// lossless, so the quality value of 100 has no effect.
			canvasBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

			// output the drawing for collage
			try {
				fOut.write(bos.toByteArray());
			} finally {
				fOut.close();
			}
			sendBroadcast(intent);

		} catch (FileNotFoundException e) {
			saved = false;
			e.printStackTrace();

		} catch (IOException e) {
			saved = false;

			e.printStackTrace();
		}

		return saved;
	}

	/**
	 * Renders stickerView at its current laid-out size into a new ARGB_8888 bitmap, which costs 4
	 * bytes per pixel: a 1000×600 view needs 2,400,000 bytes. Before layout, the width is 0, and
	 * createBitmap rejects a zero size with an IllegalArgumentException; onClick's catch turns
	 * that into the failure toast.
	 */
	private Bitmap captureStickerView() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas cs = new Canvas(bitmap);
		stickerView.draw(cs);

		return bitmap;
	}

	@Override
	public void onItemSelected(int iconResId) {
		switch (iconResId) {

		// Icon 30 Elements just change colors here

		case R.drawable.roundeimage_1:
			// MULTIPLY scales each channel of the image by the chosen colour over 255, so white
			// areas take on the full colour while black areas stay black.
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[0]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_10:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[17]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_11:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[18]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_12:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[1]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_13:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[19]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_14:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[20]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_15:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[21]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_16:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[22]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_17:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[23]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_18:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[24]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_19:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[25]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_2:

			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[9]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_20:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[26]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_21:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[27]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_22:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[28]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_23:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[2]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_24:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[29]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_25:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[3]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_26:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[4]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_27:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[5]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_28:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[6]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_29:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[7]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_3:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[10]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_30:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[8]),
					PorterDuff.Mode.MULTIPLY);

			break;

		case R.drawable.roundeimage_4:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[11]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_5:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[12]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_6:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[13]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_7:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[14]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_8:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[15]),
					PorterDuff.Mode.MULTIPLY);

			break;
		case R.drawable.roundeimage_9:
			colorTargetImage.setColorFilter(
					Color.parseColor(IconResources.colorHexes[16]),
					PorterDuff.Mode.MULTIPLY);

			break;

		default:
			break;
		}

	}

	@Override
	public void onColorSelected(int color) {

		// The two special swatches are matched by value. "#f2f1f0" opens the AmbilWarna picker
		// starting at opaque red, with the result going to ColorPickerListener. "#123123" clears
		// the background to transparent. Any other value is applied as given. A real colour equal
		// to either special value would trigger its special behaviour instead of being applied.
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000,
					true, new ColorPickerListener(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			backgroundView.setBackgroundColor(backgroundColor);

		} else {
			backgroundColor = color;
			backgroundView.setBackgroundColor(backgroundColor);

		}
		// Every grid pick, including the one that only opens the picker, resets the colour bar to
		// 255.
		colorSeekBar.setProgress(255);
	}

	/**
	 * Only FrameOverlayView children are touched; other children of the container are skipped.
	 */
	public void clearStickers() {
		for (int index = 0; index < stickerContainer.getChildCount(); index++) {

			if (stickerContainer.getChildAt(index) instanceof FrameOverlayView) {
				((FrameOverlayView) stickerContainer.getChildAt(index))
						.hideHandles();

			}
		}

	}

}
