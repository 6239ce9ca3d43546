/*
 * Holds a scale factor, x and y offsets and an ImageView scale type together, along with the
 * Ballic1 instance passed in.
 */
package com.dorredor.aadharcardmaker.prank;

import android.widget.ImageView;

class ImageScale {

    final Ballic1 owner;

    public float scale, offsetX, offsetY;
    public ImageView.ScaleType scaleType;

    public ImageScale(Ballic1 ballic, float s, float x, float y, ImageView.ScaleType t) {
        owner = ballic;
        scale = s;
        offsetX = x;
        offsetY = y;
        scaleType = t;
    }

}
