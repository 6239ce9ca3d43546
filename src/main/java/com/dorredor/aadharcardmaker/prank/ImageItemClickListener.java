/*
 * Opens PreviewActivity for the tapped grid item, passing its path both in the imgPath extra and
 * in the static PreviewActivity.imagePath, and shows the interstitial ad only when online. The
 * position indexes GalleryActivity.images, so this relies on that list matching the grid.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final GalleryActivity activity;

	ImageItemClickListener(GalleryActivity galleryActivity) {
		this.activity=galleryActivity;
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Intent intent = new Intent(activity, PreviewActivity.class);
		PreviewActivity.imagePath=activity.images.get(position).getPath();
		intent.putExtra("imgPath",activity.images.get(position).getPath());
		activity.startActivity(intent);
		if(AppUtils.isOnline(activity.getApplicationContext()))
		{
			if (activity.ad!=null) { activity.ad.showAd();}
		}
	}


}
