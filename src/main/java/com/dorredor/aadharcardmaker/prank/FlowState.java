package com.dorredor.aadharcardmaker.prank;

/**
 * Tells ShareActivity which image to show.
 */
public class FlowState {
	/**
	 * 1: the image PreviewActivity shows; 2: the image just saved.
	 */
	public static int mode;
	/**
	 * Folder under DCIM that saved images go to.
	 */
	public static String folderName;
}
