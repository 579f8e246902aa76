/*
 * Lets the user pick a profile photo from the camera or from any image picker, copies it into an
 * app-internal file, resizes it off the main thread and hands the internal path to a callback.
 * showDialogPhoto stores the callback and branches to takeFromCamera or takeFromOther. The host
 * Activity must forward its onActivityResult arguments to result so that both routes reach
 * ResizeImage. ResizeImage copies the source synchronously in its constructor and resizes it in
 * doInBackground. In onPostExecute it either reports success or shows an error dialog that
 * finishes the activity.
 */
package com.galmeza.viriyah.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ISelectedPhotoCallBack;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.permission.Permissions;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.RealPathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GoCamera {

    /**
     * Request code for the gallery chooser, matched in result.
     */
    public final static int REQUEST_OTHER = 2;
    private Activity activity ;
    /**
     * Set only by showDialogPhoto; if takeFromCamera or takeFromOther is called directly before
     * any dialog, the photo is still resized but no callback is told.
     */
    private ISelectedPhotoCallBack iChoosePhotoCallBack ;
    /**
     * Created anew by each takeFromCamera call; result forwards camera results to the latest
     * instance.
     */
    private PreviewPicture previewPicture ;
    private Permissions permissions ;
    private GraphWordCommon wordCommon;


    public GoCamera(Activity activity ) {
        this.activity = activity ;
        this.wordCommon = Language.getInstance(activity).getWordCommon() ;
        permissions = new Permissions(activity);
    }
    public void showDialogPhoto(ISelectedPhotoCallBack iChoosePhotoCallBack  ) {
        // Without camera permission nothing is shown and any earlier callback stays in place.
        if(permissions.checkPermissionsCamera()){
            this.iChoosePhotoCallBack = iChoosePhotoCallBack;
            CharSequence[] items = {wordCommon.getLbTakePhoto(), wordCommon.getLbPhotoFromGallery()};

            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle("Select...");
            dialog.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int item) {
                    // Item 0 is the take-photo entry and item 1 the gallery entry, matching the
                    // order of items.
                    if (item == 0) {
                        takeFromCamera();
                    } else {
                        takeFromOther();
                    }
                }
            });
            final AlertDialog alert = dialog.create();
            alert.setCancelable(true);
            alert.setCanceledOnTouchOutside(true);
            alert.show();
        }
    }
    public void takeFromCamera(){
        if(permissions.checkPermissionsCamera()) {
            previewPicture = new PreviewPicture(activity);
            TaskPicture taskPicture = new TaskPicture();
            GraphTaskImage image = taskPicture.getTaskImage() ;
            if(image == null ){
                image = new GraphTaskImage();
            }
            // Name and description are set to a single space rather than left empty.
            image.setName(" ") ;
            image.setDescription(" ") ;
            taskPicture.setTaskImage(image);
            previewPicture.takePhoto("1",taskPicture,null, TaskImageType.PROFILE,false);
            previewPicture.addPreviewPictureCallback(new PreviewPicture.PreviewPictureCallback() {
                @Override
                public void onCallback(TaskPicture taskPicture) {
                    taskPicture.getPath()  ;

                    // Each captured picture starts its own resize task on its path.
                    new ResizeImage(taskPicture.getPath()).execute();
                }
            });
        }
    }
    public void takeFromOther(){
        if(permissions.checkPermissionsCamera()){
            // ACTION_GET_CONTENT with an image type lets any app that offers images answer; the
            // choice comes back to result with REQUEST_OTHER.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(Intent.createChooser(intent, "Select"), REQUEST_OTHER);
        }
    }
    /**
     * Must be called from the host Activity's onActivityResult; cancelled results and other
     * request codes are ignored.
     */
    public void result(int requestCode, int resultCode, Intent data){

        // 77: result of the camera preview started by takeFromCamera
        if (requestCode == TakePhoto.TAKE_PICTURE) {
            // A successful camera result goes to the preview and returns early, so it never
            // reaches the gallery branch.
            if (resultCode == activity.RESULT_OK) {
                previewPicture.onResultFormCamera();
                return;
            }
        }
        if (requestCode == REQUEST_OTHER ) {
            if (resultCode == activity.RESULT_OK) {
                final Uri uriPicture = data.getData();
                String pathResult = "";
                // The URI is turned into a file path by a helper chosen by API level: below 11, 11
                // to 18, or 19 and up.
                if (Build.VERSION.SDK_INT < 11) pathResult = RealPathUtil.getRealPathFromURI_BelowAPI11(activity, uriPicture);
                else if (Build.VERSION.SDK_INT < 19) pathResult = RealPathUtil.getRealPathFromURI_API11to18(activity, uriPicture);
                else pathResult = RealPathUtil.getRealPathFromURI_API19(activity, uriPicture);

                // The gallery path is then copied and resized the same way as a camera picture.
                new GoCamera.ResizeImage(pathResult).execute();
            }
        }
    }

    /**
     * One-shot task; each photo needs a new instance because an AsyncTask can be executed only
     * once.
     */
    private class ResizeImage extends AsyncTask<Void,Void,Bitmap >{
        /**
         * Path of the internal copy; this file is resized and its path is reported.
         */
        String pathInternal ;
        String pathExternal ;
        /**
         * Set when the constructor's copy throws; doInBackground then returns null without
         * touching the file.
         */
        boolean copyFailed ;
        CustomProgressDialog customProgressDialog = new CustomProgressDialog(activity);
        public ResizeImage(String path ){
            // The internal target comes from the fixed name "profile_images", so each run writes
            // to the same name.
            File file = ImageUtils.getFileInternal(activity,"profile_images");
            this.pathExternal = path ;
            // The copy runs on the calling thread before execute, so a large image blocks the
            // caller while it is copied.
            try {
                // A failed copy is logged and the resize is skipped, so the run ends as a failure.
                copyFile(new File(pathExternal),file );
            } catch (IOException e) {
                e.printStackTrace();
                copyFailed = true ;
            }
            this.pathInternal = file.getPath() ;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the background resize, and dismissed in
            // onPostExecute on both outcomes.
            customProgressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap bitmap  ;
            if (copyFailed) {
                return null ;
            }
            // The orientation read from the copy is passed to the resize together with the size
            // arguments.
            int orientation = ImageUtils.imageOreintationValidator(pathInternal);
            // A null bitmap from the resize is treated as a failure in onPostExecute.
            bitmap = ImageUtils.resizeImageAndSaveFile(pathInternal, 800, 0,orientation);
            return bitmap ;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            customProgressDialog.dismiss();
            // Success reports the internal path, not the original one, so callers read the copied
            // and resized file.
            if(bitmap != null ){
                if(iChoosePhotoCallBack != null ){
                    iChoosePhotoCallBack.onSelected(pathInternal);
                }
            }else{
                // On failure, the error dialog's button closes the whole host activity, not just
                // the dialog.
                new CreateDialog(activity).alert(wordCommon.getTitlePopupMistake(), wordCommon.getLbPopupTryAgain(), wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        activity.finish();
                    }
                });
            }
        }
    }
    /**
     * Copies src to dst byte for byte. Identical absolute paths skip the copy, because opening dst
     * for writing first would empty the file that is about to be read.
     */
    private boolean copyFile(File src, File dst) throws IOException {
        boolean isOk  ;
        if(src.getAbsolutePath().toString().equals(dst.getAbsolutePath().toString())){
            isOk = true ;
        }else{
            InputStream in = new FileInputStream(src);
            try {
                OutputStream out = new FileOutputStream(dst);
                try {
                    // Transfer bytes from in to out
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, which ends the loop; the 1024-byte buffer
                    // bounds memory whatever the file size.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    // The nested finally blocks close both streams even when read or write throws,
                    // and the exception still reaches the caller.
                    out.close();
                }
            } finally {
                in.close();
            }
            // Every path that returns yields true; failures surface only as IOException.
            isOk = true ;
        }
        return isOk ;
    }
}
