/*
 * Loads images through Glide into views or onto private app storage, and decodes, rotates,
 * compresses and geotags image files. The display methods give Glide a path and an ImageView. The
 * load-and-save methods receive the decoded bitmap in a SimpleTarget, take a new file from
 * getFileInternal or getFileInternalForServer, write it with saveBitmap and report the saved path,
 * or null, to an ISelectedPhotoCallBack. imageOreintationValidator yields a rotation in degrees of
 * the kind resizeImageAndSaveFile passes to rotateImage after resize, before writing back through
 * saveBitmap. geoTagImage stamps date and GPS tags, with convertToDMS shaping the coordinates.
 */
package com.galmeza.viriyah.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.ExifInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.interfaces.CallBack;
import com.galmeza.viriyah.interfaces.ISelectedPhotoCallBack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.UUID;

import rapid.decoder.BitmapDecoder;

public class ImageUtils {

    /**
     * Caches both the source and the fitted result on disk (DiskCacheStrategy.ALL), so repeat
     * loads of the same path need no refetch; the image is scaled to fit inside the view, keeping
     * its aspect ratio.
     */
    public static void displayImage(Context context, ImageView imageView, @NonNull String imagePath) {
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imagePath).apply(options).into(imageView);
    }

    /**
     * Same as the three-argument form, but shows the drawable resource defaultImageID while the
     * load is in progress.
     */
    public static void displayImage(Context context, ImageView imageView, @NonNull String imagePath, int defaultImageID) {
        RequestOptions options = new RequestOptions().fitCenter().placeholder(defaultImageID).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imagePath).apply(options).into(imageView);

    }

    /**
     * callBack.onSuccess runs once the circular bitmap is set; nothing is called if the load
     * fails.
     */
    public static void displayRoundedImage(Context context, ImageView imageView, @NonNull String imagePath, CallBack callBack) {
        setViewRoundedImage(context,imageView,imagePath,callBack);
    }

    public static void displayRoundedImage(Context context, ImageView imageView, @NonNull String imagePath) {
        setViewRoundedImage(context,imageView,imagePath,null);
    }

    /**
     * Shared by both displayRoundedImage overloads; callBack may be null.
     */
    private static void setViewRoundedImage(Context context, ImageView imageView, @NonNull String imagePath, CallBack callBack) {
            // The random UUID signature gives every call a distinct cache key, and the memory
            // cache and disk cache are both off, so each call fetches the image anew and an image
            // replaced behind the same path shows on the next call.
            RequestOptions options = new RequestOptions().fitCenter().skipMemoryCache(true).centerCrop()
                    .placeholder(R.drawable.thumb_default_profile)
                    .signature(new ObjectKey(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context).asBitmap().load(imagePath)
                    .apply(options)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Overriding setResource replaces the default plain-bitmap display
                            // with a circular crop of the same bitmap.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        }
                    });
    }

    /**
     * Loads the image at its original size through the no-argument SimpleTarget and writes it as a
     * JPEG under the temp_file_from_server private directory. It then calls
     * photoCallBack.onSelected once, with the saved path, or with null if the load or the write
     * failed.
     */
    public static void loadImageFromServerAndSavedTemp(final Context context, String imagePath, final ISelectedPhotoCallBack photoCallBack) {
        // With both caches off, the bitmap saved comes from a fresh load rather than a cached
        // copy.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).asBitmap().load(imagePath).apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The file name is the current time in whole seconds, so two saves in the
                        // same second share one file.
                        final File photo = ImageUtils.getFileInternalForServer(context);
                        boolean saved = false;
                        try {
                            saved = saveBitmap(resource,photo.getPath());
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }

                        // A null path is passed on when saveBitmap could not write the file.
                        if (photoCallBack != null) {
                            photoCallBack.onSelected(saved ? photo.getPath() : null);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (photoCallBack != null) {
                            photoCallBack.onSelected(null);
                        }
                    }
                });

    }

    /**
     * Works like loadImageFromServerAndSavedTemp, but requests the bitmap at an 800 by 800 target
     * size and saves it under the private directory named profile.
     */
    public static void loadImageAndSaved(final Activity context, String imagePath, final ISelectedPhotoCallBack photoCallBack) {
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Logger.logInfo(imagePath);
        Glide.with(context).asBitmap().load(imagePath).apply(options)
                .into(new SimpleTarget<Bitmap>(800,800) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        final File photo = ImageUtils.getFileInternal(context, "profile");
                        boolean saved = false;
                        try {
                            saved = saveBitmap(resource,photo.getPath());
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        if (photoCallBack != null) {
                            photoCallBack.onSelected(saved ? photo.getPath() : null);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (photoCallBack != null) {
                            photoCallBack.onSelected(null);
                        }
                    }
                });
    }

    /**
     * Differs from loadImageAndSaved only by the random UUID signature, which gives the request a
     * new cache key each time.
     */
    public static void loadImageAndSavedSignature(final Activity context, String imagePath, final ISelectedPhotoCallBack photoCallBack) {
        RequestOptions options = new RequestOptions().skipMemoryCache(true)
                .signature(new ObjectKey(UUID.randomUUID().toString()))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Logger.logInfo(imagePath);
        Glide.with(context).asBitmap().load(imagePath).apply(options)
                .into(new SimpleTarget<Bitmap>(800,800) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        final File photo = ImageUtils.getFileInternal(context, "profile");
                        boolean saved = false;
                        try {
                            saved = saveBitmap(resource,photo.getPath());
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        if (photoCallBack != null) {
                            photoCallBack.onSelected(saved ? photo.getPath() : null);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (photoCallBack != null) {
                            photoCallBack.onSelected(null);
                        }
                    }
                });
    }

    /**
     * Builds a target File in the app's private temp_file_from_server directory, which getDir
     * creates if needed; the file itself is not created here.
     */
    public static File getFileInternalForServer(Context context) {
        Context wrapper = new ContextWrapper(context.getApplicationContext());
        File directory = wrapper.getDir("temp_file_from_server", Context.MODE_PRIVATE);
        // currentTimeMillis / 1000 truncates to whole seconds, so 12345678 ms gives the name
        // 12345.jpg.
        File photo = new File(directory, (System.currentTimeMillis() / 1000) + ".jpg");
        // A file of the same name from an earlier call in the same second is removed before the
        // name is handed out again.
        if (photo.exists()) {
            photo.delete();
        }
        return photo;
    }

    /**
     * Uses the same naming scheme as getFileInternalForServer, in a private directory named by
     * dirLocationName; only the Activity's application context is used.
     */
    public static File getFileInternal(Activity context, String dirLocationName) {
        Context wrapper = new ContextWrapper(context.getApplicationContext());
        File directory = wrapper.getDir(dirLocationName, Context.MODE_PRIVATE);
        File photo = new File(directory, (System.currentTimeMillis() / 1000) + ".jpg");
        if (photo.exists()) {
            photo.delete();
        }
        return photo;
    }

    /**
     * Decodes path at width targetW, rotates by rotate degrees and writes the result back over the
     * file at path, replacing the original image. If decoding or rotation fails before saveBitmap
     * runs, the file is left as it was.
     */
    public static Bitmap resizeImageAndSaveFile(String path, int targetW, int targetH, int rotate) {
        Bitmap bitmap = null;
        try {
            // A null decode makes getWidth throw, and the Exception handler catches that.
            bitmap = resize(path, targetW, targetH);
            Logger.logInfo("size resize" , "width " +bitmap.getWidth());
            bitmap = rotateImage(bitmap, rotate);
            saveBitmap(bitmap,path);
        } catch (Exception e) {
            e.printStackTrace();
            BitmapDecoder.clearMemoryCache();
        } catch (OutOfMemoryError e) {
            Logger.logInfo("resizeImageAndSaveFile");
            e.printStackTrace();
            BitmapDecoder.clearMemoryCache();
        }finally {
            if(bitmap!=null){
                bitmap.recycle();
            }
        }
        return bitmap;
    }

    /**
     * Decodes with rapid.decoder, passing targetW and 0 to scale, in RGB_565, which uses two bytes
     * per pixel instead of four and drops alpha.
     */
    public static Bitmap resize(String imagePath, int targetW, int targetH) {
        return BitmapDecoder.from(imagePath).scale(targetW,0).config(Bitmap.Config.RGB_565).decode();
    }

    /**
     * Returns true only if the file was written. Any exception gives false, including a path with
     * no '/', where substring(0, -1) throws.
     */
    public static boolean saveBitmap(Bitmap bitmap, String imagePath) {
        try {
            // The parent directory is everything before the last '/', so /data/app_profile/12.jpg
            // gives /data/app_profile, which mkdirs creates if it is missing.
            File file = new File(imagePath.substring(0, imagePath.lastIndexOf('/')));
            file.mkdirs();
            // The format follows the extension: a.png or a.PNG gives lossless PNG, and anything
            // else, even a name with no extension, gives JPEG at quality 90.
            String fileExt = imagePath.substring(imagePath.lastIndexOf('.') + 1);

            Bitmap resizedBitmap = bitmap;
            // Compressing into memory first means the file is opened only once the encoded bytes
            // exist.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (fileExt.equalsIgnoreCase("png")) {
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            } else {
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            }


            FileOutputStream fos = new FileOutputStream(imagePath);
            try {
                fos.write(bos.toByteArray());
            } finally {
                // Closing in finally releases the file even when write throws; the exception still
                // reaches the outer catch.
                fos.close();
            }

            bos.close();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Writes bitmapImage as a JPEG at quality 90 to mediaFilePath and returns that File, throwing
     * IOException when the bitmap is null.
     */
    private static File saveImage(Bitmap bitmapImage, String mediaFilePath) throws IOException {
        if (bitmapImage == null) {
            throw new IOException("The bitmap couldn't be resized");
        }
        String storageDir = mediaFilePath.substring(0, mediaFilePath.lastIndexOf('/'));
        String fileName = mediaFilePath.substring(mediaFilePath.lastIndexOf('/'), mediaFilePath.length());
        File mediaStorageDir = new File(storageDir);
        File myCaptureFile = new File(mediaStorageDir, fileName);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        byte[] data = bos.toByteArray();
        bos.flush();
        bos.close();
        FileOutputStream fo = new FileOutputStream(myCaptureFile);
        fo.write(data);
        fo.flush();
        fo.close();
        return myCaptureFile;
    }

    /**
     * Returns a new bitmap turned clockwise by rotate degrees, with filtering; for 90 or 270 the
     * width and height swap. On OutOfMemoryError it returns null after clearing the decoder cache.
     */
    public static Bitmap rotateImage(Bitmap bitmap, float rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        Bitmap bitmapSource = null;
        try {
            bitmapSource = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            Logger.logInfo("rotateImage");
            e.printStackTrace();
            BitmapDecoder.clearMemoryCache();
        }

        return bitmapSource;
    }

    /**
     * Maps the EXIF orientation tag to the clockwise turn that shows the image upright: ROTATE_90
     * gives 90, ROTATE_180 gives 180 and ROTATE_270 gives 270. Normal, missing, mirrored or
     * transposed values and an unreadable file all give 0.
     */
    public static int imageOreintationValidator(String path) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Rewrites the file's EXIF data in place. Both capture-date tags become the current local
     * time, and latitude and longitude are stored as degree, minute and second rationals with
     * hemisphere letters. Failures are only logged.
     */
    public static void geoTagImage(String path, double latitude, double longitude) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Both date tags use the EXIF "yyyy:MM:dd HH:mm:ss" form.
            String dateTime = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(System.currentTimeMillis());
            exif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, dateTime);
            exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, dateTime);
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, convertToDMS(latitude));
            // The sign picks the hemisphere, since convertToDMS drops it; a latitude of exactly 0
            // is written as S, and a longitude of 0 as W.
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitude > 0 ? "N" : "S");
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, convertToDMS(longitude));
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitude > 0 ? "E" : "W");
            exif.saveAttributes();
        } catch (Exception e) {
            Logger.logError("geoTagImage error");
            e.printStackTrace();
        }
    }

    /**
     * Writes bitmapImage as a JPEG at quality 100 to fileName inside the private directory
     * dirName, replacing any file of that name. It returns the absolute path in every case,
     * including when the write threw.
     */
    public static String saveBitmapToInternal(Context context, String dirName, String fileName, Bitmap bitmapImage) {
        Context wrapper = new ContextWrapper(context.getApplicationContext());
        // Get imageDir
        File directory = wrapper.getDir(dirName, Context.MODE_PRIVATE);
        File file = new File(directory, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return directory.getAbsolutePath() + "/" + fileName;
    }

    /**
     * Turns decimal degrees into the EXIF GPS rational form, dropping the sign and any fraction of
     * a second: 13.7563 gives 13 degrees, 45.378 minutes and 22.68 seconds, so the result is
     * "13/1,45/1,22/1".
     */
    public static String convertToDMS(double dd) {
        String dms_temp = Location.convert(Math.abs(dd), Location.FORMAT_SECONDS);
        String[] split = dms_temp.split(":");
        String seconds = split[2];
        // Location.convert may format with a locale's decimal comma, so the seconds are split on
        // either '.' or ','.
        String[] secondSplit = seconds.split("[.,]");
        return split[0] + "/1," + split[1] + "/1," + secondSplit[0] + "/1";
    }

}
