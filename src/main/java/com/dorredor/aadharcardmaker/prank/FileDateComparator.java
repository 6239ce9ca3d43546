/*
 * Arguments to Long.compare are swapped, so a file modified at 200 sorts before one modified at
 * 100, and equal times compare as 0.
 */
package com.dorredor.aadharcardmaker.prank;

import java.io.File;
import java.util.Comparator;

/**
 * Newest file first.
 */
class FileDateComparator implements Comparator<File> {
	final GalleryActivity activity;

	FileDateComparator(GalleryActivity galleryActivity) {
		this.activity = galleryActivity;
	}

	@Override
	public int compare(File first, File second) {
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
