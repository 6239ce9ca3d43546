/*
 * Layout that holds an overlay image, a frame image and four handle icons. hideHandles hides the
 * icons and the frame. set_Color and get_Opacity work on overlayImage.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FrameOverlayView extends RelativeLayout {
    private ImageView iconTop;
    private ImageView iconBottom;
    private ImageView iconLeft;
    private ImageView frameImage;
    private ImageView iconRight;
    private ImageView overlayImage;
    private RelativeLayout colorLayout;
    private boolean touchEnabled;

    protected FrameOverlayView() {
        super(null);
    }

    public void hideHandles() {
        // INVISIBLE, unlike GONE, keeps the handles' layout space.
        this.iconTop.setVisibility(View.INVISIBLE);
        this.iconBottom.setVisibility(View.INVISIBLE);
        this.iconLeft.setVisibility(View.INVISIBLE);
        this.frameImage.setVisibility(View.INVISIBLE);
        this.iconRight.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("NewApi")
    public float get_Opacity() {
        return this.overlayImage.getAlpha();
    }

    /**
     * The color travels as overlayImage's tag. The long click on colorLayout then runs whatever
     * long-click listener that layout has, which can read the tag.
     */
    public void set_Color(int color) {
        this.overlayImage.setTag(color);
        this.colorLayout.performLongClick();
    }

    public void set_touch(boolean enabled) {
        this.touchEnabled = enabled;
    }
}
