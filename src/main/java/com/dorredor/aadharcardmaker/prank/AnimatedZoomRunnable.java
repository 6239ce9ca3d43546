/*
 * Animates the Ballic1 view's zoom to a target scale over 500 ms and re-posts itself each frame
 * until it is done. The constructor puts the view in ANIMATE_ZOOM and fixes the focus in bitmap
 * coordinates. Each run scales by that step's ratio, slides the focus toward the view centre,
 * clamps with fixScaleTranslation, then applies the matrix.
 */
package com.dorredor.aadharcardmaker.prank;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class AnimatedZoomRunnable implements Runnable {
    final Ballic1 view;
    private AccelerateDecelerateInterpolator interpolator;
    private boolean fixedFocus;
    private float focusX;
    private float focusY;
    private PointF startPoint;
    private PointF endPoint;
    private long startTime;
    private float startScale;
    private float targetScale;

    AnimatedZoomRunnable(Ballic1 view, float targetScale, float focusX, float focusY, boolean fixedFocus) {
    	this.view = view;
        this.interpolator = new AccelerateDecelerateInterpolator();
        Ballic1.setState(view, TouchMode.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startScale = view.currentZoom;
        this.targetScale = targetScale;
        this.fixedFocus = fixedFocus;
        // The focus is kept in bitmap coordinates so it stays on the same image point while the
        // matrix changes under it.
        PointF focus = Ballic1.touchToBitmap(view, focusX, focusY, false);
        this.focusX = focus.x;
        this.focusY = focus.y;
        this.startPoint = view.bitmapToTouch(this.focusX, this.focusY);
        this.endPoint = new PointF(view.viewWidth / 2, view.viewHeight / 2);
    }

    @Override
    public void run() {
        float t = getElapsedFraction();
        double scale = getScaleAt(t);
        Ballic1.scaleImage(this.view, scale, this.focusX, this.focusY, this.fixedFocus);
        interpolatePosition(t);
        this.view.fixScaleTranslation();
        this.view.setImageMatrix(this.view.matrix);
        if (this.view.imageListener != null) {
            this.view.imageListener.cancel();
        }
        // Once t reaches 1 the state returns to NONE, which lets a double tap start a new zoom.
        if (t < 1.0f) {
            Ballic1.postAnimation(this.view, this);
        } else {
            Ballic1.setState(this.view, TouchMode.NONE);
        }
    }

    private void interpolatePosition(float t) {
        // This is a linear path from the focus's starting screen position to the view centre. The
        // translation moves the focus from where scaling left it onto that path.
        float targetX = this.startPoint.x + ((this.endPoint.x - this.startPoint.x) * t);
        float targetY = this.startPoint.y + ((this.endPoint.y - this.startPoint.y) * t);
        PointF current = this.view.bitmapToTouch(this.focusX, this.focusY);
        this.view.matrix.postTranslate(targetX - current.x, targetY - current.y);
    }

    private float getElapsedFraction() {
        return this.interpolator.getInterpolation(Math.min(1.0f, (System.currentTimeMillis() - this.startTime) / 500.0f));
    }

    /**
     * Returns a ratio to the current zoom, because scaleImage multiplies. Example: start 1, target
     * 3 and t 0.5 want a zoom of 2; at a current zoom of 1.5 this returns 1.33.
     */
    private double getScaleAt(float t) {
        return (double) (this.startScale + ((this.targetScale - this.startScale) * t)) / this.view.currentZoom;
    }
}
