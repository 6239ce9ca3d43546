package com.dorredor.aadharcardmaker.prank;

/**
 * Callback for selection changes.
 */
public interface PositionListener {
	
	/**
	 * Called when the item at the given index is selected.
	 * @param index The selection index.
	 */
	public void onItemSelected(int index);

	
	/**
	 * Called when the item at the given index is deselected.
	 * @param index The selection index.
	 */
	public void onItemDeselected(int index);

	
};
