/*
 * EditText that hides the soft keyboard when back is pressed before the IME handles the key. It
 * then returns false, so the event still goes on to the IME and the rest of the framework.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardEditText extends EditText{
	 Context context;

	public KeyboardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context=context;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			InputMethodManager mgr = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(getWindowToken(), 0);

		}
		return false;
	}

}
