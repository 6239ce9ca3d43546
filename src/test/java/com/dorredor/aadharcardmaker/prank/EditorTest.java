/*
 * Robolectric tests for the card editor screen Ballib1, which is built fresh before each test
 * after the static AppUtils fields it reads are filled. They check that it shows the entered
 * details and photo, tints the card from its icon row, and sets opacity and background from seek
 * bars and colour swatches, including the picker dialog. They also check that it saves the card as
 * a PNG and hands it to ShareActivity, reports a failed save, and trims transparent borders in
 * SaveImageTask. Saving finishes asynchronously, so those tests poll with TestUtil.waitFor.
 */
package com.dorredor.aadharcardmaker.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	private Ballib1 editor;

	@Before
	public void openEditor() {
		// The editor reads these static fields when it is created, so they must be set before
		// buildActivity; the 30 by 30 blue bitmap lets the first test check the photo by identity.
		AppUtils.firstName = "Asha";
		AppUtils.lastName = "Rao";
		AppUtils.dob = "01/02/1990";
		AppUtils.photoBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
		AppUtils.photoBitmap.eraseColor(Color.BLUE);
		AppUtils.imageSource = 1;
		editor = Robolectric.buildActivity(Ballib1.class).setup().get();
	}

	/**
	 * Asks the adapter for a new view at the position and clicks its first child, so the click
	 * runs the listener the adapter attaches rather than a cell on screen; every swatch view must
	 * be a ViewGroup.
	 */
	private void clickSwatch(int position) {
		GridView grid = (GridView) editor.findViewById(R.id.colorgrid);
		((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0).performClick();
	}

	private int background() {
		// Throws ClassCastException if the background is not a plain ColorDrawable.
		return ((ColorDrawable) editor.backgroundView.getBackground()).getColor();
	}

	@Test
	public void editorShowsDetailsAndTintsAndColoursTheCard() {
		// The name line joins first and last name with one space.
		assertEquals("Asha Rao", HomeAndFormTest.text(editor, R.id.surtxts));
		assertSame(AppUtils.photoBitmap, ((BitmapDrawable)
				((ImageView) editor.findViewById(R.id.mianimgviewsd)).getDrawable()).getBitmap());

		LinearLayout icons = (LinearLayout) editor.findViewById(R.id.liyerouters);
		assertEquals(30, icons.getChildCount());
		// Each icon is a tenth of the screen wide, so ten fit across the row.
		assertEquals(AppUtils.screenWidth / 10, icons.getChildAt(0).getLayoutParams().width);
		icons.getChildAt(1).performClick();
		// Clicking icon 1 multiplies the target image by the colour at index 1 of
		// IconResources.colorHexes.
		assertEquals(new PorterDuffColorFilter(Color.parseColor(IconResources.colorHexes[1]),
				PorterDuff.Mode.MULTIPLY), editor.colorTargetImage.getColorFilter());

		clickSwatch(4);
		assertEquals(Color.RED, background());
	}

	@Test
	public void opacitySeekBarSetsAlphaInTenthsAndZeroKeepsIt() {
		SeekBar opacity = (SeekBar) editor.findViewById(R.id.skbarstiler);
		// Alpha is progress divided by ten: 7 gives 0.7 and 1 gives 0.1, while 0 is ignored and
		// leaves the last alpha of 0.1 in place.
		opacity.setProgress(7);
		assertEquals(0.7f, editor.colorTargetImage.getAlpha(), 0.0001f);
		opacity.setProgress(1);
		assertEquals(0.1f, editor.colorTargetImage.getAlpha(), 0.0001f);
		opacity.setProgress(0);
		assertEquals(0.1f, editor.colorTargetImage.getAlpha(), 0.0001f);
	}

	@Test
	public void swatchesMakeTransparentOpenThePickerOrSetTheirColour() {
		SeekBar colorBar = (SeekBar) editor.findViewById(R.id.colorskbar);
		clickSwatch(3);
		assertEquals(Color.BLACK, background());

		// Moving the colour bar to 10 first shows that the transparent swatch resets it to 255.
		colorBar.setProgress(10);
		clickSwatch(0);
		assertEquals(Color.TRANSPARENT, background());
		assertEquals(255, colorBar.getProgress());

		// Swatch 1 opens the colour picker, and Cancel must leave the background as it was.
		clickSwatch(1);
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(picker.isShowing());
		picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// A dialog button dismisses through a message on the main looper, so the dialog stays
		// showing until the looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(picker.isShowing());
		assertEquals(Color.TRANSPARENT, background());

		clickSwatch(1);
		// With the picker's sliders untouched, OK returns the colour it opened with, so opaque red
		// here expects the editor to open it on red 255 with no green or blue.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0xFFFF0000, background());
	}

	@Test
	public void saveWritesTheCardAsPngAndOpensItOnTheShareScreen() throws Exception {
		editor.findViewById(R.id.svtns).performClick();
		// Saving finishes asynchronously; the next started activity is the sign that it is done.
		TestUtil.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);

		File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/"
				+ editor.getString(R.string.app_name) + "/" + AppUtils.fileName + ".png");
		assertTrue(saved.isFile());
		Bitmap png = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(editor.backgroundView.getWidth(), png.getWidth());
		assertEquals(editor.backgroundView.getHeight(), png.getHeight());
		assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
		assertEquals(2, FlowState.mode);

		Intent next = shadowOf(editor).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
		assertEquals(saved, share.imageFile);
		ImageView preview = (ImageView) share.findViewById(R.id.bitmpimgviews);
		// The preview fills in after the share screen is set up, so wait until its drawable has
		// the saved image's width.
		TestUtil.waitFor(() -> {
			Drawable shown = preview.getDrawable();
			return shown != null && shown.getIntrinsicWidth() == png.getWidth();
		});
	}

	@Test
	public void saveThatCannotWriteToastsFailureAndOpensNothing() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/"
				+ editor.getString(R.string.app_name));
		// A plain file takes the place of the app's DCIM folder, so the save cannot make its
		// folder and the write fails.
		folder.getParentFile().mkdirs();
		folder.createNewFile();
		editor.findViewById(R.id.svtns).performClick();
		TestUtil.waitFor(() -> "Saving Failed".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(editor).getNextStartedActivity());
	}

	@Test
	public void trimKeepsTheContentBoxAndReturnsBlankImagesWhole() throws Exception {
		// trimTransparent is private, so it is called through reflection; the 1 by 1 bitmap only
		// satisfies the constructor.
		Method trim = SaveImageTask.class.getDeclaredMethod("trimTransparent", Bitmap.class);
		trim.setAccessible(true);
		SaveImageTask task = new SaveImageTask(editor, editor, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

		Bitmap blank = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
		// An all-transparent image comes back as the same instance, not a copy.
		assertSame(blank, trim.invoke(task, blank));

		Bitmap content = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
		content.setPixel(2, 3, Color.RED);
		content.setPixel(5, 6, Color.GREEN);
		// Pixels at (2,3) and (5,6) bound the box: columns 2 to 5 and rows 3 to 6 give 4 by 4,
		// with red at its top-left, green at its bottom-right and the transparent pixel at (3,0)
		// kept.
		Bitmap box = (Bitmap) trim.invoke(task, content);
		assertEquals(4, box.getWidth());
		assertEquals(4, box.getHeight());
		assertEquals(Color.RED, box.getPixel(0, 0));
		assertEquals(Color.GREEN, box.getPixel(3, 3));
		assertEquals(0, box.getPixel(3, 0));
	}
}
