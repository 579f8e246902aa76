/*
 * Creates, updates, submits and reads inspection tasks for the account id stored in preferences,
 * through the same ClaimDiTask request flow as the other models. Add and update post an
 * InspectionRequest that carries the account id and a fixed app id. The status update posts an
 * UploadRequest, and detail is a GET keyed by account id and task id. On "200" each override
 * unwraps the response for the caller's callback.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.request.InspectionRequest;
import com.galmeza.consumerlibrary.response.InspectionResponse;
import com.galmeza.consumerlibrary.response.UploadRequest;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InspectionModel extends BaseModel {

    public InspectionModel(Context context) {
        super(context);
    }

    public interface TaskOwnCallback extends BaseCallback {
        void onSuccess(String taskId);
    }

    public interface TaskDetailCallback extends BaseCallback {
        void onSuccess(InspectionResponse inspectionResponse);
    }

    /**
     * Stamps the account id and app id onto the caller's body and posts it; on "200" the callback
     * gets the task id from the response.
     */
    public void addInspection(InspectionRequest body, final TaskOwnCallback callback) {
        body.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        // Replaces any app id the caller set; updateInspection sets the same literal, so changing
        // it means editing both methods.
        body.setAppId("YOUR_APP_ID");
        Type type = new TypeToken<Response<InspectionResponse>>() {
        }.getType();
        new ClaimDiTask<InspectionRequest, InspectionResponse>() {

            @Override
            protected void onPostSendRequest(InspectionResponse inspectionResponse, ClaimDiMessage message) {
                super.onPostSendRequest(inspectionResponse, message);
                if (callback != null) {
                    // A null result still counts as success and reports "" as the task id.
                    if (inspectionResponse != null) {
                        callback.onSuccess(inspectionResponse.getTaskId());
                    } else {
                        callback.onSuccess("");
                    }
                }
            }

        }.post(domain + "inspection/add_task_inspection_viriyah", headers, body, type, callback);
    }

    /**
     * Same flow and null handling as addInspection, sent to the update endpoint.
     */
    public void updateInspection(InspectionRequest body, final TaskOwnCallback callback) {
        body.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        body.setAppId("YOUR_APP_ID");
        Type type = new TypeToken<Response<InspectionResponse>>() {
        }.getType();
        new ClaimDiTask<InspectionRequest, InspectionResponse>() {

            @Override
            protected void onPostSendRequest(InspectionResponse inspectionResponse, ClaimDiMessage message) {
                super.onPostSendRequest(inspectionResponse, message);
                if (callback != null) {
                    if (inspectionResponse != null) {
                        callback.onSuccess(inspectionResponse.getTaskId());
                    } else {
                        callback.onSuccess("");
                    }
                }
            }

        }.post(domain + "inspection/update_task_inspection_viriyah", headers, body, type, callback);
    }

    public void updateStatus(String taskId, String lat, String lng, final Callback callback) {
        // This call uses an UploadRequest body, not an InspectionRequest; it holds the account id,
        // the task id and the coordinates as strings.
        UploadRequest body = new UploadRequest();
        body.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        body.setTaskId(taskId);
        body.setLatitude(lat);
        body.setLongitude(lng);
        Type type = new TypeToken<Response<Void>>() {
        }.getType();
        new ClaimDiTask<UploadRequest, Void>() {

            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage message) {
                super.onPostSendRequest(aVoid, message);
                if (callback != null) {
                    // A Void result carries nothing, so success hands on the server's status and
                    // messages.
                    callback.onSuccess(message);
                }
            }

        }.post(domain + "inspection/update_status_wait_approve", headers, body, type, callback);
    }

    public void getTaskDetail(String taskId, final TaskDetailCallback callback) {
        // Segment order is account id, then task id; an unset account id sends an empty first
        // segment.
        List<String> segments = new ArrayList<>();
        segments.add(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        segments.add(taskId);
        Type type = new TypeToken<Response<InspectionResponse>>() {
        }.getType();
        new ClaimDiTask<Void, InspectionResponse>() {

            @Override
            protected void onPostSendRequest(InspectionResponse inspectionResponse, ClaimDiMessage message) {
                super.onPostSendRequest(inspectionResponse, message);
                if (callback != null) {
                    // The detail response is passed on as it is and may be null.
                    callback.onSuccess(inspectionResponse);
                }
            }

        }.get(domain + "inspection/task_inspection_detail", headers, null, segments, type, callback);
    }

}
