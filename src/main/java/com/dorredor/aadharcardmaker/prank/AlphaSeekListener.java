/*
 * Maps a SeekBar's progress to the editor's opacity and applies it to colorTargetImage right away.
 * The editor's opacity field is shared state: this listener writes it, and it keeps the last value
 * between moves.
 */
package com.dorredor.aadharcardmaker.prank;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Ballib1 editor;

    AlphaSeekListener(Ballib1 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each step from 1 to 10 gives progress/10, so 7 gives 0.7. Progress 0, or any value above
        // 10, matches no branch, so the previous opacity stays and is applied again.
        if (progress == 10) { 
            this.editor.opacity = 1.0d;
        } else if (progress == 9) {
            this.editor.opacity = 0.9d;
        } else if (progress == 8) {
            this.editor.opacity = 0.8d;
        } else if (progress == 7) {
            this.editor.opacity = 0.7d;
        } else if (progress == 6) {
            this.editor.opacity = 0.6d;
        } else if (progress == 5) {
            this.editor.opacity = 0.5d;
        } else if (progress == 4) {
            this.editor.opacity = 0.4d;
        } else if (progress == 3) {
            this.editor.opacity = 0.3d;
        } else if (progress == 2) {
            this.editor.opacity = 0.2d;
        } else if (progress == 1) {
            this.editor.opacity = 0.1d;
        }
        this.editor.colorTargetImage.setAlpha((float) this.editor.opacity);
    }
}
