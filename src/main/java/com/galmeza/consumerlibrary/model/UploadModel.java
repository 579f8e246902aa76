/*
 * Uploads task photos and then marks the task's upload as done. uploadImage turns a
 * GraphTaskImage's details into multipart form fields, attaches the image file, and sends both
 * with postFormData. updateUploaded posts the task id together with the stored account id. Both
 * forward to the callback only after the base onPostSendRequest has run, and only when the
 * callback is non-null.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.FileToUpload;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.internal.Constants;
import com.galmeza.consumerlibrary.response.TaskImageResponse;
import com.galmeza.consumerlibrary.response.UploadRequest;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadModel extends BaseModel {

    public UploadModel(Context context) {
        super(context);
    }

    public void uploadImage(String taskId, GraphTaskImage image, File imageFile, final TaskImageCallback callback) {
        // The form fields sit in a HashMap, which keeps no insertion order.
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("picture_type_id", image.getType().getId());
        params.put("picture_parent_id", String.valueOf(image.getParentId()));
        // A null description, name or damage level code is sent as an empty string. Parent id,
        // sequence and coordinates go through String.valueOf, so a parent id of 12 is sent as
        // "12".
        params.put("picture_desc", image.getDescription() != null ? image.getDescription() : "");
        params.put("picture_name", image.getName() != null ? image.getName() : "");
        params.put("sequence", String.valueOf(image.getSeq()));
        params.put("latitude", image != null ? String.valueOf(image.getLatitude()) : "0");
        params.put("longitude", image != null ? String.valueOf(image.getLongitude()) : "0");
        params.put("damage_level_code", image.getDamage_level_code() != null ? image.getDamage_level_code() : "");
        // The picture token and the date taken are put in as returned, with no null fallback.
        params.put("picture_token", image.getPicture_token());
        params.put("picture_date_taken", image.getPictureDateTaken());

        List<FileToUpload> files = new ArrayList<>();
        // Attaches a single file under the form name image, using the JPEG media type constant.
        FileToUpload fileToUpload = new FileToUpload(imageFile, Constants.MEDIA_TYPE_JPEG, "image");
        files.add(fileToUpload);

        Type type = new TypeToken<Response<TaskImageResponse>>(){}.getType();
        // The request type is Void because the data travels as form fields and a file, not as a
        // serialized body.
        new ClaimDiTask<Void, TaskImageResponse>() {

            @Override
            protected void onPostSendRequest(TaskImageResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                // The callback receives the picture id assigned in the reply, along with the
                // message.
                if (callback != null) {
                    callback.onSuccess(data.getPictureId(), message);
                }
            }

        }.postFormData(domain + "taskinfo/upload_image", headers, params, files, type, callback);
    }

    /**
     * Posts the account and task ids to the upload-flag endpoint. The reply carries no data, so
     * only the message is forwarded.
     */
    public void updateUploaded(String taskId, final Callback callback) {
        UploadRequest request = new UploadRequest();
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        request.setTaskId(taskId);

        Type type = new TypeToken<Response<Void>>(){}.getType();
        new ClaimDiTask<UploadRequest, Void>() {

            @Override
            protected void onPostSendRequest(Void data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

        }.post(domain + "taskinfo/update_flag_upload_image", headers, request, type, callback);
    }

    public interface TaskImageCallback
            extends BaseCallback {
        void onSuccess(long imageId, ClaimDiMessage message);
    }
}
