/*
 * Holds one photo record for a task as a Realm row that can also be passed between Android
 * components as a Parcelable and turned into a TaskPicture entity. toGraph builds a TaskPicture
 * from the getters and converts the linked TaskImage through that object's own toGraph.
 * writeToParcel and the Parcel constructor serialise the fields directly in one fixed order that
 * both must keep in step, and CREATOR is what Android uses to rebuild instances from such a
 * parcel.
 */
package com.galmeza.viriyah.realm.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.galmeza.viriyah.entity.TaskPicture;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Picture extends RealmObject implements Parcelable {
    @PrimaryKey
    private long id;
    private long pictureId;
    /**
     * A linked Realm object; it is written into the parcel as a nested Parcelable and converted by
     * toGraph, which dereferences it.
     */
    private TaskImage taskImage;
    private String taskId;
    private String path;
    private String seqDesc;
    private int resIdSample;
    private int seq;
    private String status;
    private boolean isSave;
    private boolean isEdited;
    private long carPartyId;
    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean isSave) {
        this.isSave = isSave;
    }

    /**
     * Sets only seqDesc; every other field keeps its Java default, such as 0 for id and seq and
     * false for both flags.
     */
    public Picture(String s) {
        this.seqDesc = s;
    }

    /**
     * Realm model classes need a public no-argument constructor to create instances when reading
     * rows.
     */
    public Picture(){

    }

    public int getResIdSample() {
        return resIdSample;
    }

    public void setResIdSample(int resIdSample) {
        this.resIdSample = resIdSample;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getSeqDesc() {
        return seqDesc;
    }

    public void setSeqDesc(String seqDesc) {
        this.seqDesc = seqDesc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setIsEdited(boolean isEdited) {
        this.isEdited = isEdited;
    }

    public long getCarPartyId() {
        return carPartyId;
    }

    public void setCarPartyId(long carPartyId) {
        this.carPartyId = carPartyId;
    }

    public TaskImage getTaskImage() {
        return taskImage;
    }

    public void setTaskImage(TaskImage taskImage) {
        this.taskImage = taskImage;
    }

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    /**
     * Copies the fields through their getters into a new TaskPicture and converts taskImage with
     * its own toGraph, so a null taskImage makes this throw NullPointerException.
     */
    public TaskPicture toGraph(){
        TaskPicture picture = new TaskPicture();
        picture.setId(getId());
        picture.setTaskImage(getTaskImage().toGraph());
        picture.setTaskId(getTaskId());
        picture.setPath(getPath());
        picture.setSeqDesc(getSeqDesc());
        picture.setResIdSample(getResIdSample());
        picture.setSeq(getSeq());
        picture.setStatus(getStatus());
        picture.setSave(isSave());
        picture.setIsEdited(isEdited());
        picture.setCarPartyId(getCarPartyId());
        return picture;
    }
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back one for one;
        // reordering, adding or removing a write without the matching read shifts every later
        // value.
        dest.writeLong(this.id);
        dest.writeParcelable(this.taskImage,flags);
        dest.writeString(this.taskId);
        dest.writeString(this.path);
        dest.writeString(this.seqDesc);
        dest.writeInt(this.resIdSample);
        dest.writeInt(this.seq);
        dest.writeString(this.status);
        // Parcel has no boolean writer here, so each flag is stored as a byte, 1 for true and 0
        // for false.
        dest.writeByte(this.isSave ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEdited ? (byte) 1 : (byte) 0);
        dest.writeLong(this.carPartyId);
        dest.writeLong(this.pictureId);
    }

    protected Picture(Parcel in) {
        this.id = in.readLong();
        // The TaskImage class loader is passed so the nested Parcelable can be found and
        // instantiated when the parcel is read.
        this.taskImage = in.readParcelable(TaskImage.class.getClassLoader());
        this.taskId = in.readString();
        this.path = in.readString();
        this.seqDesc = in.readString();
        this.resIdSample = in.readInt();
        this.seq = in.readInt();
        this.status = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true becomes true and 0 becomes
        // false.
        this.isSave = in.readByte() != 0;
        this.isEdited = in.readByte() != 0;
        this.carPartyId = in.readLong();
        this.pictureId = in.readLong();
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild Picture objects from a parcel.
     */
    public static final Parcelable.Creator<Picture> CREATOR = new Parcelable.Creator<Picture>() {
        @Override
        public Picture createFromParcel(Parcel source) {
            return new Picture(source);
        }

        @Override
        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };
}
