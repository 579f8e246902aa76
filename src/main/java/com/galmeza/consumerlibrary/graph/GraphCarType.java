/*
 * Extends the base lookup with a logo and a logo path, both read from JSON and carried through a
 * Parcel. The Parcel layout is the base fields followed by logo, then logoPath, and the reader
 * consumes them in that same order.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Car type lookup (master data car_types) with the same logo fields as GraphCarBrand, written
 * after the base fields in the Parcel.
 */
public class GraphCarType extends BaseLookupGraph {
    @SerializedName("logo")
    private String logo;
    /**
     * The key is logoPath in camel case, unlike the snake-case keys elsewhere.
     */
    @SerializedName("logoPath")
    private String logoPath;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    /**
     * super must write first, because the Parcel constructor reads the base fields before logo and
     * logoPath.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.logo);
        dest.writeString(this.logoPath);
    }

    public GraphCarType() {
    }

    /**
     * super(in) consumes the base fields, leaving the Parcel positioned at logo.
     */
    protected GraphCarType(Parcel in) {
        super(in);
        this.logo = in.readString();
        this.logoPath = in.readString();
    }

    /**
     * Without this CREATOR, unparcelling would fall back to the base one and return an object with
     * no logo fields.
     */
    public static final Parcelable.Creator<GraphCarType> CREATOR = new Parcelable.Creator<GraphCarType>() {
        @Override
        public GraphCarType createFromParcel(Parcel source) {
            return new GraphCarType(source);
        }

        @Override
        public GraphCarType[] newArray(int size) {
            return new GraphCarType[size];
        }
    };
}
