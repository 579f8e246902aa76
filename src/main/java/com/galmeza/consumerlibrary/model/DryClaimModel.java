/*
 * Creates, updates, submits and reads claim tasks, and checks a car's policy, for the account id
 * stored in preferences. Each call stamps that id into a DryClaimRequest body or a path segment
 * and sends it through a ClaimDiTask. Its onPostSendRequest override unwraps the parsed response
 * for the caller's callback. The nested callback interfaces are separate types from the same-named
 * ones in InspectionModel and cannot be used in their place.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.request.DryClaimRequest;
import com.galmeza.consumerlibrary.response.DryClaimResponse;
import com.galmeza.consumerlibrary.response.ValidatePolicyResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DryClaimModel extends BaseModel {

    public DryClaimModel(Context context) {
        super(context);
    }

    public interface TaskOwnCallback extends BaseCallback {
        void onSuccess(String taskId);
    }

    public interface TaskDetailCallback extends BaseCallback {
        void onSuccess(DryClaimResponse taskClaimResponse);
    }

    public interface ValidatePolicyCallback extends BaseCallback {
        void onSuccess(GraphPolicy policy, boolean success, String message);
    }

    /**
     * Stamps the stored account id onto the caller's body and posts it; on "200" the callback gets
     * the task id from the response.
     */
    public void addTaskClaim(DryClaimRequest body, final TaskOwnCallback callback) {
        body.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        Type type = new TypeToken<Response<DryClaimResponse>>() {
        }.getType();
        new ClaimDiTask<DryClaimRequest, DryClaimResponse>() {

            @Override
            protected void onPostSendRequest(DryClaimResponse dryClaimResponse, ClaimDiMessage message) {
                super.onPostSendRequest(dryClaimResponse, message);
                if (callback != null) {
                    // A null result still counts as success and reports "" as the task id.
                    if (dryClaimResponse != null) {
                        callback.onSuccess(dryClaimResponse.getTaskId());
                    } else {
                        callback.onSuccess("");
                    }
                }
            }

        }.post(domain + "na/add_task_na", headers, body, type, callback);
    }

    /**
     * Same flow and null handling as addTaskClaim, sent to the update endpoint.
     */
    public void updateTaskClaim(DryClaimRequest body, final TaskOwnCallback callback) {
        body.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        Type type = new TypeToken<Response<DryClaimResponse>>() {
        }.getType();
        new ClaimDiTask<DryClaimRequest, DryClaimResponse>() {

            @Override
            protected void onPostSendRequest(DryClaimResponse dryClaimResponse, ClaimDiMessage message) {
                super.onPostSendRequest(dryClaimResponse, message);
                if (callback != null) {
                    if (dryClaimResponse != null) {
                        callback.onSuccess(dryClaimResponse.getTaskId());
                    } else {
                        callback.onSuccess("");
                    }
                }
            }

        }.post(domain + "na/update_task_na", headers, body, type, callback);
    }

    public void updateStatusWaitApprove(String taskId, String lat, String lng, final Callback callback) {
        // Builds a new body holding only the account id, the task id and the coordinates, which
        // are passed on as the caller's strings without any checks.
        DryClaimRequest body = new DryClaimRequest();
        body.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        body.setTaskId(taskId);
        body.setLatitude(lat);
        body.setLongitude(lng);
        Type type = new TypeToken<Response<Void>>() {
        }.getType();
        new ClaimDiTask<DryClaimRequest, Void>() {

            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage message) {
                super.onPostSendRequest(aVoid, message);
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

        }.post(domain + "na/update_status_wait_approve", headers, body, type, callback);
    }

    public void getTaskDetail(String taskId, final TaskDetailCallback callback) {
        // Segment order is account id, then task id.
        List<String> segments = new ArrayList<>();
        segments.add(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        segments.add(taskId);
        Type type = new TypeToken<Response<DryClaimResponse>>() {
        }.getType();
        new ClaimDiTask<Void, DryClaimResponse>() {

            @Override
            protected void onPostSendRequest(DryClaimResponse dryClaimResponse, ClaimDiMessage message) {
                super.onPostSendRequest(dryClaimResponse, message);
                if (callback != null) {
                    // The detail response is passed on as it is and may be null.
                    callback.onSuccess(dryClaimResponse);
                }
            }

        }.get(domain + "na/task_na_detail", headers, null, segments, type, callback);
    }

    public void validatePolicy(long car_id, final ValidatePolicyCallback callback) {
        // Posts only the account id and car id; the server's verdict comes back as text inside the
        // result.
        DryClaimRequest body = new DryClaimRequest();
        body.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        body.setCarId(car_id);
        Type type = new TypeToken<Response<ValidatePolicyResponse>>() {
        }.getType();
        new ClaimDiTask<DryClaimRequest, ValidatePolicyResponse>() {

            @Override
            protected void onPostSendRequest(ValidatePolicyResponse validatePolicyResponse, ClaimDiMessage message) {
                super.onPostSendRequest(validatePolicyResponse, message);
                // Only "true", in any letter case, counts as success; any other text, such as
                // "yes" or "1", is false. This runs before the callback null check, so a null
                // result or success string throws and the base class reports it through onFailure
                // even though the status was "200".
                boolean success = validatePolicyResponse.getResult().getSuccess().toLowerCase().equals("true");
                if (callback != null) {
                    // The message comes from the nested result, not from the response-level
                    // message in the message argument.
                    callback.onSuccess(validatePolicyResponse.getPolicy(), success, validatePolicyResponse.getResult().getMessage());
                }
            }

        }.post(domain + "na/validate_policy_na", headers, body, type, callback);
    }

}
