/*
 * Runs capture, preview, deletion and saving for one task picture. takePhoto uses the picture's
 * id, path and approval state to choose between opening the preview dialog first and going
 * straight to the camera. When the camera returns, the caller must call onResultFormCamera, which
 * either saves the picture or hands it to the preview callback. Saving compresses and geotags the
 * image into app-private storage on a background task, then writes the record through
 * TaskPictureDB and reports through the preview callback and the optional save callback. The
 * picture, task id, coordinates and image type sit in fields that these steps share.
 */
package com.galmeza.viriyah.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.location.Location;
import android.os.AsyncTask;
import android.view.View;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.graph.GraphTaskProgress;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.DateUtils;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.common.TakePhoto;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.customview.DialogTakePicture;
import com.galmeza.viriyah.entity.DialogButtonPictureStyle;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ISavePictureCallBack;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.realm.database.masterdata.PictureTypeDB;
import com.galmeza.viriyah.utils.CompressorUtils;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PreviewPicture {
    private Activity activity;
    private TaskPictureDB taskPictureDB;
    private PictureTypeDB pictureTypeDB;

    /**
     * Coordinates from the last takePhoto location, or 0 when it was null. The public save leaves
     * them unchanged, so they go into the EXIF tag and the record as they were last set.
     */
    private double latitude;
    private double longitude;
    private String taskId;
    GraphTaskImage taskImage;
    private TaskImageType imageType;
    private TaskPicture taskPicture;
    GraphWordCommon wordCommon;
    private GraphTaskProgress taskProgress;
    /**
     * When true, a confirmed or returned picture is stored. When false, it is only passed to the
     * preview callback.
     */
    private boolean isSave = false;
    DialogButtonPictureStyle style;
    private TakePhoto takePhoto;
    /**
     * Optional replacement for the retake action. onRetakeListener clears it after one use.
     */
    View.OnClickListener listener;
    /**
     * Receives the picture after a save, a delete or an unsaved confirmation. saveCallback gets
     * only the save outcome.
     */
    PreviewPictureCallback callback;
    Callback saveCallback;
    private DialogTakePicture dialogTaskPicture;
    /**
     * Set by onResultFormCamera and cleared by takePhoto and at the end of showDialog. While it is
     * set, the edit flow in showDialog reuses the previous button style instead of building a new
     * retake button.
     */
    boolean isBackFromCamera;

    /**
     * Defaults to true. The five-argument takePhoto keeps whatever value the six-argument overload
     * last set.
     */
    private boolean isShowDialogEdit = true;
    public PreviewPicture(Activity activity){
        this.activity = activity;
        taskPictureDB = new TaskPictureDB();
        wordCommon = Language.getInstance(activity).getWordCommon();
        pictureTypeDB = new PictureTypeDB();
    }
    public interface PreviewPictureCallback{
        void onCallback(TaskPicture taskPicture);
    }


    /**
     * Sets whether an existing picture is previewed before a retake, then runs the normal flow.
     */
    public void takePhoto(String taskId,TaskPicture taskPicture,Location location,TaskImageType imageType,boolean isSave,boolean isShowDialogEdit){
        this.isShowDialogEdit = isShowDialogEdit;
        takePhoto(taskId,taskPicture,location,imageType,isSave);
    }
    /**
     * A rejected picture that has a positive server id takes the first branch. Any other picture
     * counts as existing when it has a local id and a path, taken from the picture or else from
     * its task image. Existing pictures open the dialog unless isShowDialogEdit is false; all
     * others go straight to the camera. checkFlowEdit reads the task image without a null check,
     * so taskPicture must carry one here.
     */
    public void takePhoto(String taskId,TaskPicture taskPicture,Location location,TaskImageType imageType,boolean isSave){
        this.taskId = taskId;
        this.taskPicture = taskPicture;
        this.takePhoto = new TakePhoto(activity,taskId);
        // A null location gives 0 for both coordinates.
        latitude = location != null ? location.getLatitude() : 0;
        longitude = location != null ? location.getLongitude() : 0;
        this.imageType = imageType;
        this.isSave = isSave;
        this.isBackFromCamera = false;
        dialogTaskPicture = new DialogTakePicture(activity);
        if(checkFlowEdit() && taskPicture.getTaskImage().getPictureId() > 0){
            if(this.isShowDialogEdit) {
                showDialog();
            }else {
                // The camera is started first and the picture is then attached to TakePhoto;
                // onResultFormCamera reads it back from there.
                takePhoto.takePicture();
                takePhoto.setTaskPicture(taskPicture);
            }
            return;
        }else {
            String path = "";
            if(taskPicture.getPath() != null && ! taskPicture.getPath().isEmpty()){
                path = taskPicture.getPath();
            }else {
                if(taskPicture.getTaskImage() != null){
                    path = taskPicture.getTaskImage().getPath();
                }
            }
            // Example: id 5 with a stored path shows the dialog, while id 0 or an empty path is
            // treated as not yet taken.
            if(taskPicture.getId() != 0 && ! path.isEmpty()){
                if(this.isShowDialogEdit) {
                    showDialog();
                }else {
                    takePhoto.takePicture();
                    takePhoto.setTaskPicture(taskPicture);
                }
            }else {
                takePhoto.takePicture();
                takePhoto.setTaskPicture(taskPicture);
            }
        }
    }

    /**
     * Fills the dialog with the part name and the image, then chooses the buttons. Picture id 0
     * gets retake and delete buttons; a rejected picture gets its reject comment and a retake
     * button. A picture with a server id that is not rejected is shown without calling init.
     */
    private void showDialog() {
        taskImage = taskPicture.getTaskImage();
        dialogTaskPicture.setCancelable(false);
        BaseLookupGraph baseLookupGraph = taskPicture.getTaskImage().getType();
        if(baseLookupGraph != null){
            if(baseLookupGraph.getName() != null && !baseLookupGraph.getName().isEmpty()){
                dialogTaskPicture.setPart(baseLookupGraph.getName());
            }else {
                // If the type carries no name, the name is looked up in the picture-type master
                // data by the type's id.
                BaseLookupGraph pictureType = pictureTypeDB.getPictureType(baseLookupGraph.getId());
                dialogTaskPicture.setPart(pictureType.getName());
            }

        }
        // The local path wins over the task image's path, so a newly taken photo is previewed
        // before the server copy.
        if(taskPicture.getPath() != null && !taskPicture.getPath().isEmpty()) {
            dialogTaskPicture.setPictureShow(taskPicture.getPath());
        }else {
            dialogTaskPicture.setPictureShow(taskImage.getPath());
        }
        if(taskImage.getPictureId() == 0){
            style = new DialogButtonPictureStyle();
            // setNewTakeAPhoto fills the right-hand side of the style; the delete button is then
            // added on the left.
            style = dialogTaskPicture.setNewTakeAPhoto(style);
            style.rightClicked = onRetakeListener;
            style.bgLeftResId = R.drawable.btn_gray_20;
            style.txtLeft = wordCommon.getBtnDeletePicture();
            style.icLeftResId = R.drawable.ic_delete;
            style.txtLeftColorResId = R.color.colorWhite;
            style.leftClicked = onDeleteListener;
            dialogTaskPicture.init(style);
        }else if(checkFlowEdit()){
            dialogTaskPicture.setAlert(taskImage.getRejectComment());
            if(!isBackFromCamera) {
                style = new DialogButtonPictureStyle();
                style.bgRightResId = R.drawable.btn_yellow_20;
                style.icRightResId = R.drawable.ic_camra;
                style.rightClicked = onRetakeListener;
                style.txtRight = wordCommon.getBtnTakePhotoAgain();
            }
            dialogTaskPicture.init(style);
        }
        dialogTaskPicture.show();
        // Cleared here so that the next showDialog builds the retake button again.
        isBackFromCamera = false;
    }

    /**
     * True only when the picture has a server id and an approval flag that is explicitly false; a
     * null flag gives false.
     */
    private boolean checkFlowEdit() {
        return ( taskPicture.getTaskImage().getPictureId() != 0 && taskPicture.getTaskImage().isApproved() != null && !taskPicture.getTaskImage().isApproved());
    }
    /**
     * Confirms the previewed picture. With isSave set, the dialog is closed by saveInfo's success
     * handler; otherwise it is closed here after the callback.
     */
    View.OnClickListener onSaveListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(isSave){
                save();
            }else {
                if(callback != null){
                    callback.onCallback(taskPicture);
                }
                dialogTaskPicture.dismiss();
            }
        }
    };
    /**
     * Closes the dialog, then runs the registered retake listener once, or restarts the camera
     * with the current picture.
     */
    View.OnClickListener onRetakeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialogTaskPicture.dismiss();
            if(listener != null){
                listener.onClick(view);
                listener = null;
            }else {

                takePhoto.takePicture();
                takePhoto.setTaskPicture(taskPicture);
            }
        }
    };

    /**
     * Asks for confirmation, and only the "Yes" button deletes the stored record. After a
     * successful delete, the picture's id is reset to 0 and its path to null, so the callback sees
     * it as not taken. A failed delete shows the retry alert.
     */
    View.OnClickListener onDeleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            GraphWordCommon wordCommon = Language.getInstance(activity).getWordCommon();
            new CreateDialog(activity).alert2Button(
                    wordCommon.getLbConfirmDeletePhoto(),
                    wordCommon.getBtnNo(),
                    wordCommon.getBtnYes(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dialogTaskPicture.dismiss();
                            taskPictureDB.deleteTaskPicture(TaskPicture.toRealm(taskPicture), new Callback() {
                                @Override
                                public void onSuccess(ClaimDiMessage message) {
                                    taskPicture.setId(0L);
                                    taskPicture.setPath(null);
                                    if(callback != null){
                                        callback.onCallback(taskPicture);
                                    }
                                }

                                @Override
                                public void onFailure(ClaimDiMessage message) {
                                    alertTryAgain();
                                }
                            });
                        }
                    });
        }
    };


    /**
     * Call after the camera activity returns from a takePhoto. It takes the picture back from
     * TakePhoto and points its path at the camera's temp file before saving or reporting.
     */
    public void onResultFormCamera(){
        isBackFromCamera = true;
        taskPicture = takePhoto.getTaskPicture();
        taskPicture.setPath(takePhoto.getTempFile().getPath());
        if(isSave) {
            save();
        }else {
            if(callback != null){
                callback.onCallback(taskPicture);
            }
        }
    }

    /**
     * Saves a picture without the camera flow. saveCallback stays in its field, so later saves by
     * this instance also report to it.
     */
    public void save(String taskId,TaskPicture part,TaskImageType imageType,GraphTaskProgress taskProgress,Callback callback){
        this.taskId = taskId;
        this.imageType = imageType;
        taskPicture = part;
        this.taskProgress = taskProgress;
        saveCallback = callback;
        save();
    }
    /**
     * A non-empty path other than the literal text "null" is compressed first. A null, empty or
     * "null" path goes straight to storing the record.
     */
    private void save() {
        if(taskPicture.getPath() != null && !taskPicture.getPath().isEmpty() ){
            if(!taskPicture.getPath().equals("null")) {
                new SaveImage().execute();
            }else {
                saveInfo(taskPicture);
            }
        }else {
            saveInfo(taskPicture);
        }
    }
    /**
     * Captures the picture and its source path at construction, so later changes to the field do
     * not affect this save. The target file name is a random UUID plus ".jpg", and any file
     * already at that name is removed first.
     */
    private class SaveImage extends AsyncTask<Void,Void,Boolean> {
        File compressedImage;
        /**
         * Created with the task, shown in onPreExecute and dismissed in onPostExecute.
         */
        CustomProgressDialog progressDialog = new CustomProgressDialog(activity);
        final TaskPicture part;
        String pathExternal;
        String pathInternal;
        public SaveImage(){
            ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
            // The private folder depends on the image type through getFolderName, so imageType
            // must be set before the save starts.
            File directory = cw.getDir(getFolderName(), Context.MODE_PRIVATE);
            File file = new File(directory, getUUID() + ".jpg");

            if(file.exists()){
                file.delete();
            }
            this.part = taskPicture;
            pathExternal = taskPicture.getPath();
            pathInternal = file.getPath();
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }
        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean isCompress = false;
            try {
                CompressorUtils compressorUtils = new CompressorUtils();
                // Limits the output to 1600 by 1200 at quality 90. The result comes only from
                // compress, so an exception from geotagging after a successful compression still
                // returns true.
                compressorUtils.setMaxWidth(1600);
                compressorUtils.setMaxHeight(1200);
                compressorUtils.setQuality(90);
                isCompress = compressorUtils.compress(pathExternal,pathInternal);
                ImageUtils.geoTagImage(pathInternal, latitude, longitude);
                Logger.logInfo("resolution",
                        String.valueOf(latitude)+","+String.valueOf(longitude));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return isCompress;
        }
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progressDialog.dismiss();
            // On success, the source file is deleted and the record points at the private copy. On
            // failure, an alert is shown whose button finishes the activity.
            if(aBoolean) {
                File file = new File(pathExternal);
                if (file.exists()) {
                    file.delete();
                }
                part.setPath(pathInternal);
                saveInfo(part);
            }else {
                CreateDialog createDialog = new CreateDialog(activity);
                GraphWordCommon wordCommon = Language.getInstance(activity).getWordCommon();
                createDialog.alert(wordCommon.getTitlePopupMistake(),
                        wordCommon.getLbPopupTryAgain(),
                        wordCommon.getBtnOk(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                activity.finish();
                            }
                        });
            }
        }
    }

    private boolean copyFile(File src, File dest) throws IOException {
        if(src.getAbsolutePath().toString().equals(dest.getAbsolutePath().toString())){
            return true;
        }else {
            InputStream is = new FileInputStream(src);
            OutputStream os = new FileOutputStream(dest);

            byte[] buff = new byte[1024];
            int len;
            while ((len = is.read(buff)) > 0) {
                os.write(buff, 0, len);
            }
            is.close();
            os.close();
            return true;
        }
    }

    /**
     * Stamps the record with the current coordinates, a fresh picture token and the current time,
     * so every save yields a new token. The SendPicture subclasses later match server pictures to
     * records by that token. checkFlowEdit and setIsEdited act on the field taskPicture, not on
     * the argument, and in the edit flow the new image's parentId is set to its existing id.
     */
    private void saveInfo(TaskPicture taskPicture){
        GraphTaskImage taskImage = taskPicture.getTaskImage();
        if (taskImage == null) {
            taskImage = new GraphTaskImage();
        }
        taskImage.setLatitude(latitude);
        taskImage.setLongitude(longitude);
        taskImage.setPicture_token(getUUID());
        taskImage.setPictureDateTaken(DateUtils.getDateTimeNow());
        taskPicture.setTaskImage(taskImage);
        taskPicture.setTaskId(taskId);
        if(checkFlowEdit() && taskImage.getId() > 0){
            taskImage.setParentId(taskImage.getId());
            this.taskPicture.setIsEdited(true);
        }
        taskPictureDB.saveTaskPicture(taskPicture, new ISavePictureCallBack() {
            @Override
            public void onSuccess(TaskPicture taskPicture) {
                // On success, the camera temp file is added to the gallery, both callbacks run,
                // and the preview dialog closes if it is open.
                if(takePhoto != null) {
                    if (takePhoto.getTempFile() != null) {
                        takePhoto.galleryAddPic(takePhoto.getTempFile().toString());
                    }
                }
                if(callback != null){
                    callback.onCallback(taskPicture);
                }
                if(saveCallback != null){
                    saveCallback.onSuccess(new ClaimDiMessage());
                }
                if(dialogTaskPicture != null && dialogTaskPicture.isShowing()){
                    dialogTaskPicture.dismiss();
                }
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                if(saveCallback != null){
                    saveCallback.onFailure(message);
                }
                // The failure is reported to saveCallback and also shown to the user as a retry
                // alert.
                alertTryAgain();
            }
        });
    }

    private void alertTryAgain() {
        GraphWordCommon wordCommon = Language.getInstance(activity).getWordCommon();
        new CreateDialog(activity).alert(wordCommon.getTitlePopupMistake(),
                wordCommon.getLbPopupTryAgain(),
                wordCommon.getBtnOk(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }
    /**
     * Random UUID text, used both for private file names and for picture tokens.
     */
    public static  String getUUID() {
        return  UUID.randomUUID().toString();
    }


    /**
     * Codes for the front and back of the driver licence, which getFolderName treats as one
     * folder.
     */
    public static List<String> getTaskImageDriverLicense (){
        List<String> code = new ArrayList<>();
        code.add(TaskImageType.DRIVER_LICENSE_FRONT.getCode());
        code.add(TaskImageType.DRIVER_LICENSE_BACK.getCode());
        return  code;
    }
    /**
     * Maps the image type to a private folder name; any other type returns an empty string.
     */
    private String getFolderName(){
        String folder = "";
        if(TaskImageType.K4K.getCode().equals(imageType.getCode())){
            folder = "k4k";
        }else if(getTaskImageDriverLicense().contains(imageType.getCode())){
            folder = "dry_driver_license";
        }else if(TaskImageType.DAMAGE.getCode().equals(imageType.getCode())){
            folder = "dry_damage";
        }else if(TaskImageType.CAR_REGIS.getCode().equals(imageType.getCode())){
            folder = "dry_car_regis";
        }
        return folder;
    }

    public void addPreviewPictureCallback(PreviewPictureCallback callback) {
        this.callback = callback;
    }
    /**
     * Replaces any earlier retake listener; it is used for one retake only.
     */
    public void addPreviewPictureReTake(View.OnClickListener listener){
        this.listener = listener;
    }

}
