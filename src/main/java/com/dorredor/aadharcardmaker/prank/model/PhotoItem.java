/*
 * Immutable name and file path pair; the photo grid shows the name as a caption and loads the
 * image from the path.
 */
package com.dorredor.aadharcardmaker.prank.model;

public class PhotoItem {

	private String name;
	private String path;

	public PhotoItem(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

}
