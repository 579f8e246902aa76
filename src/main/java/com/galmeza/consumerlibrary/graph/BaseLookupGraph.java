/*
 * Carries one master-data lookup entry (id, name, sort order, active flag and group), filled from
 * JSON by Gson and passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order. Subclasses call both base methods first and then
 * append their own fields. The CREATOR here rebuilds only the base class.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the master-data lookups. Subclasses write their own fields after these in the Parcel.
 */
public class BaseLookupGraph implements Parcelable {
    /**
     * id and name are protected so subclasses can reach them directly. The other fields go through
     * their accessors.
     */
    @SerializedName("id")
    protected String id;
    @SerializedName("name")
    protected String name;
    @SerializedName("sort")
    private int sort;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("group")
    private String group;

    public BaseLookupGraph() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        // Parcel has no boolean writer here, so the flag goes out as byte 1 or 0. The reader
        // treats any non-zero byte as true.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.group);
    }

    /**
     * Reads in the exact order writeToParcel wrote: id, name, sort, flag, group. Swapping or
     * adding a field on one side only shifts every later read onto the wrong value.
     */
    protected BaseLookupGraph(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.sort = in.readInt();
        this.isActive = in.readByte() != 0;
        this.group = in.readString();
    }

    /**
     * Builds a plain BaseLookupGraph. A subclass without its own CREATOR would come back from a
     * Parcel without its extra fields.
     */
    public static final Parcelable.Creator<BaseLookupGraph> CREATOR = new Parcelable.Creator<BaseLookupGraph>() {
        @Override
        public BaseLookupGraph createFromParcel(Parcel source) {
            return new BaseLookupGraph(source);
        }

        @Override
        public BaseLookupGraph[] newArray(int size) {
            return new BaseLookupGraph[size];
        }
    };
}
