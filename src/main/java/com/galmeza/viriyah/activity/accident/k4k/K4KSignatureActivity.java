/*
 * Shows a signature pad for a task and, on save, renders the pad to a JPEG in internal storage.
 * The image is recorded as a signature TaskPicture, with a new token, the time taken and the
 * location if one is known. Once the database save succeeds, every picture the K4K manager holds
 * for the task is uploaded. After the upload succeeds, the local pictures are deleted and the
 * e-slip screen opens for the same task id. Back navigation is blocked throughout.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.request.K4KRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.DateUtils;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.SignatureView;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.interfaces.ISavePictureCallBack;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.manager.PreviewPicture;
import com.galmeza.viriyah.manager.SendPictureK4K;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.realm.table.TaskImage;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Logger;
import com.galmeza.viriyah.utils.Utils;

import java.util.List;

public class K4KSignatureActivity extends BaseActivity {

    /**
     * Read from the "task_id" extra, defaulting to an empty string. It keys the stored picture,
     * the upload and the e-slip screen.
     */
    String taskId = "";

    SignatureView signatureView;
    long signatureId;
    TaskPictureDB taskPictureDB;

    com.galmeza.viriyah.activity.accident.SignatureView view;
    private Location mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new com.galmeza.viriyah.activity.accident.SignatureView(this);
        setTitle(view.wordClaim.getTitleSignature());
        createViewSignatrue();
        taskPictureDB = new TaskPictureDB();
        // A report resumed after a restart has no data in memory yet.
        if (K4KManager.getInstance().getDataK4K() == null) K4KManager.getInstance().setDataK4K(new K4KRequest());
        // The shared request is tagged with this screen's task id, so later K4K calls refer to the
        // same task.
        K4KManager.getInstance().getDataK4K().setTaskId(taskId);
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location l) {
                // Only the latest fix is kept; save adds coordinates to the image only when one
                // has arrived.
                mLocation = l;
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
    private void createViewSignatrue() {
        view.frSignature.getWidth();
        view.frSignature.getHeight();
        // A fresh drawing surface on a white background fills the frame; resetClicked calls this
        // again after emptying the frame.
        signatureView = new SignatureView(this);
        signatureView.setBackgroundResource(R.color.colorWhite);
        view.frSignature.addView(signatureView);
        view.frSignatureRoot.setBackgroundResource(R.drawable.border_gray);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.layout_signature;
    }

    @Override
    protected boolean useBack(){
        return false;
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        Bundle extras = getIntent().getExtras();
        taskId = extras.getString("task_id", "");
    }

    /**
     * The empty body makes the system back key do nothing, and the call from signatureSave
     * likewise leaves the screen open.
     */
    @Override
    public void onBackPressed() {

    }
    public void resetClicked(View v) {
        // The flags of the old pad are cleared, the frame is emptied and the preview image hidden,
        // and then a new pad replaces it.
        view.frSignature.setVisibility(View.VISIBLE);
        signatureView.setTouch(false);
        signatureView.setChange(false);
        view.frSignature.removeAllViews();
        view.imageSignature.setVisibility(View.GONE);
        createViewSignatrue();
    }

    public void signatureSave() {
        // getTouch being false means nothing has been drawn, so the user is asked to sign instead
        // of saving.
        if (signatureView.getTouch()) {
            if (signatureView.isChange()) {
                view.frSignature.buildDrawingCache();
                Bitmap bitmap = Utils.setViewToBitmapImage(view.frSignature);
                // The file goes to the "signatures" folder under a name built from the current
                // time in milliseconds, such as "sign_<millis>.jpeg".
                String path = ImageUtils.saveBitmapToInternal(this,
                        "signatures",
                        "sign_" + System.currentTimeMillis() + ".jpeg",
                        bitmap);

                // The bitmap is recycled only after it has been written to the file, and it must
                // not be used after this.
                bitmap.recycle();
                save(path);

            } else {
                onBackPressed();
            }
        } else {
            new CreateDialog(this).alert(wordCommon.getLbMessagePleaseSignSignature());
        }
    }

    private void save(String path){
        TaskPicture pic = new TaskPicture();
        pic.setPath(path);
        pic.setTaskId(taskId);

        TaskImage image = new TaskImage();
        image.setName("signature");
        image.setDescription("signature");
        image.setDamage_level_code("");
        // Each saved signature gets a new UUID as its picture token.
        image.setPicture_token(PreviewPicture.getUUID() );
        image.setImageTypeId(TaskImageType.SIGNATURE.getCode());
        image.setPictureDateTaken(DateUtils.getDateTimeNow());
        if (mLocation != null) {
            image.setLatitude(mLocation.getLatitude());
            image.setLongitude(mLocation.getLongitude());
        }
        pic.setId(signatureId);
        pic.setTaskImage(image.toGraph());
        pic.setTaskId(taskId);


        // The upload starts only after the database save succeeds. updateTaskIdForPicture runs
        // first, so that getPictureForUpload(taskId) can return this picture.
        taskPictureDB.saveTaskPicture(pic, new ISavePictureCallBack() {
            @Override
            public void onSuccess(TaskPicture taskPicture) {

                K4KManager managerK4K = K4KManager.getInstance();
                managerK4K.updateTaskIdForPicture();
                Logger.logInfo(
                        String.valueOf(managerK4K.getPictureForUpload(taskId).size()));

                uploadImage();
            }

            @Override
            public void onFailure(ClaimDiMessage e) {
            }
        });
    }

    private void uploadImage(){
        SendPictureK4K sendPictures = new SendPictureK4K(this);
        // The upload covers every picture that getPictureForUpload returns for this task, not only
        // the signature just saved.
        List<TaskPicture> wantToUpload = K4KManager.getInstance().getPictureForUpload(taskId);

        sendPictures.initForUpload(taskId, mLocation, wantToUpload);
        sendPictures.setCallBackUploaded(new com.galmeza.consumerlibrary.Callback() {
            @Override
            public void onSuccess(ClaimDiMessage data) {
                // The local pictures for the task are deleted only after a successful upload, and
                // finish keeps the user from coming back to the pad.
                K4KManager.getInstance().deletePicture(taskId);
                Intent intent = new Intent(K4KSignatureActivity.this, K4KEslipActivity.class);
                intent.putExtra("task_id", taskId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                // A failure without a message shows nothing. Otherwise, the body text appears with
                // an OK button that only closes the dialog and leaves the user on this screen.
                if (message == null) return;
                new CreateDialog(K4KSignatureActivity.this)
                        .alert(message.getBodyMessage(), wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

            }
        });
        sendPictures.startUpload();
    }
}
