/*
 * Main touch handler for Ballic1. It feeds each event to the scale and gesture detectors and pans
 * the image by finger movement when no zoom is in progress. It then reapplies the matrix and
 * passes the event on to the user's touch listener.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    private PointF lastPoint;
    final Ballic1 view;

    TouchListener(Ballic1 view) {
    	this.view = view;
        this.lastPoint = new PointF();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        // The detectors run first, so a pinch that sets ZOOM here skips the drag handling below
        // for the same event.
        this.view.scaleDetector.onTouchEvent(event);
        this.view.gestureDetector.onTouchEvent(event);
        PointF currentPoint = new PointF(event.getX(), event.getY());
        if (this.view.state == TouchMode.NONE || this.view.state == TouchMode.DRAG || this.view.state == TouchMode.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.lastPoint.set(currentPoint);
                    if (this.view.fling != null) {
                        this.view.fling.cancel();
                    }
                    Ballic1.setState(this.view, TouchMode.DRAG);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    Ballic1.setState(this.view, TouchMode.NONE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.view.state == TouchMode.DRAG) {
                        // The move is the delta since the last point, adjusted per axis by
                        // fixDragDelta against the view and image sizes, then checked by
                        // fixTranslation. lastPoint is updated afterwards so the next move is
                        // measured from this one.
                        float transX = this.view.fixDragDelta(currentPoint.x - this.lastPoint.x, this.view.viewWidth, this.view.getImageWidth());
                        float transY = this.view.fixDragDelta(currentPoint.y - this.lastPoint.y, this.view.viewHeight, this.view.getImageHeight());
                        this.view.matrix.postTranslate(transX, transY);
                        this.view.fixTranslation();
                        this.lastPoint.set(currentPoint.x, currentPoint.y);
                        break;
                    }
                    break;
            }
        }
        this.view.setImageMatrix(this.view.matrix);
        if (this.view.userTouchListener != null) {
            this.view.userTouchListener.onTouch(v, event);
        }
        if (this.view.imageListener != null) {
            this.view.imageListener.cancel();
        }
        // Returning true consumes every event, which keeps the following moves and ups coming to
        // this view.
        return true;
    }
}
