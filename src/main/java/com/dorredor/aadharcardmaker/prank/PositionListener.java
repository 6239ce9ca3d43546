package com.dorredor.aadharcardmaker.prank;

/**
 * Callback for picks from the icon row and the colour grid.
 */
public interface PositionListener {
	
	/**
	 * Called when an icon is picked.
	 * @param iconResId The icon's drawable resource id.
	 */
	public void onItemSelected(int iconResId);

	
	/**
	 * Called when a colour swatch is picked.
	 * @param color The swatch's colour.
	 */
	public void onColorSelected(int color);

	
};
