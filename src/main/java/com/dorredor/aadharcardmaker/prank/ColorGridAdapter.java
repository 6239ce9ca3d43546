/*
 * Grid adapter that inflates one image cell per entry in a color array and uses the color int
 * itself as the cell's view id. Tapping a cell reports that id through ColorClickListener to the
 * PositionListener given at construction.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorGridAdapter extends BaseAdapter {
	private int[] colors;
	Context context;
	PositionListener colorSelectListener;
	public static String tag="ka";

	public ColorGridAdapter(Context context, int[] colors, PositionListener colorSelectListener) {
		this.context = context;
		this.colors = colors;
		this.colorSelectListener = colorSelectListener;
	}
	
	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView( int position, View convertView, ViewGroup parent) {
		
		// A new cell is inflated on every call and convertView is not reused, so each position
		// gets a fresh ImageView and listener.
		convertView=LayoutInflater.from(context).inflate(R.layout.devsac1, parent, false);
		ImageView colorView = (ImageView)convertView.findViewById(R.id.imgviewites);
		
		// Using the color as the view id lets ColorClickListener pass a color rather than a
		// position to onColorSelected; for example, entry 0xFFFF0000 gives id -65536.
		colorView.setId(colors[position]);
		// Positions 0 and 1 show fixed drawables instead of a color fill, but their ids still come
		// from colors[0] and colors[1].
		if(position==0)
		{
			colorView.setImageResource(R.drawable.fntnocolor);
		}
		else if(position==1)
		{
			colorView.setImageResource(R.drawable.fntcoloal);
		}
		else
		{
			colorView.setBackgroundColor(colors[position]);
		}
		colorView.setOnClickListener(new ColorClickListener(this, colorView));
		return convertView;
	
}

}
