/*
 * Click handler that calls the editor's clearStickers whenever the view it is set on is tapped.
 */
package com.dorredor.aadharcardmaker.prank;

import android.view.View;

class ContainerClickListener implements View.OnClickListener {
	final Ballib1 editor;

	ContainerClickListener(Ballib1 ballib1) {
		this.editor = ballib1;
	}

	@Override
	public void onClick(View v) {
		editor.clearStickers();
	}
}
