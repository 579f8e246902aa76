/*
 * Persists one task picture in Realm, with its capture location, approval state, review comment,
 * ordering and picture metadata. The same record converts both ways with GraphTaskImage through
 * toGraph and toRealm, and it can cross Android component boundaries as a Parcelable. Writing and
 * reading the parcel share one fixed field order, so writeToParcel and the Parcel constructor must
 * change together. The nested type lookup of the graph model is stored flat here as imageTypeId
 * plus group.
 */
package com.galmeza.viriyah.realm.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskImage extends RealmObject implements Parcelable {
    /**
     * A Parcel carries no field names, so values come back purely by position; this sequence must
     * mirror writeToParcel exactly, or every later field shifts and reads the wrong type or value.
     */
    protected TaskImage(Parcel in) {
        setId(in.readLong());
        setLatitude(in.readDouble());
        setLongitude(in.readDouble());
        // readValue pairs with writeValue and can return null, which a readBoolean call could not
        // represent.
        setApproved((Boolean) in.readValue(Boolean.class.getClassLoader()));
        setName(in.readString());
        setRejectComment(in.readString());
        setParentId(in.readLong());
        setPath(in.readString());
        setSeq(in.readInt());
        setDescription(in.readString());
        setDamagePartId(in.readString());
        setDamage_level_code(in.readString());
        setPicture_token(in.readString());
        setImageTypeId(in.readString());
        setGroup(in.readString());
        setPictureId(in.readLong());
        setPictureDateTaken(in.readString());
    }

    /**
     * Android locates this static field by the name CREATOR to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<TaskImage> CREATOR = new Creator<TaskImage>() {
        @Override
        public TaskImage createFromParcel(Parcel in) {
            return new TaskImage(in);
        }

        @Override
        public TaskImage[] newArray(int size) {
            return new TaskImage[size];
        }
    };

    public String getPictureDateTaken() {
        return pictureDateTaken;
    }

    public void setPictureDateTaken(String pictureDateTaken) {
        this.pictureDateTaken = pictureDateTaken;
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

    public Boolean getApproved() {
        return isApproved;
    }

    public void setApproved(Boolean approved) {
        isApproved = approved;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Realm keys stored rows by this id, so two TaskImage objects with the same id refer to one
     * row once saved.
     */
    @PrimaryKey
    private long id;
    private double latitude;
    private double longitude;
    /**
     * Boxed so a third state, null for not yet decided, survives Realm storage and parceling
     * alongside true and false.
     */
    private Boolean isApproved;
    private String name;
    private String rejectComment;
    private long parentId;
    private String path;
    private int seq;
    private String description;
    private String damagePartId;
    private String damage_level_code;
    private String picture_token;
    /**
     * Together with group, holds the flattened id and group of the graph model's type lookup.
     */
    private String imageTypeId;
    private String group;
    private long pictureId;
    private String pictureDateTaken;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRejectComment() {
        return rejectComment;
    }

    public void setRejectComment(String rejectComment) {
        this.rejectComment = rejectComment;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDamagePartId() {
        return damagePartId;
    }

    public void setDamagePartId(String damagePartId) {
        this.damagePartId = damagePartId;
    }

    public String getDamage_level_code() {
        return damage_level_code;
    }

    public void setDamage_level_code(String damage_level_code) {
        this.damage_level_code = damage_level_code;
    }

    public String getPicture_token() {
        return picture_token;
    }

    public void setPicture_token(String picture_token) {
        this.picture_token = picture_token;
    }

    public String getImageTypeId() {
        return imageTypeId;
    }

    public void setImageTypeId(String imageTypeId) {
        this.imageTypeId = imageTypeId;
    }

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public TaskImage() {
    }

    /**
     * Builds a new GraphTaskImage by copying the stored values, then rebuilds the nested type
     * object from the two flat columns.
     */
    public GraphTaskImage toGraph(){
        GraphTaskImage model = new GraphTaskImage();
        model.setId(getId());
        model.setLatitude(getLatitude());
        model.setLongitude(getLongitude());
        model.setIsApproved(getApproved());
        model.setRejectComment(getRejectComment());
        model.setParentId(getParentId());
        model.setPath(getPath());
        model.setSeq(getSeq());
        model.setDescription(getDescription());
        model.setPicture_token(getPicture_token());
        model.setDamage_level_code(getDamage_level_code());
        model.setName(getName());
        model.setPictureId(getPictureId());
        model.setPictureDateTaken(getPictureDateTaken());


        // A type object is always attached, even when nothing was stored; then its id and group
        // are both null rather than the type itself being null.
        BaseLookupGraph type = new BaseLookupGraph();
        type.setId(getImageTypeId());
        type.setGroup(getGroup());
        model.setType(type);
        return model;
    }

    /**
     * Returns a new unmanaged object; nothing reaches the database until the caller hands it to
     * Realm.
     */
    public static TaskImage toRealm(GraphTaskImage model){
        TaskImage realmModel = new TaskImage();
        realmModel.setId(model.getId());
        realmModel.setLatitude(model.getLatitude());
        realmModel.setLongitude(model.getLongitude());
        realmModel.setApproved(model.isApproved());
        realmModel.setRejectComment(model.getRejectComment());
        realmModel.setParentId(model.getParentId());
        realmModel.setPath(model.getPath());
        realmModel.setSeq(model.getSeq());
        realmModel.setDescription(model.getDescription());
        realmModel.setPicture_token(model.getPicture_token());
        realmModel.setDamage_level_code(model.getDamage_level_code());
        realmModel.setName(model.getName());
        realmModel.setPictureId(model.getPictureId());
        realmModel.setPictureDateTaken(model.getPictureDateTaken());
        // Without a type the two columns keep their null defaults, so a later toGraph gives a type
        // with null id and group instead of a null type.
        if(model.getType() != null){
            realmModel.setImageTypeId(model.getType().getId());
            realmModel.setGroup(model.getType().getGroup());
        }
        return realmModel;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(getId());
        parcel.writeDouble(getLatitude());
        parcel.writeDouble(getLongitude());
        // writeValue keeps a null approval state, which writeInt or a boolean write could not
        // carry.
        parcel.writeValue(getApproved());
        parcel.writeString(getName());
        parcel.writeString(getRejectComment());
        parcel.writeLong(getParentId());
        parcel.writeString(getPath());
        parcel.writeInt(getSeq());
        parcel.writeString(getDescription());
        parcel.writeString(getDamagePartId());
        parcel.writeString(getDamage_level_code());
        parcel.writeString(getPicture_token());
        parcel.writeString(getImageTypeId());
        parcel.writeString(getGroup());
        parcel.writeLong(getPictureId());
        parcel.writeString(getPictureDateTaken());
    }
}
