package com.dorredor.aadharcardmaker.prank;

/**
 * Stand-in: the address is used as it is given (AppUtils.baseUrl).
 */
class UrlResolver {
	/**
	 * Returns url unchanged; null stays null.
	 */
	static String resolve(String url) {
		return url;
	}
}
