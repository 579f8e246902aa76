/*
 * Resizes and re-encodes a photo file in two stages: a power-of-two inSampleSize decode cuts the
 * memory used, then one matrix both rotates by the EXIF orientation and scales to the exact
 * bounds. The setters take effect only for compress calls made after them.
 */
package com.galmeza.viriyah.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo to fit maxWidth x maxHeight, turns the pixels upright by the EXIF orientation
 * (the copy keeps no EXIF) and writes it as a JPEG at the given quality.
 */
public class CompressorUtils {
    private int maxWidth = 1600;
    private int maxHeight = 1200;
    private int quality = 90;

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * False when the source cannot be decoded or the copy cannot be written.
     */
    public boolean compress(String srcPath, String dstPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the image size; outWidth stays non-positive for a file that cannot
        // be decoded.
        BitmapFactory.decodeFile(srcPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Doubles the sample size while the halved long side still reaches the larger bound.
        // Example: 4000x3000 with bounds 1600x1200: 2000 >= 1600 gives 2, then 1000 < 1600 stops,
        // so the decode is 2000x1500.
        while (longSide / (sampleSize * 2) >= Math.max(maxWidth, maxHeight)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            int rotation = getRotation(srcPath);
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // At 90 or 270 degrees the output's width comes from the bitmap's height, so each
            // bound is compared with the swapped side. Example, 2000x1500: at 0 degrees min(0.8,
            // 0.8) gives 1600x1200; at 90 degrees min(1600/1500, 1200/2000) = 0.6 gives 900x1200.
            // The cap of 1 never enlarges a small photo.
            boolean sideways = rotation % 180 != 0;
            float scale = Math.min(1f, Math.min((float) maxWidth / (sideways ? height : width),
                    (float) maxHeight / (sideways ? width : height)));
            matrix.postScale(scale, scale);
            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            out = new FileOutputStream(dstPath);
            boolean written = result.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // createBitmap can hand back the source bitmap itself when nothing changes, so result
            // is recycled only when it is a separate bitmap; the source is recycled in finally.
            if (result != bitmap) {
                result.recycle();
            }
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private int getRotation(String path) throws IOException {
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }
}
