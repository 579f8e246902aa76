/*
 * Holds the fields of one push notification and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens it, the Parcel constructor rebuilds it, and the framework
 * uses CREATOR to create instances and arrays.
 */
package com.galmeza.viriyah.push.manage;

import android.os.Parcel;
import android.os.Parcelable;

import com.galmeza.viriyah.push.PushMessagingService;

public class PushData implements Parcelable {
    private PushMessagingService.PushType pushType;
    private String taskId;
    private String badge;
    private String type;
    private String taskTypeId;

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * New instances start as PushType.Other rather than null, so only a parcel that carried -1
     * yields a null type.
     */
    public PushData() {
        this.pushType = PushMessagingService.PushType.Other;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public PushMessagingService.PushType getPushType() {
        return pushType;
    }

    public void setPushType(PushMessagingService.PushType pushType) {
        this.pushType = pushType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum travels as its ordinal, with -1 standing for null; reordering the PushType
        // constants would change which type an already-written parcel decodes to.
        dest.writeInt(this.pushType == null ? -1 : this.pushType.ordinal());
        // The four strings must be written in the same order the Parcel constructor reads them:
        // type, taskId, taskTypeId, badge.
        dest.writeString(this.type);
        dest.writeString(this.taskId);
        dest.writeString(this.taskTypeId);
        dest.writeString(this.badge);
    }

    protected PushData(Parcel in) {
        int tmpPushType = in.readInt();
        this.pushType = tmpPushType == -1 ? null : PushMessagingService.PushType.values()[tmpPushType];
        this.type = in.readString();
        this.taskId = in.readString();
        this.taskTypeId = in.readString();
        this.badge = in.readString();
    }

    public static final Parcelable.Creator<PushData> CREATOR = new Parcelable.Creator<PushData>() {
        @Override
        public PushData createFromParcel(Parcel source) {
            return new PushData(source);
        }

        @Override
        public PushData[] newArray(int size) {
            return new PushData[size];
        }
    };
}
