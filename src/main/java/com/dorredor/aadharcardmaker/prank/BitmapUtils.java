package com.dorredor.aadharcardmaker.prank;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Decodes the file at path, downsampled toward the bounds in point, then turns it upright using
     * its EXIF orientation. Returns null when the file cannot be opened.
     */
    public static Bitmap decodeScaled(String path, Point point) {
        FileInputStream fileInputStream;
        InputStream inputStream;

        try {
            fileInputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into outWidth and outHeight and allocates
            // no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fileInputStream, null, options);
            try {
                fileInputStream.close();
            } catch (IOException unused) {
            }
            // The normal orientation is kept when the tag is absent or the EXIF read fails.
            int orientation = ExifInterface.ORIENTATION_NORMAL;
            try {
                orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException unused) {
            }
            options.inSampleSize = calculateInSampleSize(options, point.x, point.y, orientation);
            options.inJustDecodeBounds = false;
             // A fresh stream is opened because the bounds pass has already consumed the first
             // one.
             inputStream = new FileInputStream(path);
            bitmap = rotateByExif(BitmapFactory.decodeStream(inputStream, null, options), path);
            try {
                inputStream.close();
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return bitmap;
            }
        } catch (FileNotFoundException e) {
            return bitmap;
        }

    }

    /**
     * ROTATE_90 and ROTATE_270 are quarter turns, so the raw size is compared against the swapped
     * bounds. The smaller rounded ratio is kept, capped at 16, and values above 2 step down to 8,
     * 4 or 2. Example: 4000x3000 into 1000x1000 gives ratios 4 and 3, and 3 becomes 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        // images rotated by 90 or 270 degrees that exceed the swapped bounds are measured against them
        if ((height <= reqWidth && width <= reqHeight) || (orientation != ExifInterface.ORIENTATION_ROTATE_270 && orientation != ExifInterface.ORIENTATION_ROTATE_90)) {
            if (height > reqHeight || width > reqWidth) {
                sampleSize = Math.round((float) height / reqHeight);
                int widthRatio = Math.round((float) width / reqWidth);
                if (sampleSize >= widthRatio) {
                    sampleSize = widthRatio;
                }
            }
        } else {
            sampleSize = Math.round((float) height / reqWidth);
            int widthRatio = Math.round((float) width / reqHeight);
            if (sampleSize >= widthRatio) {
                sampleSize = widthRatio;
            }
        }
        if (sampleSize <= 16) {
            if (sampleSize > 8) {
                return 8;
            }
            if (sampleSize > 4) {
                return 4;
            }
            if (sampleSize > 2) {
                return 2;
            }
            return sampleSize;
        }
        return 16;
    }

    /**
     * ROTATE_90, ROTATE_180 and ROTATE_270 turn it by that angle; any other value returns the bitmap as
     * is. When a rotated copy is made the input is recycled, so callers must use only the returned
     * bitmap. Any exception returns the input unchanged.
     */
    public static Bitmap rotateByExif(Bitmap bitmap, String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            // 270 is the value that survives only for ROTATE_270.
            float degrees = 270.0f;

            if (orientation != ExifInterface.ORIENTATION_ROTATE_90) {
                if (orientation != ExifInterface.ORIENTATION_ROTATE_180) {
                    if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                        degrees = 0.0f;
                    }
                } else {
                    degrees = 180.0f;
                }

            } else {
                degrees = 90.0f;
            }
            if (degrees != 0.0f) {
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                return rotated;
            }
            return bitmap;
        } catch (Exception e) {
            return bitmap;
        }
    }
}
