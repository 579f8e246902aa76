/*
 * Fetches a dry-claim task from the server and opens the screen that matches its progress state.
 * checkTaskProcess records the task id on the shared DryClaimManager singleton before fetching, so
 * screens opened later work against the same task. getTaskDetail shows a progress dialog for the
 * DryClaimModel request and dismisses it on both success and failure. On success,
 * nextStepTaskProcess branches on the progress id: an edit task is saved locally with its pictures
 * before the photo-type screen opens, while every other state only stores the response on the
 * manager before opening a slip or summary preview screen. A failure shows the message title and
 * body in an alert.
 */
package com.galmeza.viriyah.manager;

import android.app.Activity;
import android.content.Intent;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.DryClaimModel;
import com.galmeza.consumerlibrary.response.DryClaimResponse;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimSelectTypePhotoActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimSlipActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimSummaryPreviewActivity;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.utils.Constant;

public class DryClaimFlowEditManager {
    private Activity activity;
    private CustomProgressDialog progressDialog;
    private String taskId;
    private DryClaimModel dryClaimModel;
    private DryClaimManager dryClaimManager;


    public DryClaimFlowEditManager(Activity activity) {
        this.activity = activity;
        this.dryClaimModel = new DryClaimModel(activity);
        this.progressDialog = new CustomProgressDialog(activity);
    }

    /**
     * Entry point. getTaskDetail and nextStepTaskProcess rely on taskId and dryClaimManager, which
     * are only set here, so this must run first.
     */
    public void checkTaskProcess(String taskId) {
        this.taskId = taskId;
        dryClaimManager = DryClaimManager.getInstance();
        dryClaimManager.setTaskId(taskId);
        getTaskDetail();
    }

    private void getTaskDetail() {
        progressDialog.show();
        dryClaimModel.getTaskDetail(taskId, new DryClaimModel.TaskDetailCallback() {
            @Override
            public void onSuccess(DryClaimResponse dryClaimResponse) {
                progressDialog.dismiss();
                nextStepTaskProcess(dryClaimResponse);
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                new CreateDialog(activity).alert(message.getTitleMessage(), message.getBodyMessage());
            }
        });
    }

    /**
     * The response must carry a task progress, because its id is read without a null check.
     */
    private void nextStepTaskProcess(DryClaimResponse dryClaimResponse) {
        String processId = dryClaimResponse.getTaskProgress().getId();
        // Edit state: the claim record and its pictures are written to local storage before the
        // photo screen starts. The REQUEST_CODE extra is set to true.
        if (TaskProcessEnum.edit.getCode().equals(processId)) {
            dryClaimManager.saveDryClaimFromServer(dryClaimResponse);
            dryClaimManager.savePictureFromServer(activity, dryClaimResponse);
            Intent intent = new Intent(activity, DryClaimSelectTypePhotoActivity.class);
            intent.putExtra(Constant.REQUEST_CODE, true);
            activity.startActivity(intent);
        } else if (TaskProcessEnum.passed.getCode().equals(processId)) {
            Intent intent = new Intent(activity, DryClaimSlipActivity.class);
            dryClaimManager.setDryClaimResponse(dryClaimResponse);
            activity.startActivity(intent);
        } else if (TaskProcessEnum.send_job.getCode().equals(processId)) {
            Intent intent = new Intent(activity, DryClaimSummaryPreviewActivity.class);
            dryClaimManager.setDryClaimResponse(dryClaimResponse);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DryClaimSummaryPreviewActivity.class);
            dryClaimManager.setDryClaimResponse(dryClaimResponse);
            activity.startActivity(intent);
        }
    }
}
