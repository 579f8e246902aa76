/*
 * Extends the picture upload flow for K4K tasks by filling in the two hooks SendPictureOnline
 * leaves empty. syncTaskDetail fetches the task's server picture list and copies server ids onto
 * local pictures whose tokens match. It then recomputes the upload totals and starts the base
 * class's sequential upload at index 0. When that upload runs past its last picture,
 * uploadFinalData marks the task uploaded, and failed server calls go to reUpload for a
 * retry-or-cancel prompt.
 */
package com.galmeza.viriyah.manager;

import android.app.Activity;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.K4KModel;
import com.galmeza.consumerlibrary.response.K4KResponse;
import com.galmeza.viriyah.interfaces.CallBack;

public class SendPictureK4K extends SendPictureOnline {

    private K4KModel k4KModel;

    public SendPictureK4K(Activity activity) {
        super(activity);
        k4KModel = new K4KModel(activity);
    }

    /**
     * Called by the base upload at the end of the list. The message argument is not read here. On
     * success the progress dialog is dismissed before callBackMessage is told, with null.
     */
    public void uploadFinalData(ClaimDiMessage message) {
        uploadModel.updateUploaded(taskId, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage claimDiMessage) {
                progressDialogEnd();
                if (callBackMessage != null) {
                    callBackMessage.onSuccess(null);
                }
            }
            @Override
            public void onFailure(ClaimDiMessage claimDiMessage) {
                reUpload(claimDiMessage);
            }
        });
    }

    /**
     * Reached from startUpload after the connection check, so initForUpload must already have set
     * uploadModel, mPicturesForUpload and the dialog.
     */
    public void syncTaskDetail(String taskId){
        super.syncTaskDetail(taskId);
        k4KModel.getTaskDetail(taskId, new K4KModel.TaskDetailCallback() {
            @Override
            public void onSuccess(K4KResponse k4KResponse) {

                // Match server pictures to local ones by token and store their server ids
                for (int i = 0; i < k4KResponse.getPictures().size(); i++) {
                    String picture_token = k4KResponse.getPictures().get(i).getPicture_token();
                    for (int j = 0; j < mPicturesForUpload.size(); j++) {
                        if(mPicturesForUpload.get(j).getTaskImage().getPicture_token().equals(picture_token)){
                            mPicturesForUpload.get(j).getTaskImage().setPictureId(k4KResponse.getPictures().get(i).getPictureId());
                            // A non-zero id with parentId 0 makes shouldBeUploaded skip the
                            // picture. For example, a local picture with id 0 whose token matches
                            // a server entry with id 57 is saved as 57 and not sent again.
                            mPicturesForUpload.get(j).getTaskImage().setParentId(0);
                            taskPictureDB.saveTaskPicture(mPicturesForUpload.get(j), true,null);
                            // Only the first local picture with a matching token takes the id.
                            break;
                        }
                    }
                }

                // Totals are computed after the ids are stored, so the bar counts only pictures
                // still to send, and upload(0) waits for that background count to finish.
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
                reUpload(message);
            }
        });
    }
}
