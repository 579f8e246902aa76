/*
 * Lets the user sign on screen, saves the drawing as a JPEG picture of the current dry claim task,
 * then sends the claim and its pictures to the server. Saving runs signatureSave, save,
 * addTaskClaim or updateTaskClaim, then sendPicture, and each step starts from the success
 * callback of the step before. DryClaimManager holds the shared state: the current task id, the
 * stored claim record and its pictures. A successful upload deletes that state.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.DryClaimModel;
import com.galmeza.consumerlibrary.request.DryClaimRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.common.DateUtils;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.SignatureView;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.interfaces.ISavePictureCallBack;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.SendPictureDryClaim;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.manager.TaskProcessEnum;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.realm.table.DryClaimTB;
import com.galmeza.viriyah.realm.table.TaskImage;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Utils;

import java.util.List;

public class DrySignatureActivity extends BaseActivity {

    com.galmeza.viriyah.activity.accident.SignatureView view;
    /**
     * Latest position from the location callback. It stays null until the first fix, and while it
     * is null the signature is stored without coordinates.
     */
    private Location mLocation;
    SignatureView signatureView;
    DryClaimManager dryClaimManager;
    TaskPictureDB taskPictureDB;
    DryClaimModel dryClaimModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_signature;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = new com.galmeza.viriyah.activity.accident.SignatureView(this);
        view.setBtnSaveNa();
        setTitle(view.wordClaim.getTitleSignature());

        createViewSignatrue();

        dryClaimModel = new DryClaimModel(this);
        taskPictureDB = new TaskPictureDB();
        dryClaimManager = DryClaimManager.getInstance();
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                mLocation = location;
            }
        });
        sendClicked();
    }

    private void sendClicked() {
        view.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureSave();
            }
        });
    }

    /**
     * Puts a fresh white SignatureView into the signature frame and draws a gray border on the
     * outer frame. It runs on create and again from resetClicked.
     */
    private void createViewSignatrue() {
        int wSig = view.frSignature.getWidth(), hSig = view.frSignature.getHeight();
        signatureView = new SignatureView(this);
        signatureView.setBackgroundResource(R.color.colorWhite);
        view.frSignature.addView(signatureView);
        view.frSignatureRoot.setBackgroundResource(R.drawable.border_gray);
    }

    @Override
    protected void getExtra() {
        super.getExtra();
    }

    /**
     * Throws away the drawn signature. It clears the old pad's flags, removes every child of the
     * frame, hides the preview image and builds a new empty pad in its place.
     */
    public void resetClicked(View view) {
        this.view.frSignature.setVisibility(View.VISIBLE);
        this.signatureView.setTouch(false);
        this.signatureView.setChange(false);
        this.view.frSignature.removeAllViews();
        this.view.imageSignature.setVisibility(View.GONE);
        createViewSignatrue();
    }

    /**
     * The body is empty, so the back key never leaves this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Nothing is saved unless the pad was touched; otherwise an alert asks the user to sign. A
     * touched pad that reports no change goes to onBackPressed, which is empty here, instead of
     * being saved.
     */
    public void signatureSave() {
        if (signatureView.getTouch() == true) {
            if (signatureView.isChange() == true) {

                // The whole frame, not the pad alone, is rendered to a bitmap. It is written to
                // the internal folder signatures as sign_ plus the current millisecond count plus
                // .jpeg.
                view.frSignature.buildDrawingCache();
                Bitmap bitmap = Utils.setViewToBitmapImage(view.frSignature);
                String path = ImageUtils.saveBitmapToInternal(this, "signatures",
                        "sign_" + System.currentTimeMillis() + ".jpeg", bitmap);
                save(path);
            } else {
                onBackPressed();
            }
        } else {
            new CreateDialog(this).alert(wordCommon.getLbMessagePleaseSignSignature());
        }
    }

    long signatureId;

    /**
     * Stores the signature file as a TaskPicture of the current task. Its TaskImage has type
     * SIGNATURE, a new picture token and the current time. Latitude and longitude are filled only
     * when a fix is known.
     */
    private void save(String path) {
        TaskPicture taskPicture = new TaskPicture();
        taskPicture.setPath(path);
        taskPicture.setTaskId(dryClaimManager.getTaskId());
        TaskImage image = new TaskImage();
        image.setName("signature");
        image.setDescription("signature");
        image.setDamage_level_code("");
        image.setPicture_token(PreviewPicture.getUUID());
        image.setPictureDateTaken(DateUtils.getDateTimeNow());
        image.setImageTypeId(TaskImageType.SIGNATURE.getCode());
        if (mLocation != null) {
            image.setLatitude(mLocation.getLatitude());
            image.setLongitude(mLocation.getLongitude());
        }
        taskPicture.setId(signatureId);
        taskPicture.setTaskImage(image.toGraph());
        taskPicture.setTaskId(dryClaimManager.getTaskId());
        taskPictureDB.saveTaskPicture(taskPicture, new ISavePictureCallBack() {
            @Override
            public void onSuccess(TaskPicture result) {
                // Once the picture is stored, the claim record of the current task picks the
                // server call. If there is no record, nothing more happens.
                DryClaimTB dryClaimTB = dryClaimManager.getDryClaim(dryClaimManager.getTaskId());
                // A record carrying the edit process code is updated. Otherwise a task still under
                // TEMP_TASK_DRY_CLAIM_ID is added, and any other task id is updated.
                if (dryClaimTB != null) {
                    // edit task process
                    if (dryClaimTB.getTaskProcessId() != null && dryClaimTB.getTaskProcessId().equals(TaskProcessEnum.edit.getCode())) {
                        updateTaskClaim(dryClaimTB.toRequest());
                    } else if (dryClaimManager.getTaskId().equals(dryClaimManager.TEMP_TASK_DRY_CLAIM_ID)) {
                        //add task process
                        addTaskClaim(dryClaimTB.toRequest());
                    } else {
                        updateTaskClaim(dryClaimTB.toRequest());
                    }
                }
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                // A failed local save only shows the error; no server call is made.
                dialog.alert(error.getTitleMessage(), error.getBodyMessage());
            }
        });
    }

    /**
     * Creates the task on the server, and the returned task id replaces the temporary one. The
     * claim is read before the id changes, then stored again through saveDryClaim. Its pictures
     * are moved to the new id and uploaded.
     */
    private void addTaskClaim(DryClaimRequest request) {
        progressDialog.show();
        dryClaimModel.addTaskClaim(request, new DryClaimModel.TaskOwnCallback() {
            @Override
            public void onSuccess(String taskId) {
                progressDialog.dismiss();
                DryClaimRequest request = dryClaimManager.getDryClaim().toRequest();
                dryClaimManager.setTaskId(taskId);
                dryClaimManager.saveDryClaim(DryClaimTB.toRealm(request));

                dryClaimManager.updateTaskIdForPicture(taskId);
                sendPicture(taskId);
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                progressDialog.dismiss();
                // On failure the task keeps its temporary id, so the next save takes the add path
                // again.
                dialog.alert(error.getTitleMessage(), error.getBodyMessage());
            }
        });
    }

    /**
     * Sends the stored claim as an update. The returned task id becomes the current id and is
     * applied to the pictures before upload. Unlike addTaskClaim, this does not save the claim
     * record again.
     */
    private void updateTaskClaim(DryClaimRequest request) {
        progressDialog.show();
        dryClaimModel.updateTaskClaim(request, new DryClaimModel.TaskOwnCallback() {
            @Override
            public void onSuccess(String taskId) {
                progressDialog.dismiss();
                // update taskId for picture and upload
                dryClaimManager.setTaskId(taskId);
                dryClaimManager.updateTaskIdForPicture(taskId);
                sendPicture(taskId);
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                progressDialog.dismiss();
                dialog.alert(error.getTitleMessage(), error.getBodyMessage());
            }
        });
    }

    /**
     * Uploads the pictures listed for the current task id, which the callers have just set to
     * taskId. The upload is tagged with the last known location, which may be null.
     */
    private void sendPicture(final String taskId) {
        final SendPictureDryClaim sendPictureDryClaim = new SendPictureDryClaim(this);
        List<TaskPicture> pictureForUpload = dryClaimManager.getPictureForUpload(dryClaimManager.getTaskId());
        sendPictureDryClaim.initForUpload(taskId, mLocation, pictureForUpload);
        sendPictureDryClaim.setCallBackUploaded(new com.galmeza.consumerlibrary.Callback() {
            @Override
            public void onSuccess(final ClaimDiMessage response) {
                String successTaskMessage = wordCommon.getLbMessageTaskSuccess();
                // After a successful upload, the local task, its pictures and the manager state
                // are all removed.
                dryClaimManager.deleteTask(taskId);
                dryClaimManager.deletePicture(taskId);
                dryClaimManager.clear();
                String bodyMessage = successTaskMessage;
                if (response != null && Utils.isNotNull(response.getBodyMessage()))
                    bodyMessage = response.getBodyMessage();
                new CreateDialog(DrySignatureActivity.this).alert(bodyMessage, wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Pressing OK returns to MainActivity with the activities above it
                        // cleared, then finishes this screen.
                        Intent intent = new Intent(DrySignatureActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                // A null error ends here with no message. Otherwise the body message is shown, OK
                // only closes the dialog, and the local data is left in place.
                if (error == null) return;
                new CreateDialog(DrySignatureActivity.this).alert(
                        error.getBodyMessage()
                        , wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        });

        sendPictureDryClaim.startUpload();
    }
}
