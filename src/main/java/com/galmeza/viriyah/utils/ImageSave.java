package com.galmeza.viriyah.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a drawn slip as a JPEG and has the media scanner add it to the gallery.
 */
public class ImageSave {
    private Activity activity;

    public ImageSave(Activity activity) {
        this.activity = activity;
    }

    /**
     * Draws the view at its laid-out size into absPath. Nothing is written for a view without a
     * size.
     */
    public void saveEslip(View view, String absPath) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha: transparent parts would turn black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(absPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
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
        MediaScannerConnection.scanFile(activity, new String[]{absPath}, new String[]{"image/jpeg"}, null);
    }
}
