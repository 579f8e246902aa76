/*
 * Decodes the whole file first and resizes it only afterwards, recycling the full-size bitmap
 * whenever a scaled copy replaces it.
 */
package rapid.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

// Stand-in for the rapid.decoder image decoder: hands on to Android's BitmapFactory and keeps no cache.
public class BitmapDecoder {

    private final String path;
    private int width;
    private int height;
    private Bitmap.Config config;

    private BitmapDecoder(String path) {
        this.path = path;
    }

    public static BitmapDecoder from(String path) {
        return new BitmapDecoder(path);
    }

    /**
     * A height of 0 keeps the aspect ratio of the width.
     */
    public BitmapDecoder scale(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BitmapDecoder config(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public Bitmap decode() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || width <= 0) {
            return bitmap;
        }
        int targetHeight = height > 0 ? height : Math.max(1, Math.round((float) width * bitmap.getHeight() / bitmap.getWidth()));
        if (targetHeight == bitmap.getHeight() && width == bitmap.getWidth()) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, targetHeight, true);
        bitmap.recycle();
        return scaled;
    }

    public static void clearMemoryCache() {
    }
}
