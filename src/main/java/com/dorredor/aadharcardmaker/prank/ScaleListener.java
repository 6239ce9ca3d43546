/*
 * Handles pinch zoom for Ballic1. The view stays in ZOOM during the gesture, and each step scales
 * around the fingers' focus. At the end, a zoom outside minScale..maxScale is animated back to the
 * nearest limit.
 */
package com.dorredor.aadharcardmaker.prank;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final Ballic1 view;

    ScaleListener(Ballic1 view) {
    	this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Ballic1.setState(this.view, TouchMode.ZOOM);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // getScaleFactor is relative to the previous event, so the successive calls compound to
        // the whole pinch.
        Ballic1.scaleImage(this.view, detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        if (this.view.imageListener != null) {
            this.view.imageListener.cancel();
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        Ballic1.setState(this.view, TouchMode.NONE);
        float targetScale = this.view.currentZoom;
        boolean animateToZoomBoundary = false;
        // Example: with maxScale 3, a pinch that ends at 3.4 animates to 3 around the view centre.
        // Within the limits nothing is posted.
        if (this.view.currentZoom > this.view.maxScale) {
            animateToZoomBoundary = true;
            targetScale = this.view.maxScale;
        } else if (this.view.currentZoom < this.view.minScale) {
            animateToZoomBoundary = true;
            targetScale = this.view.minScale;
        }
        if (animateToZoomBoundary) {
            AnimatedZoomRunnable runnable = new AnimatedZoomRunnable(this.view, targetScale, this.view.viewWidth / 2, this.view.viewHeight / 2, true);
            Ballic1.postAnimation(this.view, runnable);
        }
    }
}
