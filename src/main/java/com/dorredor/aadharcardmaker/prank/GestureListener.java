/*
 * Turns Ballic1's gesture-detector callbacks into view actions. Single taps and double-tap events
 * go first to any doubleTapListener. A long press performs a long click, a fling starts a
 * FlingRunnable, and a double tap starts a zoom animation.
 */
package com.dorredor.aadharcardmaker.prank;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final Ballic1 view;

    GestureListener(Ballic1 view) {
    	this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (this.view.doubleTapListener != null) {
            return this.view.doubleTapListener.onSingleTapConfirmed(event);
        }
        return this.view.performClick();
    }

    @Override
    public void onLongPress(MotionEvent event) {
        this.view.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only one fling runs at a time: the old one is cancelled before its replacement is stored
        // in view.fling.
        if (this.view.fling != null) {
            this.view.fling.cancel();
        }
        this.view.fling = new FlingRunnable(this.view, (int) velocityX, (int) velocityY);
        Ballic1.postAnimation(this.view, this.view.fling);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        boolean consumed = false;
        if (this.view.doubleTapListener != null) {
            consumed = this.view.doubleTapListener.onDoubleTap(event);
        }
        // The zoom toggles only when the view is idle, so a double tap during a drag, a pinch or a
        // running zoom is left to the listener alone.
        if (this.view.state == TouchMode.NONE) {
            float targetScale;
            // This is an exact comparison. Only a zoom of exactly minScale goes to maxScale; any
            // other value, even one between the limits, goes back to minScale. The tapped point
            // slides to the centre.
            if (this.view.currentZoom == this.view.minScale) {
                targetScale = this.view.maxScale;
            } else {
                targetScale = this.view.minScale;
            }
            AnimatedZoomRunnable runnable = new AnimatedZoomRunnable(this.view, targetScale, event.getX(), event.getY(), false);
            Ballic1.postAnimation(this.view, runnable);
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if (this.view.doubleTapListener != null) {
            return this.view.doubleTapListener.onDoubleTapEvent(e);
        }
        return false;
    }
}
