/*
 * Message sent as JSON: the static getMessage overloads fill a fresh instance and serialize it
 * with Gson, whose SerializedName annotations give the three flags snake_case keys while token and
 * message keep their field names.
 */
package com.galmeza.viriyah.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class MessageK4K {

    private String token;
    @SerializedName("is_accept")
    private boolean isAccept;
    private String message;
    @SerializedName("is_busy")
    private boolean isBusy;
    @SerializedName("is_cancel")
    private boolean isCancel;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isAccept() {
        return isAccept;
    }

    public void setAccept(boolean accept) {
        isAccept = accept;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isBusy() {
        return isBusy;
    }

    public void setBusy(boolean busy) {
        isBusy = busy;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Leaves message null and isBusy false; Gson skips null fields by default, so the JSON carries
     * is_accept, is_busy and is_cancel plus token when it is not null.
     */
    public static String getMessage(String token, boolean isAccept, boolean isCancel) {
        MessageK4K messageK4K = new MessageK4K();
        messageK4K.setToken(token);
        messageK4K.setAccept(isAccept);
        messageK4K.setCancel(isCancel);
        return new Gson().toJson(messageK4K);
    }

    /**
     * Leaves isCancel false, so this overload always writes is_cancel as false; a null token or
     * message is left out of the JSON.
     */
    public static String getMessage(String token, boolean isAccept, String message, boolean isBusy) {
        MessageK4K messageK4K = new MessageK4K();
        messageK4K.setToken(token);
        messageK4K.setAccept(isAccept);
        messageK4K.setMessage(message);
        messageK4K.setBusy(isBusy);
        return new Gson().toJson(messageK4K);
    }
}
