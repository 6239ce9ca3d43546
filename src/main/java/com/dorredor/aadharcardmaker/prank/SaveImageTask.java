package com.dorredor.aadharcardmaker.prank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorredor.aadharcardmaker.prank.dialog.LoadingDialog;

import java.util.Calendar;

/**
 * Trims the bitmap's transparent border and saves it in the background, then opens ShareActivity and may
 * show an interstitial ad. bm is read in the constructor, so it must not be null.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    private LoadingDialog progressDialog;
    private boolean saved;

    final Ballib1 editor;
    private int width;
    private int height;

    public SaveImageTask(Ballib1 editor, Context context, Bitmap bm) {
    	this.editor = editor;
        this.context = context;
        this.width = bm.getWidth();
        this.height = bm.getHeight();
        this.bitmap = bm;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Save Aadhaar Card...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap is not saved; saved stays false and the failure toast is shown.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // The millisecond timestamp makes file names differ between successive saves.
            FlowState.folderName = this.context.getString(R.string.app_name);
            AppUtils.fileName = FlowState.folderName + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = editor.saveBitmap("", 100, this.bitmap);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    /**
     * Runs on the UI thread. The dialog is dismissed before any navigation so it does not stay
     * attached to this context.
     */
    protected void onSaveFinished(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT)
                    .show();
            // The static is set before startActivity, so the value is in place when the new
            // activity is created.
            FlowState.mode = 2;
            Intent intent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(intent);
            
            if (AppUtils.isOnline(editor.getApplicationContext()) && editor.interstitialAd != null) {
                editor.interstitialAd.showAd();
               
            }
            
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * Crops bmp to the box around its non-zero pixels. Only a pixel value of 0, transparent black,
     * counts as empty. Every pixel is read with getPixel, so the cost grows with width times
     * height.
     */
    private Bitmap trimTransparent(Bitmap bmp) {
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        int right = 0;
        int bottom = 0;
        // left and top start at the far edge and end as the smallest content coordinates.
        // right and bottom start at 0 and end as the largest; the box includes both ends.
        int top = imgHeight;
        int left = imgWidth;

        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                if (bmp.getPixel(i, j) != 0) {
                    if (top > j) {
                        top = j;
                    }
                    if (bottom < j) {
                        bottom = j;
                    }
                    if (left > i) {
                        left = i;
                    }
                    if (right < i) {
                        right = i;
                    }
                }
            }
        }
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        // If no pixel has content, a size is not positive and the original bitmap is returned.
        if (cropWidth > 0 && cropHeight > 0) {
            return Bitmap.createBitmap(bmp, left, top, cropWidth, cropHeight);
        }
        return bmp;
    }
}
