/*
 * Forwards a tap on a color cell to the adapter's colorSelectListener. It passes the cell's view
 * id, which ColorGridAdapter set to that cell's color value.
 */
package com.dorredor.aadharcardmaker.prank;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {

	final ColorGridAdapter adapter;
	private final ImageView view;

	ColorClickListener(ColorGridAdapter colorGridAdapter, ImageView colorView) {
		this.adapter=colorGridAdapter;
		this.view = colorView;
	}

	@Override
	public void onClick(View v) {

		adapter.colorSelectListener.onColorSelected(view.getId());

	}

}
