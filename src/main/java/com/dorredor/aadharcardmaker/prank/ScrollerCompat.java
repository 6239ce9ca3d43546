/*
 * Wraps either a Scroller or an OverScroller behind one API, so FlingRunnable can fling, poll and
 * stop the same way on both. The choice is made once in the constructor from the SDK level and
 * kept in useLegacy. Every method dispatches on that flag. Only the chosen field is created; the
 * other stays null.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class ScrollerCompat {
    final Ballic1 view;
    boolean useLegacy;
    OverScroller overScroller;
    Scroller scroller;

    public ScrollerCompat(Ballic1 view, Context context) {
        this.view = view;
        // OverScroller needs API 9 (Gingerbread), so older devices fall back to Scroller, which
        // takes the same fling bounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            this.useLegacy = true;
            this.scroller = new Scroller(context);
            return;
        }
        this.useLegacy = false;
        this.overScroller = new OverScroller(context);
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        if (this.useLegacy) {
            this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            this.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
    }

    public void stopScroll(boolean now) {
        if (this.useLegacy) {
            this.scroller.forceFinished(now);
        } else {
            this.overScroller.forceFinished(now);
        }
    }

    public boolean isFinished() {
        if (this.useLegacy) {
            return this.scroller.isFinished();
        }
        return this.overScroller.isFinished();
    }

    /**
     * Advances the animation to the current time and returns true while it is still moving.
     * getCurrentX and getCurrentY read the position this call computed, so call it first.
     */
    public boolean computeScrollOffset() {
        if (this.useLegacy) {
            return this.scroller.computeScrollOffset();
        }
        return this.overScroller.computeScrollOffset();
    }

    public int getCurrentX() {
        if (this.useLegacy) {
            return this.scroller.getCurrX();
        }
        return this.overScroller.getCurrX();
    }

    public int getCurrentY() {
        if (this.useLegacy) {
            return this.scroller.getCurrY();
        }
        return this.overScroller.getCurrY();
    }
}
