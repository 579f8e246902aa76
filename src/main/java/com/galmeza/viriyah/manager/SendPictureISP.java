/*
 * Specialises the online picture sender for inspection tasks, using InspectionModel for the server
 * calls. syncTaskDetail runs the superclass sync and fetches the task's pictures from the server.
 * It copies each server picture id onto the local upload record with the same picture token and
 * saves that record, then recalculates the upload set and starts at upload(0). uploadFinalData
 * then updates the task status with the location as text. A successful update passes null to
 * callBackMessage. A failed one passes a converted message, or shows an alert when no callback is
 * set.
 */
package com.galmeza.viriyah.manager;

import android.app.Activity;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.model.InspectionModel;
import com.galmeza.consumerlibrary.response.InspectionResponse;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.interfaces.CallBack;
import com.galmeza.viriyah.utils.Logger;

public class SendPictureISP extends SendPictureOnline {

    private InspectionModel inspectionModel;


    public SendPictureISP(Activity activity) {
        super(activity);
        inspectionModel = new InspectionModel(activity);
    }

    @Override
    public void uploadFinalData(ClaimDiMessage message) {
        // A coordinate is sent as an empty string when there is no location or when its value is
        // exactly 0.
        String latitude = "";
        String longitude = "";
        if(location != null) {
            if (location.getLatitude() != 0) {
                latitude = String.valueOf(location.getLatitude());
            }
            if(location.getLongitude()  != 0) {
                longitude = String.valueOf(location.getLongitude());
            }
        }
        inspectionModel.updateStatus(taskId , latitude, longitude,  new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage message) {
                progressDialogEnd();
                if(callBackMessage != null){
                    // Success reports null instead of the server message.
                    callBackMessage.onSuccess(null);
                }
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialogEnd();
                // Failure passes the server message, in the app's words, to callBackMessage, which
                // shows it; without a callback it is shown here.
                CreateDialog createDialog = new CreateDialog(activity);
                if(callBackMessage != null){
                    callBackMessage.onFailure(createDialog.checkStatusAndConvertLang(message));
                } else {
                    createDialog.alert(message);
                }
            }
        });
    }


    @Override
    public void syncTaskDetail(String taskId) {
        super.syncTaskDetail(taskId);
        inspectionModel.getTaskDetail(taskId, new InspectionModel.TaskDetailCallback() {
            @Override
            public void onSuccess(InspectionResponse response) {
                // For each server picture, only the first local record with the same token is
                // updated: it gets the server id and a parent id of 0, and is saved. A null local
                // token would fail at equals.
                for (int i = 0; i < response.getPictures().size(); i++) {
                    String tokenOnline = ((GraphTaskImage) response.getPictures().get(i)).getPicture_token();
                    for (int j = 0; j < mPicturesForUpload.size(); j++) {
                        String tokenDB = mPicturesForUpload.get(j).getTaskImage().getPicture_token();
                        Logger.logInfo(tokenOnline+ " " +tokenDB);
                        if (tokenDB.equals(tokenOnline)) {
                            Logger.logInfo(tokenOnline + " : " + tokenDB + " : update");
                            mPicturesForUpload.get(j).getTaskImage().setPictureId(((GraphTaskImage) response.getPictures().get(i)).getPictureId());
                            mPicturesForUpload.get(j).getTaskImage().setParentId(0L);
                            taskPictureDB.saveTaskPicture(mPicturesForUpload.get(j), true, null);
                            break;
                        }
                    }
                }

                // Uploading starts at index 0 once the upload set has been recalculated.
                checkPictureTypeAndCalculateDataToUpload(mPicturesForUpload, new CallBack() {
                    @Override
                    public void onSuccess() {
                        upload(0);
                    }
                });
            }
            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialogEnd();
                // A failed fetch closes the progress dialog and hands the message to reUpload.
                reUpload(message);
            }
        });
    }

}
