/*
 * Static helpers for image files. One builds a path inside an app-private directory, one writes a
 * bitmap to a path in a format picked from its extension, and one creates a uniquely named JPEG
 * file in the public Pictures folder under the app's name. The methods share no state and can be
 * called in any order.
 */
package com.galmeza.viriyah.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.galmeza.viriyah.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageProcess {
    public static String getPathOutputBitmapToInternal(Context context,String folderName,String name){
        String pathFile ;
        ContextWrapper cw= new ContextWrapper(context.getApplicationContext()) ;
        // getDir creates the directory if needed and Android adds an "app_" prefix, so folder "x"
        // and name "a.jpg" give ".../app_x/a.jpg".
        File f = cw.getDir(folderName,Context.MODE_PRIVATE) ;
        Log.d("folder",cw.getDir(folderName,Context.MODE_PRIVATE).getAbsolutePath());
        pathFile = f.getAbsolutePath()+"/"+name ;
        return pathFile ;
    }
    public static Bitmap saveBitmap(Bitmap bitmap, String path  ) {
        try {
            // Parent directories come from everything before the last '/' and the type from after
            // the last '.'. So "dir/pic.PNG" is written as PNG, and any other extension as JPEG,
            // both at quality 100.
            File file = new File(path.substring(0, path.lastIndexOf('/')));
            file.mkdirs();
            String type = path.substring(path.lastIndexOf('.') + 1);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (type.equalsIgnoreCase("png"))
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            else
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            FileOutputStream fo = new FileOutputStream(path);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            bytes.close();
            // The same bitmap is returned whether or not writing succeeded; failures are only
            // printed.
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    public static File createImageFilePublic(Context context){
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = null ;
        File image = null ;
        try {

            storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),context.getString(R.string.app_name));
            if (!storageDir.exists()){
                storageDir.mkdirs();
            }
            // createTempFile puts a unique part between the timestamped prefix and ".jpg", so two
            // calls in the same second do not collide; any IOException yields null.
            image = File.createTempFile(imageFileName,  ".jpg", storageDir);
        } catch (IOException e) {
            image = null ;
        }
        return image;

    }

}
