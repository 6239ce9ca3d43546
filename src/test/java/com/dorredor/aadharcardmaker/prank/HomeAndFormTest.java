/*
 * Robolectric tests for the path from the home screen through the details form to the editor. Home
 * starts either the form or the gallery, and it hides its banner when no network is active. The
 * form hides the soft keyboard on Back, takes a photo back from the crop screen, and passes its
 * entries to Ballib1, which shows them. The shared text helper is also used by EditorTest.
 */
package com.dorredor.aadharcardmaker.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAndFormTest {

	@Test
	public void homeStartOpensFormAndCreationsOpensGallery() {
		AdBannerActivity home = Robolectric.buildActivity(AdBannerActivity.class).setup().get();
		assertEquals(View.VISIBLE, home.findViewById(R.id.startApp3DBanner).getVisibility());

		home.findViewById(R.id.imgviewstatrs).performClick();
		assertEquals(DetailsActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		home.findViewById(R.id.imgviewcreations).performClick();
		assertEquals(GalleryActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeHidesBannerOffline() {
		// The network goes before the screen is built, so its set-up sees no active network.
		TestUtil.goOffline();
		AdBannerActivity home = Robolectric.buildActivity(AdBannerActivity.class).setup().get();
		assertEquals(View.GONE, home.findViewById(R.id.startApp3DBanner).getVisibility());
	}

	@Test
	public void formWithCroppedPhotoOpensEditorShowingDetails() {
		DetailsActivity form = Robolectric.buildActivity(DetailsActivity.class).setup().get();
		((TextView) form.findViewById(R.id.firstnametxt)).setText("Asha");
		((TextView) form.findViewById(R.id.lastnametxt)).setText("Rao");
		((TextView) form.findViewById(R.id.fathernametxt)).setText("Ravi Rao");
		((TextView) form.findViewById(R.id.dobtxt)).setText("01/02/1990");
		((TextView) form.findViewById(R.id.numbertxt)).setText("1234 5678 9012");
		((TextView) form.findViewById(R.id.gendertxt)).setText("Female");
		// The gender field is a KeyboardEditText: Back, seen before the input method, must hide
		// the keyboard and return false so the key is not consumed.
		KeyboardEditText field = (KeyboardEditText) form.findViewById(R.id.gendertxt);
		InputMethodManager keyboard = (InputMethodManager) form.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(field, 0);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		assertFalse(field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(shadowOf(keyboard).isSoftInputVisible());

		form.findViewById(R.id.photoimgview).performClick();
		Intent crop = shadowOf(form).getNextStartedActivity();
		assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
		// What the crop screen leaves behind when it returns RESULT_OK.
		Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		AppUtils.photoBitmap = photo;
		AppUtils.imageSource = 1;
		// Delivering RESULT_OK with no data makes the form take the photo from
		// AppUtils.photoBitmap.
		shadowOf(form).receiveResult(crop, Activity.RESULT_OK, null);
		ImageView photoView = (ImageView) form.findViewById(R.id.photoimgview);
		assertSame(photo, ((BitmapDrawable) photoView.getDrawable()).getBitmap());

		form.findViewById(R.id.createbtn).performClick();
		Intent next = shadowOf(form).getNextStartedActivity();
		assertEquals(Ballib1.class.getName(), next.getComponent().getClassName());
		// The editor is built from the form's own intent, so the entries reach it through that
		// intent or static fields.
		Ballib1 editor = Robolectric.buildActivity(Ballib1.class, next).setup().get();
		assertEquals("Asha Rao", text(editor, R.id.surtxts));
		assertEquals("Ravi Rao", text(editor, R.id.lstnsmtxts));
		// The date of birth gains a "DOB: " prefix, the father's name goes to lstnsmtxts, and the
		// number is shown as typed.
		assertEquals("DOB: 01/02/1990", text(editor, R.id.dattxts));
		assertEquals("1234 5678 9012", text(editor, R.id.pannutxrs));
		assertEquals("Female", text(editor, R.id.gendertxts));
		// The cropped photo is the same bitmap instance on the editor's sticker image.
		assertSame(photo, ((BitmapDrawable) editor.stickerImage.getDrawable()).getBitmap());
	}

	/**
	 * Reads a TextView's text by id; it throws ClassCastException if the view is not a TextView
	 * and NullPointerException if the id is not in the layout.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
