package com.melnera.common.image.core.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.melnera.common.util.Log2;

import java.io.InputStream;

/**
 * Decodes image data to a bitmap of a target size: first at the largest power-of-two sample size
 * that keeps both sides at least the target's, then, for an exact fit, scaled keeping its
 * proportions until it covers the target and cropped around its centre.
 */
public class ImageDecoder {
    private static final String TAG = "ImageDecoder";
    private final boolean loggingEnabled;

    /**
     * loggingEnabled logs each decoded size through Log2.debug.
     */
    public ImageDecoder(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    /**
     * Reads only the image's width and height into outWidth and outHeight; they are not positive
     * when the data is no image BitmapFactory knows.
     */
    public BitmapFactory.Options decodeBounds(InputStream in) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, bounds);
        return bounds;
    }

    /**
     * Decodes in, whose size decodeBounds read, for a target of targetWidth x targetHeight. With
     * exact the result is exactly that size. Returns null when the data does not decode.
     */
    public Bitmap decode(InputStream in, BitmapFactory.Options bounds, int targetWidth, int targetHeight,
                         Bitmap.Config config, boolean exact) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= targetWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        options.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        if (bitmap != null && exact) {
            bitmap = fit(bitmap, targetWidth, targetHeight);
        }
        if (loggingEnabled && bitmap != null) {
            Log2.debug(TAG, bounds.outWidth + "x" + bounds.outHeight + " decoded to "
                    + bitmap.getWidth() + "x" + bitmap.getHeight());
        }
        return bitmap;
    }

    private static Bitmap fit(Bitmap bitmap, int targetWidth, int targetHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == targetWidth && height == targetHeight) {
            return bitmap;
        }
        // The part of the bitmap, centred, that has the target's proportions.
        float scale = Math.max((float) targetWidth / width, (float) targetHeight / height);
        int cropWidth = Math.min(width, Math.max(1, Math.round(targetWidth / scale)));
        int cropHeight = Math.min(height, Math.max(1, Math.round(targetHeight / scale)));
        Matrix matrix = new Matrix();
        matrix.setScale((float) targetWidth / cropWidth, (float) targetHeight / cropHeight);
        Bitmap fitted = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight, matrix, true);
        if (fitted != bitmap) {
            bitmap.recycle();
        }
        return fitted;
    }
}
