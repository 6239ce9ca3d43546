/*
 * Robolectric tests for photo picking and the zoomable crop view. The first two tests drive
 * CropActivity end to end. A photo on storage is listed as a thumbnail, and a tap opens the crop
 * dialog and loads the photo in the background. The capture or pick-another buttons then set the
 * result. The rest build a Ballic1 at a known size and check drag limits, stretched pinch bounds
 * and double-tap zoom against its matrix.
 */
package com.dorredor.aadharcardmaker.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

	@Test
	public void photoUnderDcimIsListedLoadedAndCapturedIntoResultOk() throws Exception {
		File storage = Environment.getExternalStorageDirectory();
		// notes.txt beside the photo checks that non-image files get no thumbnail, so exactly one
		// child is expected.
		TestUtil.writePhoto(new File(storage, "DCIM/Camera/photo.jpg"), 64, 48, Color.RED);
		new File(storage, "DCIM/Camera/notes.txt").createNewFile();
		// Shared statics are reset so that the checks below see only this run's capture.
		AppUtils.photoBitmap = null;
		AppUtils.imageSource = 0;

		CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
		LinearLayout list = (LinearLayout) crop.findViewById(R.id.linyeralbuns);
		assertEquals(1, list.getChildCount());

		list.getChildAt(0).performClick();
		assertTrue(crop.cropDialog.isShowing());
		// Loading runs off the main thread, so the test waits for a drawable before checking the
		// bitmap's width of 64.
		TestUtil.waitFor(() -> crop.cropView.getDrawable() != null);
		assertEquals(64, crop.croppedBitmap.getWidth());

		// Capture must take a square bitmap as wide as cropLayout, set imageSource to 1, return
		// RESULT_OK and finish.
		crop.cropDialog.findViewById(R.id.coprimgviews).performClick();
		assertNotNull(AppUtils.photoBitmap);
		assertEquals(crop.cropLayout.getWidth(), AppUtils.photoBitmap.getWidth());
		assertEquals(AppUtils.photoBitmap.getWidth(), AppUtils.photoBitmap.getHeight());
		assertEquals(1, AppUtils.imageSource);
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		assertTrue(crop.isFinishing());
	}

	@Test
	public void pickAnotherClosesDialogAndBackCancels() throws Exception {
		// A photo under Pictures rather than DCIM shows that the second folder is scanned as well.
		TestUtil.writePhoto(new File(Environment.getExternalStorageDirectory(), "Pictures/a.png"), 20, 20, Color.GREEN);
		CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
		((LinearLayout) crop.findViewById(R.id.linyeralbuns)).getChildAt(0).performClick();
		TestUtil.waitFor(() -> crop.cropView.getDrawable() != null);

		// Pick another must only dismiss the dialog, leaving the activity open.
		crop.cropDialog.findViewById(R.id.cropbtnyresnis).performClick();
		assertFalse(crop.cropDialog.isShowing());
		assertFalse(crop.isFinishing());

		// Back with no capture leaves the default RESULT_CANCELED.
		crop.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
		assertTrue(crop.isFinishing());
	}

	/** A 200x100 image in a 100x100 view on a screen: fitted to 100x50 at zoom 1. */
	private static Ballic1 zoomView() {
		// A real activity hosts the view so that layout runs and onSizeChanged fires.
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		Ballic1 view = new Ballic1(screen, null);
		view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
		FrameLayout frame = new FrameLayout(screen);
		frame.addView(view, new FrameLayout.LayoutParams(100, 100));
		screen.setContentView(frame);
		// Idling runs layout: the scale is min(100/200, 100/100) = 0.5, giving 100x50, centred at
		// y = (100 - 50) / 2 = 25.
		shadowOf(Looper.getMainLooper()).idle();
		return view;
	}

	private static float[] values(Ballic1 view) {
		float[] values = new float[9];
		view.matrix.getValues(values);
		return values;
	}

	private static void touch(Ballic1 view, long downTime, long time, int action, float x, float y) {
		// A single-pointer event with meta state 0, dispatched so it reaches the view's own touch
		// listener.
		view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, y, 0));
	}

	@Test
	public void dragMovesImageOnlyAsFarAsItReachesPastTheView() {
		Ballic1 view = zoomView();
		assertEquals(1f, view.currentZoom, 0f);
		assertEquals(25f, values(view)[Matrix.MTRANS_Y], 0.01f);

		long t = SystemClock.uptimeMillis();
		touch(view, t, t, MotionEvent.ACTION_DOWN, 50, 50);
		touch(view, t, t + 10, MotionEvent.ACTION_MOVE, 90, 90);
		// At zoom 1 the image fits inside the view, so it does not move.
		assertEquals(0f, values(view)[Matrix.MTRANS_X], 0.01f);
		assertEquals(25f, values(view)[Matrix.MTRANS_Y], 0.01f);
		touch(view, t, t + 20, MotionEvent.ACTION_UP, 90, 90);

		// Scaling by 2 about (50,50) maps x 0 to 50 - 50*2 = -50 and y 25 to 50 - 25*2 = 0, so
		// fixScaleTranslation leaves both where they are.
		Ballic1.scaleImage(view, 2, 50, 50, false);
		// 200x100 now: x may go from -100 to 0; y fills the view and stays at 0.
		assertEquals(-50f, values(view)[Matrix.MTRANS_X], 0.01f);
		touch(view, t, t + 30, MotionEvent.ACTION_DOWN, 10, 10);
		// The x offset would reach -50 + 80 = 30 and is held at 0. The height of 100 equals the
		// view, so y stays 0.
		touch(view, t, t + 40, MotionEvent.ACTION_MOVE, 90, 40);
		assertEquals(0f, values(view)[Matrix.MTRANS_X], 0.01f);
		assertEquals(0f, values(view)[Matrix.MTRANS_Y], 0.01f);
		// Moving left by 70 from 0 gives -70, inside -100..0, so it is kept as is.
		touch(view, t, t + 50, MotionEvent.ACTION_MOVE, 20, 40);
		assertEquals(-70f, values(view)[Matrix.MTRANS_X], 0.01f);
	}

	@Test
	public void pinchReleasedPastABoundAnimatesBackToIt() throws Exception {
		Ballic1 view = zoomView();
		// Stretch allows up to maxScale * 1.25 = 3.75, and factor 10 is clamped there.
		Ballic1.scaleImage(view, 10, 50, 50, true);
		assertEquals(view.maxScale * 1.25f, view.currentZoom, 0.001f);
		// Ending the pinch past the plain bound must animate the zoom back to maxScale; the test
		// waits for the state to return to NONE.
		new ScaleListener(view).onScaleEnd(view.scaleDetector);
		TestUtil.waitFor(() -> view.state == TouchMode.NONE);
		assertEquals(view.maxScale, view.currentZoom, 0.001f);

		// Factor 0.1 from 3 gives 0.3, clamped to minScale * 0.75 = 0.75, which must then animate
		// back to 1.
		Ballic1.scaleImage(view, 0.1, 50, 50, true);
		assertEquals(view.minScale * 0.75f, view.currentZoom, 0.001f);
		new ScaleListener(view).onScaleEnd(view.scaleDetector);
		TestUtil.waitFor(() -> view.state == TouchMode.NONE);
		assertEquals(view.minScale, view.currentZoom, 0.001f);
	}

	@Test
	public void doubleTapZoomsToMaxFromMinAndBackFromAnywhereElse() throws Exception {
		Ballic1 view = zoomView();
		// From minScale a double tap goes to maxScale, and from maxScale it comes back.
		doubleTap(view);
		assertEquals(view.maxScale, view.currentZoom, 0.001f);
		doubleTap(view);
		assertEquals(view.minScale, view.currentZoom, 0.001f);

		// At 1.5, neither bound, a double tap must return to minScale.
		Ballic1.scaleImage(view, 1.5, 50, 50, false);
		doubleTap(view);
		assertEquals(view.minScale, view.currentZoom, 0.001f);
	}

	/**
	 * Two taps 150 ms apart at the view's centre, inside the platform's double-tap timeout.
	 */
	private static void doubleTap(Ballic1 view) throws Exception {
		long t = SystemClock.uptimeMillis();
		touch(view, t, t, MotionEvent.ACTION_DOWN, 50, 50);
		touch(view, t, t + 50, MotionEvent.ACTION_UP, 50, 50);
		touch(view, t + 150, t + 150, MotionEvent.ACTION_DOWN, 50, 50);
		touch(view, t + 150, t + 200, MotionEvent.ACTION_UP, 50, 50);
		// Waits for the zoom animation to start and then to end, so currentZoom is final when
		// read.
		TestUtil.waitFor(() -> view.state == TouchMode.ANIMATE_ZOOM);
		TestUtil.waitFor(() -> view.state == TouchMode.NONE);
	}
}
