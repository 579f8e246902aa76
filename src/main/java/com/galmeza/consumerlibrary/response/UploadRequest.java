/*
 * Request body for an upload, carrying the account id, the task id and the location as strings. It
 * is filled through setters only, and Gson omits any field left null.
 */
package com.galmeza.consumerlibrary.response;

import com.google.gson.annotations.SerializedName;

public class UploadRequest {
    @SerializedName("acc_id")
    private String accountId;
    @SerializedName("task_id")
    private String taskId;
    /**
     * Latitude and longitude are strings, so their format is up to the caller.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
