/*
 * Lists the app's saved PNG images in a three-column grid. Each onResume rescans DCIM/<app name>/
 * and then fills or updates a PhotoGridAdapter; if nothing is found, it hides the grid and shows a
 * text view instead. Tapping an item goes through ImageItemClickListener, which indexes the images
 * list, so that list must match what the adapter shows. The interstitial ad receives the resume
 * and pause events, and onDestroy clears the adapter's cache.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import com.dorredor.aadharcardmaker.prank.model.PhotoItem;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class GalleryActivity extends Activity{
	private GridView gridView;
	/**
	 * Width in px of one grid column; PhotoGridAdapter sizes the thumbnails from it.
	 */
	static int columnWidth;
	private static final int COLUMNS = 3;
	PhotoGridAdapter adapter;

	
	/**
	 * Labels use a 12-hour clock with an AM/PM marker and no year, in the default locale.
	 */
	private static  final SimpleDateFormat dateFormat=new SimpleDateFormat("MMM dd hh:mm aaa");
	
	StartAppAd ad;
	private Banner3D banner;
	
	ArrayList<PhotoItem> images=new ArrayList<PhotoItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ad = new StartAppAd(this);
		StartAppSDK.init(this, AppUtils.appId,false);
		setContentView(R.layout.devsm1);
		((GridView) findViewById(R.id.gridviews)).setNumColumns(COLUMNS);
		// This is integer division: a 1080 px wide screen gives 360 px columns, and any leftover
		// pixels are dropped.
		columnWidth = getResources().getDisplayMetrics().widthPixels / COLUMNS;
		try {
			
			if(AppUtils.isOnline(getApplicationContext()))
			{
				banner = (Banner3D) findViewById(R.id.startApp3DBanner);
				banner.showBanner();
			}
			else
			{
				banner = (Banner3D) findViewById(R.id.startApp3DBanner);
				banner.hideBanner();
			}
			
			
			
			
		} catch (Exception e) {
		}

		
	}

	/**
	 * Rebuilds the list from the PNG files in DCIM/<app name>/, ordered by FileDateComparator. If
	 * the folder does not exist or cannot be listed, the list stays empty.
	 */
	private void loadImages() {
		// A new list replaces the field on each scan, so files deleted since the last visit drop
		// out.
		images=new ArrayList<PhotoItem>();
		File file=new File(Environment.getExternalStorageDirectory().toString()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/");
		if (file.exists()) {

			File[] files=file.listFiles(new PngFileFilter(this));
			if (files == null) {
				files = new File[0];
			}
			Arrays.sort(files, new FileDateComparator(this));
			for (int i = 0; i < files.length; i++) {
				// Each item pairs a formatted last-modified label with the absolute path that
				// ImageItemClickListener passes on to PreviewActivity.
				images.add(new PhotoItem(dateFormat.format(new Date(files[i].lastModified())), files[i].getAbsolutePath()));
			}
		}

	}


	@Override
	public void onResume() {
		super.onResume();
		if(ad!=null){ad.onResume();}
		loadImages();

		gridView =  (GridView) findViewById(R.id.gridviews);
		TextView txt = (TextView) findViewById(R.id.creatointextviews);
		// The adapter and click listener are created only once, and later resumes pass the new
		// list through setItems.
		if(images.size() > 0){

			txt.setVisibility(TextView.GONE);
			gridView.setVisibility(GridView.VISIBLE);
			if (adapter == null) {
				adapter = new PhotoGridAdapter(this,  R.layout.devsy1, images);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new ImageItemClickListener(this));
			}else{
				adapter.setItems(images);
			}
			

		}else{

			gridView.setVisibility(GridView.GONE);
			txt.setVisibility(TextView.VISIBLE);

		}

	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			adapter.clearCache();
		}
		super.onDestroy();
	}
	@Override
	public void onPause() {
		super.onPause();
		if(ad!=null){ad.onPause();}
	}
}
