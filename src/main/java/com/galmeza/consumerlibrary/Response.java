/*
 * Generic envelope for a service reply as read by Gson: title, body, status code, system error
 * message and a typed result. The @NonNull marks are lint hints only; Gson does not enforce them,
 * so a missing key leaves the field null.
 */
package com.galmeza.consumerlibrary;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Response<T> {

    @SerializedName("message_body")
    @NonNull
    private String bodyMessage;

    @SerializedName("message_title")
    @NonNull
    private String titleMessage;

    @SerializedName("status_code")
    @NonNull
    private String statusCode;

    @SerializedName("result")
    private T result;

    @SerializedName("system_error_message")
    @NonNull
    private String systemErrorMessage;

    public String getBodyMessage() {
        return bodyMessage;
    }

    public void setBodyMessage(String bodyMessage) {
        this.bodyMessage = bodyMessage;
    }

    public String getTitleMessage() {
        return titleMessage;
    }

    public void setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getSystemErrorMessage() {
        return systemErrorMessage;
    }

    public void setSystemErrorMessage(String systemErrorMessage) {
        this.systemErrorMessage = systemErrorMessage;
    }
}
