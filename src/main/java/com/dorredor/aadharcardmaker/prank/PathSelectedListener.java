package com.dorredor.aadharcardmaker.prank;

/**
 * Called with the path of the photo the user picked.
 */
public interface PathSelectedListener {
	/**
	 * Gets the absolute path of the tapped photo, on the UI thread.
	 */
	void onPathSelected(String path);
}
