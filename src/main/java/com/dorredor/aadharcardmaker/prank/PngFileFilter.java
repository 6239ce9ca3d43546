/*
 * Accepts files whose name ends in .png in any letter case, for example A.PNG; GalleryActivity
 * uses it to choose which files to list.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
	final GalleryActivity activity;
	
	PngFileFilter(GalleryActivity galleryActivity) {
		this.activity=galleryActivity;
	}

		@SuppressLint("DefaultLocale")
		@Override
		public boolean accept(File dir, String filename) {

			return filename.toLowerCase().endsWith(".png");
		}
	}
