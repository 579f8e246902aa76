/*
 * Captures a handwritten signature for the current inspection task, saves it as a task picture,
 * then submits the inspection and uploads all of its pictures. A tap on save runs signatureSave,
 * which snapshots the drawing frame to a JPEG and passes its path to save. When the picture is
 * stored, save chooses between addInspection and updateInspection, and both continue into
 * uploadImage. The location received from registerLocationChanged must exist before saving starts,
 * and the isSaving flag blocks repeated taps until enableSave clears it on a failure or finishing
 * path. IspManager is the shared store of task id, inspection and pictures across these steps.
 */
package com.galmeza.viriyah.activity.inspection;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.InspectionModel;
import com.galmeza.consumerlibrary.request.InspectionRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.common.DateUtils;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.SignatureView;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.interfaces.ISavePictureCallBack;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.SendPictureISP;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.manager.TaskProcessEnum;
import com.galmeza.viriyah.push.manage.PushNotificationManage;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.realm.table.Inspection;
import com.galmeza.viriyah.realm.table.TaskImage;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Logger;
import com.galmeza.viriyah.utils.Utils;

import java.io.File;
import java.util.List;

public class ISPSignatureActivity extends BaseActivity {

    /**
     * Nothing in this class assigns it, so it keeps its default of 0 and is given as the id of
     * every saved signature picture.
     */
    private long signatureId;
    private com.galmeza.viriyah.activity.accident.SignatureView view;
    private InspectionModel inspectionModel;
    private SignatureView signatureView;
    private TaskPictureDB taskPictureDB;
    private IspManager ispManager;
    /**
     * Boxed Boolean stays null when the intent has no extras, which is why uploadImage tests it
     * with Boolean.TRUE.equals.
     */
    Boolean editMode;
    /**
     * Set when a save starts and cleared by enableSave, so a second tap during the save chain does
     * nothing.
     */
    private boolean isSaving = false;
    /**
     * Latest fix from the location callback, used both as the save precondition and for the
     * signature's coordinates and upload.
     */
    private Location mLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_signature;
    }

    @Override
    protected boolean useBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new com.galmeza.viriyah.activity.accident.SignatureView(this);
        view.setBtnSaveIsp();
        setTitle(view.wordClaim.getTitleSignature());
        createViewSignatrue();
        inspectionModel = new InspectionModel(this);
        taskPictureDB = new TaskPictureDB();
        ispManager = IspManager.getInstance();
        // Each location update overwrites mLocation, so the newest fix is used whenever save runs.
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                mLocation = location;
            }
        });
        setBtnSave();
        // Removes signature pictures left from an earlier visit, so the task holds at most the one
        // about to be drawn.
        deleteSignature();
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults to false when the key is absent.
            editMode = extras.getBoolean("edit_mode",false);
        }
    }

    private void setBtnSave() {
        view.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the first location fix are ignored without a message, and isSaving
                // is not set, so a later tap can still start the save.
                if (mLocation != null) {
                    if (isSaving) return;
                    isSaving = true;
                    signatureSave();
                }
            }
        });
    }



    private void createViewSignatrue(){
        view.frSignature.getWidth();
        view.frSignature.getHeight();
        // A new, blank pad is built on every call, and resetClicked depends on that after it
        // removes the old pad.
        signatureView = new SignatureView(this);
        signatureView.setBackgroundResource(R.color.colorWhite);
        view.frSignature.addView(signatureView);
        view.frSignatureRoot.setBackgroundResource(R.drawable.border_gray);
    }

    /**
     * Clears the flags on the old pad, removes it, hides the signature image and builds a blank
     * pad, then removes stored signature pictures too.
     */
    public void resetClicked(View view) {
        this.view.frSignature.setVisibility(View.VISIBLE);
        signatureView.setTouch(false);
        signatureView.setChange(false);
        this.view.frSignature.removeAllViews();
        this.view.imageSignature.setVisibility(View.GONE);
        createViewSignatrue();
        deleteSignature();
    }

    public void signatureSave() {
        // Runs before the touch check, so even a tap without a signature drops any earlier stored
        // signature.
        deleteSignature();
        // Three outcomes: no touch shows a please-sign alert; touched but unchanged, or a failed
        // snapshot, just closes the progress dialog; otherwise the image is written and saved.
        if (signatureView.getTouch()) {
            progressDialog.show();

            if (signatureView.isChange()) {
                this.view.frSignature.buildDrawingCache();
                Bitmap snapshot = Utils.setViewToBitmapImage(this.view.frSignature);
                if (snapshot != null) {
                    // Written to the internal "signatures" folder with a millisecond timestamp
                    // name such as sign_1700000000000.jpeg, so each save gets a new file.
                    String realPath = ImageUtils.saveBitmapToInternal(this, "signatures", "sign_" + System.currentTimeMillis() + ".jpeg", snapshot);
                    // Only the path travels on to save, so the bitmap can be released straight
                    // after writing.
                    snapshot.recycle();
                    save(realPath);
                } else {
                    enableSave();
                    progressDialog.dismiss();
                }
            } else {
                enableSave();
                progressDialog.dismiss();
            }
        } else {
            enableSave();
            new CreateDialog(this).alert(wordCommon.getLbMessagePleaseSignSignature());
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Builds a signature-type picture record with a fresh UUID token and the current time, adding
     * coordinates only when a location is known, and stores it through TaskPictureDB.
     */
    private void save(String realPath) {
        final TaskPicture taskPicture = new TaskPicture();
        taskPicture.setPath(realPath);
        taskPicture.setTaskId(ispManager.getTaskId());
        TaskImage taskImage = new TaskImage();
        taskImage.setName("signature");
        taskImage.setDamage_level_code("");
        taskImage.setPicture_token(PreviewPicture.getUUID());
        taskImage.setPictureDateTaken(DateUtils.getDateTimeNow());
        taskImage.setImageTypeId(TaskImageType.SIGNATURE.getCode());
        if (mLocation != null) {
            taskImage.setLatitude(mLocation.getLatitude());
            taskImage.setLongitude(mLocation.getLongitude());
        }
        taskPicture.setId(signatureId);
        taskPicture.setTaskImage(taskImage.toGraph());
        taskPicture.setTaskId(ispManager.getTaskId());
        taskPictureDB.saveTaskPicture(taskPicture, new ISavePictureCallBack() {
            @Override
            public void onSuccess(TaskPicture taskPicture) {
                File file = new File(taskPicture.getPath());
                Logger.logInfo("saveTaskPicture Content : " + String.valueOf(file.length()));
                Inspection inspection = ispManager.getInspection(ispManager.getTaskId());
                if (inspection != null) {
                    // The inspection is added only when its process id is not the edit code and
                    // the task id is still the temporary id; every other case updates. For
                    // example, a null process id with the temporary id adds, and the edit code
                    // with the temporary id updates.
                    if (inspection.getTaskProcessId() == null || !inspection.getTaskProcessId().equals(TaskProcessEnum.edit.getCode()))
                        if (ispManager.getTaskId().equals(IspManager.TEMP_TASK_ISP_ID)) {
                            addInspection(inspection.toRequest());
                            return;
                        }
                    updateInspection(inspection.toRequest());
                } else {
                    // No stored inspection means nothing to submit, so the flow stops and save is
                    // enabled again.
                    enableSave();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                enableSave();
            }
        });
    }

    private void uploadImage() {
        SendPictureISP sendPicture = new SendPictureISP(this);
        // Taken before the upload starts, so the success path deletes exactly the task that was
        // uploaded.
        final String taskId = ispManager.getTaskId();

        com.galmeza.consumerlibrary.Callback uploadCallBack = new com.galmeza.consumerlibrary.Callback() {
            @Override
            public void onSuccess(ClaimDiMessage message) {
                progressDialog.dismiss();
                // After a successful upload the local task, its pictures and the manager state are
                // all cleared.
                ispManager.deleteTask(taskId);
                ispManager.deletePicture(taskId);
                ispManager.clear();
                enableSave();
                // The sync badge is removed only when the screen was opened in edit mode.
                if (Boolean.TRUE.equals(editMode)) {
                    PushNotificationManage.getInstance(getApplicationContext()).removeTaskStatusNotificationBadge("pref_sync_task_status_isp_push_badge");
                }

                new CreateDialog(ISPSignatureActivity.this).alert(wordCommon.getLbMessageTaskSuccess(), wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent nextIntent = new Intent(ISPSignatureActivity.this, MainActivity.class);
                        // CLEAR_TOP brings back an existing MainActivity and closes the screens
                        // stacked above it.
                        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(nextIntent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                enableSave();
                // A null failure message ends the handler without a dialog, after the progress
                // dialog and save flag are reset.
                if (message == null) return;
                new CreateDialog(ISPSignatureActivity.this).alert(message.getBodyMessage(), wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        };


        // Read only after addInspection or updateInspection has set the task id, so the pictures
        // are fetched under the current id.
        List<TaskPicture> pictureForUpload = ispManager.getPictureForUpload(taskId);
        sendPicture.initForUpload(taskId, mLocation, pictureForUpload);
        sendPicture.setCallBackUploaded(uploadCallBack);
        sendPicture.startUpload();
    }

    private void addInspection(InspectionRequest request) {
        inspectionModel.addInspection(request, new InspectionModel.TaskOwnCallback() {
            @Override
            public void onSuccess(String newTaskId) {
                progressDialog.dismiss();
                // The inspection is read before the task id switches, then stored again and the
                // pictures are moved to the id returned by addInspection, so uploadImage finds
                // them under that id.
                InspectionRequest inspectionRequest = ispManager.getInspection().toRequest();
                ispManager.setTaskId(newTaskId);
                ispManager.saveInspection(Inspection.toRealm(inspectionRequest));
                ispManager.updateTaskIdForPicture(ispManager.getTaskId());
                uploadImage();
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                enableSave();
                new CreateDialog(ISPSignatureActivity.this).alert(message);
            }
        });

    }

    private void updateInspection(InspectionRequest request) {
        inspectionModel.updateInspection(request, new InspectionModel.TaskOwnCallback() {
            @Override
            public void onSuccess(String newTaskId) {
                progressDialog.dismiss();
                // The returned id replaces the current one before uploadImage reads it.
                ispManager.setTaskId(newTaskId);
                uploadImage();
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                enableSave();
                new CreateDialog(ISPSignatureActivity.this).alert(message);
            }
        });
    }

    /**
     * Deletes each non-null picture that ispManager returns for the signature type; a null or
     * empty list does nothing.
     */
    private void deleteSignature() {
        List<TaskPicture> taskPicture = ispManager.getTaskPictures(TaskImageType.SIGNATURE);
        if (taskPicture != null && taskPicture.size() > 0) {
            for (TaskPicture picture : taskPicture) {
                if (picture != null) ispManager.deletePicture(TaskPicture.toRealm(picture));
            }
        }
    }

    /**
     * Single place that re-enables the save button's handler.
     */
    private void enableSave() {
        isSaving = false;
    }
}
