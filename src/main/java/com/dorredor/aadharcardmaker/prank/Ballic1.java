package com.dorredor.aadharcardmaker.prank;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Image view that can be dragged, flung, pinch-zoomed and double-tap zoomed. The image starts
 * fitted inside the view at zoom 1; currentZoom is relative to that fit.
 */
public class Ballic1 extends ImageView {
	Context context;
	Matrix matrix;
	float[] matrixValues;
	TouchMode state;
	float currentZoom;
	/**
	 * Zoom bounds relative to the fitted size: 1 is the fit, 3 is three times it.
	 */
	float minScale = 1.0f;
	float maxScale = 3.0f;
	int viewWidth, viewHeight;
	FlingRunnable fling;
	Cancelable imageListener;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	View.OnTouchListener userTouchListener;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	/**
	 * Size of the image when fitted to the view, at zoom 1.
	 */
	private float fitWidth, fitHeight;

	public Ballic1(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		matrix = new Matrix();
		matrixValues = new float[9];
		currentZoom = 1.0f;
		state = TouchMode.NONE;
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		// MATRIX makes the view draw with the matrix set here, so all zoom and pan live in matrix.
		setScaleType(ScaleType.MATRIX);
		setImageMatrix(matrix);
		setOnTouchListener(new TouchListener(this));
	}

	static void setState(Ballic1 view, TouchMode mode) {
		view.state = mode;
	}

	static void postAnimation(Ballic1 view, Runnable runnable) {
		// The runnable runs on the next animation frame.
		view.postOnAnimation(runnable);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// A new image is refitted at zoom 1, dropping any zoom or pan.
		fitImageToView();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		// A size change refits the image and also resets the zoom.
		fitImageToView();
	}

	/**
	 * Scales the image to fit inside the view, centres it and resets the zoom to 1.
	 */
	private void fitImageToView() {
		Drawable drawable = getDrawable();
		// Nothing to fit until both image and view have a size; this also avoids dividing by zero.
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || viewWidth == 0 || viewHeight == 0) {
			return;
		}
		// The smaller ratio keeps the whole image inside: 200x100 in 100x100 gives 0.5, so 100x50
		// centred at y 25.
		float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
				(float) viewHeight / drawable.getIntrinsicHeight());
		fitWidth = scale * drawable.getIntrinsicWidth();
		fitHeight = scale * drawable.getIntrinsicHeight();
		currentZoom = 1.0f;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
		setImageMatrix(matrix);
	}

	float getImageWidth() {
		return fitWidth * currentZoom;
	}

	float getImageHeight() {
		return fitHeight * currentZoom;
	}

	/**
	 * Scales by factor about (focusX, focusY), keeping the zoom within minScale..maxScale, or
	 * within three quarters of minScale..a quarter past maxScale when stretch is set.
	 */
	static void scaleImage(Ballic1 view, double factor, float focusX, float focusY, boolean stretch) {
		float lower = stretch ? view.minScale * 0.75f : view.minScale;
		float upper = stretch ? view.maxScale * 1.25f : view.maxScale;
		float startZoom = view.currentZoom;
		view.currentZoom *= (float) factor;
		if (view.currentZoom > upper) {
			view.currentZoom = upper;
		} else if (view.currentZoom < lower) {
			view.currentZoom = lower;
		}
		// The factor actually left after clamping; zoom 2.8 times 2 clamps to 3, so the matrix
		// scales by 3 / 2.8. startZoom is never 0 since zoom stays at or above lower.
		float applied = view.currentZoom / startZoom;
		view.matrix.postScale(applied, applied, focusX, focusY);
		// Scaling about the focus can leave a gap at an edge; this moves the image back.
		view.fixScaleTranslation();
	}

	/**
	 * Maps a point on the view to the matching point on the bitmap, optionally clipped to it.
	 */
	static PointF touchToBitmap(Ballic1 view, float x, float y, boolean clip) {
		view.matrix.getValues(view.matrixValues);
		Drawable drawable = view.getDrawable();
		// Needs a drawable and divides by the on-screen size, which is the fitted size times
		// currentZoom.
		float bitmapX = (x - view.matrixValues[Matrix.MTRANS_X]) * drawable.getIntrinsicWidth() / view.getImageWidth();
		float bitmapY = (y - view.matrixValues[Matrix.MTRANS_Y]) * drawable.getIntrinsicHeight() / view.getImageHeight();
		if (clip) {
			bitmapX = Math.min(Math.max(bitmapX, 0), drawable.getIntrinsicWidth());
			bitmapY = Math.min(Math.max(bitmapY, 0), drawable.getIntrinsicHeight());
		}
		return new PointF(bitmapX, bitmapY);
	}

	/**
	 * Maps a point on the bitmap to where it now shows on the view.
	 */
	PointF bitmapToTouch(float bitmapX, float bitmapY) {
		matrix.getValues(matrixValues);
		Drawable drawable = getDrawable();
		// Inverse of touchToBitmap, without clipping.
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * bitmapX / drawable.getIntrinsicWidth(),
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * bitmapY / drawable.getIntrinsicHeight());
	}

	/**
	 * Moves the image back so that it covers the view where it is larger than the view, and stays
	 * inside the view where it is smaller.
	 */
	void fixTranslation() {
		matrix.getValues(matrixValues);
		float fixX = getFixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixY = getFixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		if (fixX != 0 || fixY != 0) {
			matrix.postTranslate(fixX, fixY);
		}
	}

	private static float getFixTranslation(float translation, float viewSize, float contentSize) {
		float min, max;
		// Smaller content may sit anywhere in 0..view minus content; larger content in view minus
		// content..0. A 200 wide image in 100 allows -100..0.
		if (contentSize <= viewSize) {
			min = 0;
			max = viewSize - contentSize;
		} else {
			min = viewSize - contentSize;
			max = 0;
		}
		if (translation < min) {
			return min - translation;
		}
		if (translation > max) {
			return max - translation;
		}
		return 0;
	}

	/**
	 * As fixTranslation, and centres the image along a side where it is smaller than the view.
	 */
	void fixScaleTranslation() {
		fixTranslation();
		matrix.getValues(matrixValues);
		// Centring overrides fixTranslation along a side the image does not fill.
		if (getImageWidth() < viewWidth) {
			matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
		}
		if (getImageHeight() < viewHeight) {
			matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
		}
		matrix.setValues(matrixValues);
	}

	/**
	 * A drag moves the image only along a side where it is larger than the view.
	 */
	float fixDragDelta(float delta, float viewSize, float contentSize) {
		// Returns 0 along a side the image fits in, so a drag cannot shift it there.
		return contentSize <= viewSize ? 0 : delta;
	}
}
