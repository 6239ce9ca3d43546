/*
 * Applies the color chosen in an AmbilWarna dialog to the editor: onOk stores it in
 * backgroundColor and paints backgroundView, while cancel changes nothing.
 */
package com.dorredor.aadharcardmaker.prank;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Ballib1 editor;
    ColorPickerListener(Ballib1 editor){
    	this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.backgroundColor = color;
        editor.backgroundView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
