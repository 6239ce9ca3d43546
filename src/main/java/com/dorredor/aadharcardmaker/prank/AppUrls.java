/*
 * Shared static URL string that CropActivity passes to LoadCropTask.
 */
package com.dorredor.aadharcardmaker.prank;

public class AppUrls {

	
	public static String sourceUrl;

}
