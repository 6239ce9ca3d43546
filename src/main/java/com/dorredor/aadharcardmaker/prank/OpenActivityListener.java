/*
 * Starts ShareActivity from PreviewActivity and, when the device is online and an ad has been set
 * up, shows it after the start.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Intent;
import android.view.View;

class OpenActivityListener implements View.OnClickListener {
    final PreviewActivity activity;

    OpenActivityListener(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // startActivity
            FlowState.mode = 1;
            Intent intent =
                    new Intent(activity, ShareActivity.class);
            activity.startActivity(intent);

            // show ad
            if (AppUtils.isOnline(activity.getApplicationContext())) {
                if (activity.ad != null) {
                    activity.ad.showAd();
                }
            }
        } catch (Exception exception) {
        }
    }

}
