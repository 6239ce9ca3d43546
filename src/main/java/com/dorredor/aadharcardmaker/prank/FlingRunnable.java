/*
 * Drives a fling of the Ballic1 image. The constructor puts the view in FLING and starts a
 * scroller from the current matrix translation. Each run applies the scroller's movement since the
 * previous frame and re-posts itself until the scroller finishes.
 */
package com.dorredor.aadharcardmaker.prank;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {
    final Ballic1 view;
    ScrollerCompat scroller;
    int lastX;
    int lastY;

    FlingRunnable(Ballic1 view, int velocityX, int velocityY) {
    	this.view = view;
        Ballic1.setState(view, TouchMode.FLING);
        this.scroller = new ScrollerCompat(view, view.context);
        view.matrix.getValues(view.matrixValues);
        int startX = (int) view.matrixValues[Matrix.MTRANS_X];
        int startY = (int) view.matrixValues[Matrix.MTRANS_Y];
        int minX;
        int maxX;
        int minY;
        int maxY;
        // These are the translation bounds. A wider image may scroll from viewWidth - imageWidth
        // up to 0, so a view of 1000 and an image of 1500 give -500..0. A narrower image is pinned
        // at its start, so it cannot move on that axis.
        if (view.getImageWidth() > view.viewWidth) {
            minX = view.viewWidth - ((int) view.getImageWidth());
            maxX = 0;
        } else {
            minX = startX;
            maxX = startX;
        }
        if (view.getImageHeight() > view.viewHeight) {
            minY = view.viewHeight - ((int) view.getImageHeight());
            maxY = 0;
        } else {
            minY = startY;
            maxY = startY;
        }
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        this.lastX = startX;
        this.lastY = startY;
    }

    public void cancel() {
        if (this.scroller != null) {
            Ballic1.setState(this.view, TouchMode.NONE);
            this.scroller.stopScroll(true);
        }
    }

    @Override
    public void run() {
        if (this.view.imageListener != null) {
            this.view.imageListener.cancel();
        }
        // Once the scroller has finished it is dropped and nothing is re-posted, which ends the
        // loop; cancel then does nothing.
        if (this.scroller.isFinished()) {
            this.scroller = null;
        } else if (this.scroller.computeScrollOffset()) {
            int newX = this.scroller.getCurrentX();
            int newY = this.scroller.getCurrentY();
            int transX = newX - this.lastX;
            int transY = newY - this.lastY;
            this.lastX = newX;
            this.lastY = newY;
            this.view.matrix.postTranslate(transX, transY);
            this.view.fixTranslation();
            this.view.setImageMatrix(this.view.matrix);
            Ballic1.postAnimation(this.view, this);
        }
    }
}
