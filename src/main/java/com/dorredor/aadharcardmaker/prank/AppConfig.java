/*
 * All the work happens in the constructor, on the calling thread, so the layout is filled before
 * it returns. Folders are walked depth-first in the order listFiles gives, DCIM before Pictures.
 * Each matching file becomes a square ImageView, loaded through the ImageLoader singleton that
 * CardApplication sets up, and each view's click passes its own absolute path to the listener.
 */
package com.dorredor.aadharcardmaker.prank;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * Fills a layout with a thumbnail of every photo under the DCIM and Pictures folders; a tap
 * reports the photo's path.
 */
public class AppConfig {

	public static String prefix = "";

	final PathSelectedListener listener;
	private final Activity activity;
	private final LinearLayout layout;
	private final int thumbSize;

	public AppConfig(Activity activity, LinearLayout layout, PathSelectedListener listener) {
		this.activity = activity;
		this.layout = layout;
		this.listener = listener;
		// Integer division of the screen width, so a 1080-pixel screen gives 360-pixel squares.
		this.thumbSize = activity.getResources().getDisplayMetrics().widthPixels / 3;
		File storage = Environment.getExternalStorageDirectory();
		addPhotos(new File(storage, Environment.DIRECTORY_DCIM));
		addPhotos(new File(storage, Environment.DIRECTORY_PICTURES));
	}

	private void addPhotos(File folder) {
		File[] files = folder.listFiles();
		// listFiles returns null for a missing or unreadable folder, which is then skipped without
		// adding anything.
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Lower-cased so that PHOTO.JPG or Image.Png match the extension checks too.
			String name = file.getName().toLowerCase();
			if (file.isDirectory()) {
				addPhotos(file);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				addThumbnail(file.getAbsolutePath());
			}
		}
	}

	private void addThumbnail(final String path) {
		ImageView imageView = new ImageView(activity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(thumbSize, thumbSize);
		params.setMargins(5, 5, 5, 5);
		imageView.setLayoutParams(params);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		ImageLoader.getInstance().displayImage("file://" + path, imageView);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onPathSelected(path);
			}
		});
		layout.addView(imageView);
	}
}
