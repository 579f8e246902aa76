/*
 * Plain Gson data holder for one picture record: each field is bound to a snake_case JSON key by
 * @SerializedName, and the getters and setters only read and assign fields with no checks or
 * conversion. Unlike the Parcelable graph classes beside it, it has no Parcel support, so it
 * cannot be passed to writeParcelable or put in an Intent as a Parcelable.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphPictureSignature {
    @SerializedName("damage_level_code")
    private String damageLevelCode;
    /**
     * Coordinates are kept as text exactly as received; nothing here parses or validates them, so
     * callers needing numbers must convert them and handle unparsable values themselves.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("picture_desc")
    private String pictureDesc;
    /**
     * pictureId is a primitive long, so JSON without picture_id leaves it at 0 rather than null;
     * sequence likewise stays 0 when absent.
     */
    @SerializedName("picture_id")
    private long pictureId;
    /**
     * The approval state is a String, not a boolean, so its values are whatever the JSON sends.
     */
    @SerializedName("picture_is_approved")
    private String pictureIsApproved;
    @SerializedName("picture_name")
    private String pictureName;
    @SerializedName("picture_parent_id")
    private String pictureParentId;
    @SerializedName("picture_path")
    private String picturePath;
    @SerializedName("picture_reject_comment")
    private String pictureRejectComment;
    @SerializedName("picture_token")
    private String pictureToken;
    /**
     * pictureType is a nested JSON object deserialized into GraphPictureType, which carries only
     * the fields of BaseLookupGraph; it is null when the key is missing or null.
     */
    @SerializedName("picture_type")
    private GraphPictureType pictureType;
    @SerializedName("sequence")
    private int sequence;

    public String getDamageLevelCode() {
        return damageLevelCode;
    }

    public void setDamageLevelCode(String damageLevelCode) {
        this.damageLevelCode = damageLevelCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPictureDesc() {
        return pictureDesc;
    }

    public void setPictureDesc(String pictureDesc) {
        this.pictureDesc = pictureDesc;
    }

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public String getPictureIsApproved() {
        return pictureIsApproved;
    }

    public void setPictureIsApproved(String pictureIsApproved) {
        this.pictureIsApproved = pictureIsApproved;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getPictureParentId() {
        return pictureParentId;
    }

    public void setPictureParentId(String pictureParentId) {
        this.pictureParentId = pictureParentId;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getPictureRejectComment() {
        return pictureRejectComment;
    }

    public void setPictureRejectComment(String pictureRejectComment) {
        this.pictureRejectComment = pictureRejectComment;
    }

    public String getPictureToken() {
        return pictureToken;
    }

    public void setPictureToken(String pictureToken) {
        this.pictureToken = pictureToken;
    }

    public GraphPictureType getPictureType() {
        return pictureType;
    }

    public void setPictureType(GraphPictureType pictureType) {
        this.pictureType = pictureType;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
