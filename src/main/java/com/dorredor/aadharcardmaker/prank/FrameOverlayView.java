package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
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
        // 4 is View.INVISIBLE, so the handles keep their layout space, unlike GONE.
        this.iconTop.setVisibility(4);
        this.iconBottom.setVisibility(4);
        this.iconLeft.setVisibility(4);
        this.frameImage.setVisibility(4);
        this.iconRight.setVisibility(4);
    }

    @SuppressLint("NewApi")
    public float get_Opacity() {
        return this.overlayImage.getAlpha();
    }

    /**
     * The colour is stored as the overlay's tag before the long click fires, so a long-click
     * handler can read it from there.
     */
    public void set_Color(int color) {
        this.overlayImage.setTag(Integer.valueOf(color));
        this.colorLayout.performLongClick();
    }

    public void set_touch(boolean enabled) {
        this.touchEnabled = enabled;
    }
}
