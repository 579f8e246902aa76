/*
 * Uploads a task's pictures one at a time behind a progress dialog, with a retry prompt on
 * failure. A caller builds it with an Activity, calls initForUpload to set the task id, location,
 * picture list, upload model and dialog, and then calls startUpload. startUpload checks
 * connectivity and hands off to the syncTaskDetail hook, which in SendPictureK4K computes totals
 * and calls upload(0). upload walks mPicturesForUpload by index, skipping pictures that
 * shouldBeUploaded rejects, and each reply advances through uploaded until uploadFinalData runs at
 * the end. Failures go to reUpload, whose OK restarts from startUpload and whose cancel reports
 * failure to callBackMessage.
 */
package com.galmeza.viriyah.manager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.model.UploadModel;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.CallBack;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Logger;
import com.galmeza.viriyah.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendPictureOnline  {
    Activity activity;
    public String taskId;
    public Location location;
    /**
     * Bound to the main looper in initForUpload. runOnUiThread posts through it, so it stays null
     * until initForUpload runs.
     */
    private Handler handler;
    private GraphWordCommon wordCommon;
    private SharedPreferences preferences;
    private String domain;
    private ProgressDialog mProgressDialog;
    /**
     * Byte counts for the progress bar: the amount sent so far and the planned total. Both are
     * reset by checkPictureTypeAndCalculateDataToUpload.
     */
    private int totalUploadedSize;
    private int totalSizeToUpload;
    private int totalCount;
    /**
     * Optional listener for the final outcome; every use checks it for null.
     */
    public Callback callBackMessage;
    public UploadModel uploadModel;
    public TaskPictureDB taskPictureDB;
    /**
     * The picture currently being sent, shared between upload and uploaded, so only one upload
     * chain may run at a time.
     */
    private TaskPicture taskPictureUpload;

    double minimumUploadSpeed = 12.8;
    double currentSpeed = 0;

    /**
     * initForUpload replaces this with the caller's own list object, so id changes made to its
     * pictures are visible to the caller.
     */
    public List<TaskPicture> mPicturesForUpload = new ArrayList<>();

    /**
     * Only the database and word set are made here. initForUpload must run before startUpload
     * because it creates the handler, upload model and dialog.
     */
    public SendPictureOnline(Activity activity) {
        this.activity = activity;
        taskPictureDB = new TaskPictureDB();
        this.wordCommon = Language.getInstance(this.activity).getWordCommon();
    }
    
    public void initForUpload(String taskId, Location location, List<TaskPicture> mPicturesForUpload){
        this.taskId = taskId;
        this.location = location;
        handler = new Handler(activity.getMainLooper());
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        domain = preferences.getString("viriyah_claim_id_library_mode", "");
        uploadModel = new UploadModel(activity);
        this.mPicturesForUpload = mPicturesForUpload;
        initProgressDialog();
    }

    private void runOnUiThread(Runnable task) {
        handler.post(task);
    }

    public void setCallBackUploaded(Callback callBackUploaded){
        this.callBackMessage = callBackUploaded;
    }

    /**
     * Not cancelable, with a 0 to 100 scale that matches the percentage computed in
     * updateProgress.
     */
    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
    }

    private void progressDialogStart() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressDialog.setProgress(0);
            }
        });
        // The reset is queued on the handler while show() runs at once, so the bar is zeroed just
        // after the dialog appears.
        mProgressDialog.show();
    }

    /**
     * The isShowing guard makes a call on an already hidden dialog do nothing; reUpload and the
     * subclass both call this.
     */
    public void progressDialogEnd() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Entry point for the first run and for every retry from reUpload. When offline it only shows
     * an alert, and nothing is reported to callBackMessage.
     */
    public void startUpload(){
        if(Utils.checkConnection(activity)){
            progressDialogStart();
            syncTaskDetail(taskId);
        }else{
            progressDialogEnd();
            new CreateDialog(activity).alert(wordCommon.getTitlePopupMistake(), wordCommon.getLbCannotConnectInternet(), wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Hooks for a subclass to fill in: upload calls uploadFinalData at the end, and startUpload
     * calls syncTaskDetail.
     */
    public void uploadFinalData(ClaimDiMessage message) {}

    public void syncTaskDetail(String taskId) {}

    /**
     * Sends pictures one at a time by recursion: a skipped picture recurses at once, and a sent
     * one continues from uploaded after the server replies. For three pictures where the second
     * has id 57 and parentId 0, upload(0) sends, upload(1) skips, upload(2) sends, and upload(3)
     * calls uploadFinalData(null).
     */
    public void upload(final int index) {
        if (index < this.mPicturesForUpload.size()) {
            taskPictureUpload = this.mPicturesForUpload.get(index);
            if (this.shouldBeUploaded(taskPictureUpload) && this.taskPictureUpload.getPath() != null && !this.taskPictureUpload.getPath().isEmpty()) {
                final File file = new File(taskPictureUpload.getPath());
                if(file != null){
                    GraphTaskImage taskImage = this.taskPictureUpload.getTaskImage();
                    // The reply arrives asynchronously. Progress is updated before moving on, and
                    // a failure stops the chain and opens the retry prompt.
                    uploadModel.uploadImage(taskId, taskImage, file, new UploadModel.TaskImageCallback() {
                        @Override
                        public void onSuccess(long pictureId, ClaimDiMessage message) {
                            updateProgress(file);
                            uploaded(index, pictureId);
                        }
                        @Override
                        public void onFailure(ClaimDiMessage message) {
                            reUpload(message);
                        }
                    });
                }else{
                    uploadFinalData(new ClaimDiMessage(this.wordCommon.getTitlePopupMistake(), this.wordCommon.getLbPopupTryAgain()));
                }
            } else {
                int nextIndex = index +  1;
                Logger.logInfo("not upload : " + nextIndex);
                upload(nextIndex);
            }
        } else {
            // An empty list reaches this branch on the first call, so the flow finishes without
            // sending anything.
            uploadFinalData(null);
        }
    }

    private void uploaded(int index, long pictureId) {
        // A zero id is not stored, so the picture still passes shouldBeUploaded on a later retry;
        // the chain continues either way.
        if (pictureId != 0) {
            this.taskPictureUpload.getTaskImage().setPictureId(pictureId);
            this.taskPictureUpload.getTaskImage().setParentId(0);
            // The picture is saved so the new id persists. The same object in mPicturesForUpload
            // now carries the id, so a retry skips it.
            this.taskPictureUpload.setIsEdited(false);
            this.taskPictureDB.saveTaskPicture(this.taskPictureUpload, null);

            Logger.logInfo("finish upload : " + pictureId);
        } else {
            Logger.logInfo("no have picture id : " + pictureId);
        }


        if (index < this.mPicturesForUpload.size()) {
            upload(index + 1);
        } else {
            uploadFinalData(null);
        }
    }

    /**
     * Shared by upload and the total calculation, so both pick the same pictures. Id 0 means send;
     * id 57 with parentId 0 means skip; id 57 with parentId 3 means send again.
     */
    private boolean shouldBeUploaded(TaskPicture taskPicture) {
        return taskPicture.getTaskImage().getParentId() > 0 ||
                taskPicture.getTaskImage().getPictureId() == 0;
    }



    /**
     * Uses the same filter as upload, so the progress total matches what is sent. It runs off the
     * main thread, and the callback fires on the main thread. The totals and the uploaded size are
     * reset at the start of each call.
     */
    public void checkPictureTypeAndCalculateDataToUpload(final List<TaskPicture> pictureList, final CallBack callBack){
        totalCount = 0;
        totalSizeToUpload = 0;
        totalUploadedSize = 0;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (pictureList.size() > 0) {
                    for (int i = 0; i < pictureList.size(); i++) {
                        if(shouldBeUploaded(pictureList.get(i)) && pictureList.get(i).getPath() != null && !pictureList.get(i).getPath().isEmpty()) {
                            totalCount += 1;
                            String imagePath = pictureList.get(i).getPath();
                            // File.length returns 0 for a missing file, so such a picture is
                            // counted but adds nothing to the byte total.
                            long sizeInBytes = new File(imagePath).length();
                            Log.d(Logger.TAG, String.valueOf(i) +  " : " + String.valueOf(totalSizeToUpload));
                            Log.d(Logger.TAG, String.valueOf(i) +  " : " + imagePath);
                            totalSizeToUpload += sizeInBytes;
                        }
                    }
                    Log.d(Logger.TAG, "All Total : " + String.valueOf(totalSizeToUpload));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if(callBack != null){
                    callBack.onSuccess();
                }
            }
        }.execute();

    }

    private void updateProgress(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The file length is read again after sending, and the sum is only changed on the
                // main thread through the handler.
                totalUploadedSize += file.length();
                // Double division keeps the fraction before scaling. With 4,000,000 bytes planned
                // and a 1,000,000-byte file sent, progress is 25 rather than the 0 integer
                // division would give.
                int progress = (int) (((double) totalUploadedSize / (double) totalSizeToUpload) * 100);
                mProgressDialog.setProgress(progress);
            }
        });
    }

    /**
     * Cancel dismisses both dialogs and reports the converted message as a failure. OK restarts
     * from startUpload, which runs the sync hook and the total count again and skips pictures that
     * already received an id.
     */
    public void reUpload(final ClaimDiMessage message){
        final CreateDialog createDialog = new CreateDialog(activity);
        final ClaimDiMessage convertMessage = createDialog.checkStatusAndConvertLang(message);
        createDialog.alert2Button(convertMessage.getTitleMessage(), convertMessage.getBodyMessage(),
                wordCommon.getBtnCancel(),
                wordCommon.getBtnOk(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        progressDialogEnd();
                        if (callBackMessage != null) {
                            callBackMessage.onFailure(convertMessage);
                        }
                    }
                },  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        progressDialogEnd();
                        startUpload();
                    }
                });
    }

    /**
     * Appends "01" to the type id of each picture whose type id equals the type's code, editing
     * the pictures in place and returning the same list. For example, "AR01" becomes "AR0101".
     */
    private List<TaskPicture> convertImageType(List<TaskPicture> taskPictures, TaskImageType type){
        if(taskPictures != null && taskPictures.size() > 0){
            for (int i = 0; i < taskPictures.size(); i++) {
                String typeId = taskPictures.get(i).getTaskImage().getType().getId();
                if(typeId.equals(type.getCode())){
                    String s = convertImageTypeId(typeId, 1);
                    taskPictures.get(i).getTaskImage().getType().setId(s);
                }
            }
        }
        return taskPictures;
    }

    /**
     * Pads count to two digits: 1 gives "01" and 12 gives "12".
     */
    private String convertImageTypeId(String ids, int count){
        return  ids + (String.format("%02d", count));
    }

    /**
     * getDir returns a private app directory with this name, creating it if it does not exist.
     */
    public File getDirectory() {
        ContextWrapper contextWrapper = new ContextWrapper(activity);
        return contextWrapper.getDir("folder_file_toupload", Context.MODE_PRIVATE);
    }

    /**
     * Writes a resized, orientation-corrected copy named from the current epoch seconds and the
     * index, replacing any file of that name. Returns null if saving fails or memory runs out.
     */
    private File resizeBeforeUpload(int index, String pictureUri) {
        boolean saved = false;
        final int orientation = ImageUtils.imageOreintationValidator(pictureUri);
        try {
            Bitmap bitmap = ImageUtils.resize(pictureUri, 1600, 0);
            final File file = new File(getDirectory(), System.currentTimeMillis() / 1000 + "_" + index + ".jpg");
            if (file.exists()) {
                file.delete();
            }

            Bitmap bitmapRotate = ImageUtils.rotateImage(bitmap, orientation);
            try {
                saved = ImageUtils.saveBitmap(bitmapRotate, file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return (saved) ? file : null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
}
