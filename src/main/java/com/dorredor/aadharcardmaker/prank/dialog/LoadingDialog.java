/*
 * Wraps a non-cancelable, titleless translucent dialog that shows an animated drawable and an
 * optional message. The dialog is built once in the constructor; show starts the animation and
 * displays the dialog, and dismiss stops the animation and closes it.
 */
package com.dorredor.aadharcardmaker.prank.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.aadharcardmaker.prank.R;

public class LoadingDialog {

    private Context context;
    private Dialog dialog;
    private ImageView imageView;
    private TextView messageView;
    private AnimationDrawable animation;

    /**
     * context must be an Activity, because createDialog casts it to reach the layout inflater.
     */
    public LoadingDialog(Context context) {
        this.context = context;
        createDialog();
    }

    @SuppressLint("InflateParams")
    private void createDialog() {
        dialog = new Dialog(context, android.R.style.Theme_Translucent);
        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(((Activity) context).getLayoutInflater()
                .inflate(R.layout.devsakk1, null));
        dialog.setCancelable(false);
        imageView = (ImageView) dialog.findViewById(R.id.preogabrviews);
        messageView = (TextView) dialog.findViewById(R.id.txtviewprogabes);

        // The layout's image must hold an AnimationDrawable, or this cast throws during
        // construction.
        animation = (AnimationDrawable) imageView.getDrawable();
        // Binding the callback and marking the drawable visible lets its frames invalidate the
        // ImageView; restart true rewinds it to the first frame.
        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }

    public void show() {
        // Guards against restarting the animation or showing the dialog twice while it is already
        // on screen.
        if (animation != null && !dialog.isShowing()) {
            animation.start();
            dialog.show();
        }
    }

    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    public void dismiss() {
        if (animation != null) {
            animation.stop();
        }
        dialog.dismiss();
    }

}
