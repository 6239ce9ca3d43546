package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.dorredor.aadharcardmaker.prank.model.PhotoItem;

import java.util.ArrayList;

public class PhotoGridAdapter extends ArrayAdapter {
	
	Context context;
	
	private Context appContext;
	private ArrayList items;
	private g_2 imageLoader;
	private d_2 displayOptions;
	
	private int layoutId;
	
	public PhotoGridAdapter(Context context, int layoutResourceId, ArrayList items){
		super(context, layoutResourceId, items);
		
		this.context = context;
		this.items = new ArrayList();
		this.layoutId = layoutResourceId;
		this.appContext = context;
		this.items = items;
		
		imageLoader = g_2.a();
		displayOptions = new f_2()
		.b(R.drawable.fotolod1)
		.d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery)
		.a();
	}
	
	/**
	 * A fresh row is inflated on every call and convertView is ignored; the annotation silences
	 * the lint warning for that.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		View row = LayoutInflater.from(this.context).inflate(R.layout.devsy1, parent, false);
		
		ImageView imageView = (ImageView) row.findViewById(R.id.griditems);
		TextView textViewName = (TextView) row.findViewById(R.id.txtitmes);
		
		// The thumbnail is a square of columnWidth / 2.5, truncated to int; for example, 300 gives
		// 120.
		imageView.getLayoutParams().width = (int) (Ballid1.columnWidth / 2.5);
		imageView.getLayoutParams().height = (int) (Ballid1.columnWidth / 2.5);
		final PhotoItem photoItem = (PhotoItem) items.get(position);
		textViewName.setText(photoItem.getName());
		
		imageLoader.a("file://" + photoItem.getPath(), imageView, displayOptions);
		
		return row;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	public void clearCache() {
		imageLoader.b();
		imageLoader.c();
		imageLoader.d();
	}
	
	public void setItems(ArrayList items) {
		this.items = items;
		this.notifyDataSetChanged();
	}
	
}
