/*
 * Car model lookup entry that adds a brandId string, read from the brand_id key, to
 * BaseLookupGraph's fields and to its parcel layout.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GraphCarModel extends BaseLookupGraph implements Parcelable {

    /**
     * Public as well as reachable through the getter and setter, so it can be changed directly.
     */
    @SerializedName("brand_id")
    public String brandId;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // brandId is appended after the base fields, and the Parcel constructor reads it back in
        // that same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.brandId);
    }

    public GraphCarModel() {
    }

    protected GraphCarModel(Parcel in) {
        super(in);
        this.brandId = in.readString();
    }

    public static final Parcelable.Creator<GraphCarModel> CREATOR = new Parcelable.Creator<GraphCarModel>() {
        @Override
        public GraphCarModel createFromParcel(Parcel source) {
            return new GraphCarModel(source);
        }

        @Override
        public GraphCarModel[] newArray(int size) {
            return new GraphCarModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
