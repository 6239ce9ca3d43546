/*
 * Fills a grid with photo thumbnails and names from a list of PhotoItem, loading each image from
 * its file path through the shared Universal Image Loader instance. Rows are sized from
 * GalleryActivity.columnWidth, and setItems swaps the list and refreshes the grid.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.aadharcardmaker.prank.model.PhotoItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PhotoGridAdapter extends ArrayAdapter {
	
	Context context;
	
	private Context appContext;
	/**
	 * The adapter reads this list, not the one given to the superclass, so getCount and getView
	 * follow whatever setItems last stored.
	 */
	private ArrayList items;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	
	private int layoutId;
	
	public PhotoGridAdapter(Context context, int layoutResourceId, ArrayList items){
		super(context, layoutResourceId, items);
		
		this.context = context;
		this.layoutId = layoutResourceId;
		this.appContext = context;
		this.items = items;
		
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.fotolod1)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery)
		.build();
	}
	
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		// A fresh row is inflated on every call and convertView is ignored, which the ViewHolder
		// lint suppression acknowledges.
		View row = LayoutInflater.from(this.context).inflate(R.layout.devsy1, parent, false);
		
		ImageView imageView = (ImageView) row.findViewById(R.id.griditems);
		TextView textViewName = (TextView) row.findViewById(R.id.txtitmes);
		
		// The thumbnail is a square of columnWidth divided by 2.5, truncated: a width of 250 gives
		// 100 by 100 pixels.
		imageView.getLayoutParams().width = (int) (GalleryActivity.columnWidth / 2.5);
		imageView.getLayoutParams().height = (int) (GalleryActivity.columnWidth / 2.5);
		final PhotoItem photoItem = (PhotoItem) items.get(position);
		textViewName.setText(photoItem.getName());
		
		imageLoader.displayImage("file://" + photoItem.getPath(), imageView, displayOptions);
		
		return row;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	public void clearCache() {
		// The loader is a process-wide singleton, so this clears its caches and stops it for every
		// user, not just this grid.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();
	}
	
	public void setItems(ArrayList items) {
		this.items = items;
		this.notifyDataSetChanged();
	}
	
}
