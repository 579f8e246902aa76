/*
 * Parcelable picture record for a task, carrying an id, a GraphTaskImage, the file path, sequence
 * info, status flags and a car party id. It moves between Android components through writeToParcel
 * and CREATOR, which rebuilds it with the Parcel constructor. It becomes a Realm Picture row
 * through either a full copy (toRealm) or a reduced copy (toRealmSync). The two Parcel methods
 * must write and read the fields in the same order.
 */
package com.galmeza.viriyah.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.viriyah.realm.table.Picture;
import com.galmeza.viriyah.realm.table.TaskImage;

public class TaskPicture implements Parcelable {
    private long id;
    private GraphTaskImage taskImage;
    private String taskId;

    private String path;

    private String seqDesc;
    private int resIdSample;
    private int seq;

    private String status;
    private boolean isPlusPicture;
    private boolean isEdited;
    private boolean isSave;
    private long carPartyId;

    public TaskPicture() {
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }


    /**
     * Same effect as setIsPlusPicture; both write isPlusPicture.
     */
    public void setPlusPicture(boolean plusPicture) {
        isPlusPicture = plusPicture;
    }

    public TaskPicture(String seqDesc) {
        this.seqDesc = seqDesc;
    }


    /**
     * Constants named after fields; imageTypeId has no matching field in this class.
     */
    public enum TaskPictureFieldName {
        id, taskId, imageTypeId, seq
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

    public boolean isPlusPicture() {
        return isPlusPicture;
    }

    public void setIsPlusPicture(boolean isPlusPicture) {
        this.isPlusPicture = isPlusPicture;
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

    public GraphTaskImage getTaskImage() {
        return taskImage;
    }

    public void setTaskImage(GraphTaskImage taskImage) {
        this.taskImage = taskImage;
    }

    /**
     * Copies every field except isPlusPicture into a new Picture, so that flag is not stored by
     * this path; the GraphTaskImage is converted through TaskImage.toRealm.
     */
    public static Picture toRealm(TaskPicture taskPicture) {
        Picture picture = new Picture();
        picture.setId(taskPicture.getId());
        picture.setTaskImage(TaskImage.toRealm(taskPicture.getTaskImage()));
        picture.setTaskId(taskPicture.getTaskId());
        picture.setPath(taskPicture.getPath());
        picture.setSeqDesc(taskPicture.getSeqDesc());
        picture.setResIdSample(taskPicture.getResIdSample());
        picture.setSeq(taskPicture.getSeq());
        picture.setStatus(taskPicture.getStatus());
        picture.setSave(taskPicture.isSave);
        picture.setIsEdited(taskPicture.isEdited);
        picture.setCarPartyId(taskPicture.getCarPartyId());
        return picture;
    }

    /**
     * Copies only path, id, task image and task id; sequence, status, sample resource, flags and
     * car party id keep the defaults of a new Picture.
     */
    public static Picture toRealmSync(TaskPicture taskPicture) {
        Picture picture = new Picture();
        picture.setPath(taskPicture.getPath());
        picture.setId(taskPicture.getId());
        picture.setTaskImage(TaskImage.toRealm(taskPicture.getTaskImage()));
        picture.setTaskId(taskPicture.getTaskId());
        return picture;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: the Parcel constructor reads in exactly this
        // sequence, so a field added or moved on one side only shifts every value read after it.
        dest.writeLong(this.id);
        dest.writeParcelable(this.taskImage, flags);
        dest.writeString(this.taskId);
        dest.writeString(this.path);
        dest.writeString(this.seqDesc);
        dest.writeInt(this.resIdSample);
        dest.writeInt(this.seq);
        dest.writeString(this.status);
        // Booleans go out as one byte each, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isSave ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPlusPicture ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEdited ? (byte) 1 : (byte) 0);
        dest.writeLong(this.carPartyId);
    }

    /**
     * Rebuilds an instance in writeToParcel's order; GraphTaskImage's class loader is passed so
     * the nested parcelable can be recreated, and a null image written out reads back as null.
     */
    protected TaskPicture(Parcel in) {
        this.id = in.readLong();
        this.taskImage = in.readParcelable(GraphTaskImage.class.getClassLoader());
        this.taskId = in.readString();
        this.path = in.readString();
        this.seqDesc = in.readString();
        this.resIdSample = in.readInt();
        this.seq = in.readInt();
        this.status = in.readString();
        this.isSave = in.readByte() != 0;
        this.isPlusPicture = in.readByte() != 0;
        this.isEdited = in.readByte() != 0;
        this.carPartyId = in.readLong();
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<TaskPicture> CREATOR = new Parcelable.Creator<TaskPicture>() {
        @Override
        public TaskPicture createFromParcel(Parcel source) {
            return new TaskPicture(source);
        }

        @Override
        public TaskPicture[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new TaskPicture[size];
        }
    };
}
