/*
 * Pairs a picture id with a user image string, decoded by Gson from the keys picture_id and
 * user_image.
 */
package com.galmeza.consumerlibrary.response;

import com.google.gson.annotations.SerializedName;

public class TaskImageResponse {
    @SerializedName("user_image")
    private String userImage;
    /**
     * This is a primitive long, so a missing picture_id decodes to 0, not null.
     */
    @SerializedName("picture_id")
    private long pictureId;

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
