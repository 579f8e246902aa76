/*
 * Extends the shared lookup entry with a numeric geo_id and a title, and is Parcelable. Only geoId
 * is appended after the base class's parcel fields.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphProvince extends BaseLookupGraph implements Parcelable {
    @Expose
    @SerializedName("geo_id")
    private int geoId;

    /**
     * title has no Gson annotations and is not written by writeToParcel, so a province rebuilt
     * from a Parcel has title null.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GraphProvince() {
    }

    /**
     * These constructors set the inherited id and name directly; geoId stays 0 and title stays
     * null.
     */
    public GraphProvince(String id) {
        this.id = id;
    }

    public GraphProvince(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getGeoId() {
        return geoId;
    }

    public void setGeoId(int geoId) {
        this.geoId = geoId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.geoId);
    }

    protected GraphProvince(Parcel in) {
        // Base fields are read first, matching the super.writeToParcel call that precedes
        // writeInt.
        super(in);
        this.geoId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GraphProvince> CREATOR = new Parcelable.Creator<GraphProvince>() {
        @Override
        public GraphProvince createFromParcel(Parcel source) {
            return new GraphProvince(source);
        }

        @Override
        public GraphProvince[] newArray(int size) {
            return new GraphProvince[size];
        }
    };
}
