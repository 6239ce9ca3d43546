package com.dorredor.aadharcardmaker.prank;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The card's background layer; the editor sets its colour.
 */
public class Ballii1 extends RelativeLayout {

	/**
	 * Has only the constructor that layout inflation calls.
	 */
	public Ballii1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
