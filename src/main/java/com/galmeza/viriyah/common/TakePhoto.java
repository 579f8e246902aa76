/*
 * Launches the system camera so that it writes a photo into a per-task folder under the app's
 * external files directory. The target file is kept so the caller can find it when the result with
 * request code TAKE_PICTURE comes back. Each takePicture call first deletes the previous temp
 * file. galleryAddPic broadcasts a media scan for a saved image, and a TaskPicture can be carried
 * alongside for the caller.
 */
package com.galmeza.viriyah.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.permission.Permissions;

import java.io.File;

public class TakePhoto {
    /**
     * Request code that the calling activity matches in onActivityResult.
     */
    public static final int TAKE_PICTURE = 77;
    Activity activity;
    private TaskPicture taskPicture;
    private File tempFile;
    private Permissions permissions;
    private String taskId;

    public TakePhoto(Activity activity, String taskId) {
        this.activity = activity;
        this.taskId = taskId;
        permissions = new Permissions(activity);
    }

    public void takePicture() {
        // When the camera permission check fails, nothing is launched and no result arrives.
        if (permissions.checkPermissionsCamera()) {
            clearTempFile();
            File file = activity.getExternalFilesDir("");
            File dir = new File(file.getAbsoluteFile(), "ClaimDi/" + taskId);
            if (!dir.exists()) {
                // On failure the method returns without launching the camera, and tempFile still
                // points at the previous, already deleted file.
                if (!dir.mkdirs()) {
                    Log.d("taskId", "failed to create directory");
                    return;
                }
            }
            // The name is seconds since the epoch plus "_temp.jpg", so two calls within the same
            // second reuse the same name.
            tempFile = new File(dir.getPath() + File.separator + System.currentTimeMillis() / 1000 + "_temp.jpg");
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri picUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N onward, file URIs can't be handed to other apps, so a content URI
                // is built instead. Its authority must match the FileProvider declared for the
                // app.
                picUri = FileProvider.getUriForFile(activity, "com.galmeza.viriyah.fileprovider", tempFile);
            } else {
                picUri = Uri.fromFile(tempFile);
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
            activity.startActivityForResult(cameraIntent, TAKE_PICTURE);
        }
    }

    //ทำการ refresh image ของไฟล์ใหม่
    public void galleryAddPic(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);
    }

    public void clearTempFile() {
        if (tempFile != null && tempFile.exists()) {
            tempFile.delete();
        }
    }

    public File getTempFile() {
        return tempFile;
    }

    public TaskPicture getTaskPicture() {
        return taskPicture;
    }

    public void setTaskPicture(TaskPicture taskPicture) {
        this.taskPicture = taskPicture;
    }
}
