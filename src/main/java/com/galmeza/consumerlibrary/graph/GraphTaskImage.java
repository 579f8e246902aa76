/*
 * Holds one task picture's server data (type, path, sequence, review state, token, damage level,
 * location and date taken). It is filled from JSON by Gson and carried between components through
 * a Parcel. Gson sees every field except the local row id, while the Parcel carries all of them,
 * the local id included. writeToParcel and the Parcel constructor keep one fixed field order. The
 * nested type keeps its own class through the Parcel, and the Boolean approval flag survives as
 * true, false or null.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One task picture as the server lists it. id is the local row id and has no JSON key;
 * pictureId is the server's id.
 */
public class GraphTaskImage implements Parcelable {
    /**
     * transient makes Gson skip this field both ways, so the local id is never sent to or filled
     * from the server. It still travels in the Parcel.
     */
    private transient long id;
    /**
     * A primitive long, so a missing picture_id reads as 0.
     */
    @SerializedName("picture_id")
    private long pictureId;
    /**
     * Sent as a nested lookup object, like GraphPictureSignature's picture_type.
     */
    @SerializedName("picture_type")
    private BaseLookupGraph type;
    @SerializedName("picture_path")
    private String path;
    @SerializedName("sequence")
    private int seq;
    @SerializedName("picture_name")
    private String name;
    @SerializedName("picture_desc")
    private String description;
    /**
     * Also a primitive long: a missing parent id reads as 0.
     */
    @SerializedName("picture_parent_id")
    private long parentId;
    /**
     * null means not reviewed yet, false rejected.
     */
    @SerializedName("picture_is_approved")
    private Boolean isApproved;
    @SerializedName("picture_reject_comment")
    private String rejectComment;
    @SerializedName("picture_token")
    private String picture_token;
    @SerializedName("damage_level_code")
    private String damage_level_code;
    /**
     * Latitude and longitude are doubles here and default to 0.0 when absent.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * The date taken stays the raw string from the JSON. It is not parsed.
     */
    @SerializedName("picture_date_taken")
    private String pictureDateTaken;

    public GraphTaskImage() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public BaseLookupGraph getType() {
        return type;
    }

    public void setType(BaseLookupGraph type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns the boxed Boolean, so a caller that unboxes it must handle null, the not-reviewed
     * state, first.
     */
    public Boolean isApproved() {
        return isApproved;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public String getRejectComment() {
        return rejectComment;
    }

    public void setRejectComment(String rejectComment) {
        this.rejectComment = rejectComment;
    }

    public String getPicture_token() {
        return picture_token;
    }

    public void setPicture_token(String picture_token) {
        this.picture_token = picture_token;
    }

    public String getDamage_level_code() {
        return damage_level_code;
    }

    public void setDamage_level_code(String damage_level_code) {
        this.damage_level_code = damage_level_code;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPictureDateTaken() {
        return pictureDateTaken;
    }

    public void setPictureDateTaken(String pictureDateTaken) {
        this.pictureDateTaken = pictureDateTaken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fixed: id, pictureId, type, path, seq, name, description, parentId,
        // approval, reject comment, token, damage level, latitude, longitude, date. The
        // constructor below mirrors it.
        dest.writeLong(this.id);
        dest.writeLong(this.pictureId);
        // The type's own class and CREATOR travel with it, so subclasses come back as themselves.
        dest.writeParcelable(this.type, flags);
        dest.writeString(this.path);
        dest.writeInt(this.seq);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeLong(this.parentId);
        // writeValue tags the value with its type, which lets a null Boolean be written. A plain
        // byte could not keep the three states apart.
        dest.writeValue(this.isApproved);
        dest.writeString(this.rejectComment);
        dest.writeString(this.picture_token);
        dest.writeString(this.damage_level_code);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.pictureDateTaken);
    }

    /**
     * Each read must match the write at the same position. Inserting a field in only one method
     * misreads everything after it.
     */
    protected GraphTaskImage(Parcel in) {
        this.id = in.readLong();
        this.pictureId = in.readLong();
        // A null type written by writeParcelable reads back as null. A non-null one is rebuilt by
        // the CREATOR of the class that was written.
        this.type = in.readParcelable(BaseLookupGraph.class.getClassLoader());
        this.path = in.readString();
        this.seq = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.parentId = in.readLong();
        // readValue returns the stored Boolean, or null when null was written, and the cast keeps
        // that null.
        this.isApproved = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.rejectComment = in.readString();
        this.picture_token = in.readString();
        this.damage_level_code = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.pictureDateTaken = in.readString();
    }

    /**
     * Rebuilds a picture through the Parcel constructor. newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<GraphTaskImage> CREATOR = new Parcelable.Creator<GraphTaskImage>() {
        @Override
        public GraphTaskImage createFromParcel(Parcel source) {
            return new GraphTaskImage(source);
        }

        @Override
        public GraphTaskImage[] newArray(int size) {
            return new GraphTaskImage[size];
        }
    };
}
