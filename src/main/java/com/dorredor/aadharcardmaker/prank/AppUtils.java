package com.dorredor.aadharcardmaker.prank;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Settings and the details of the card being made, shared by the screens.
 */
public class AppUtils {

	public static String appId = "";
	/**
	 * Where the web ad pages are served from: this machine.
	 */
	public static String baseUrl = "http://localhost/";
	/**
	 * Name, without extension, of the image saved last.
	 */
	public static String fileName;
	public static int screenWidth;

	/**
	 * Set by DetailsActivity from its text fields when its create button is tapped.
	 */
	public static String firstName, lastName, fatherName, dob, panNumber, gender;
	public static Bitmap photoBitmap;
	/**
	 * 1 once a photo was cropped.
	 */
	public static int imageSource;

	/**
	 * True only with an active network that is connected; no active network gives false.
	 */
	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
