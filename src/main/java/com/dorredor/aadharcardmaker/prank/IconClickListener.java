/*
 * Forwards a click to the PositionListener as the ImageView's id. IconPicker sets that id to the
 * icon's drawable resource id, so the callback receives a resource id.
 */
package com.dorredor.aadharcardmaker.prank;

import android.view.View;
import android.widget.ImageView;

class IconClickListener implements View.OnClickListener {
    private final PositionListener listener;
    private final ImageView view;


    IconClickListener(PositionListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.listener.onItemSelected(this.view.getId());
    }
}
