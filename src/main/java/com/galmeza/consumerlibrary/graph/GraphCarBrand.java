/*
 * Car brand lookup entry that extends BaseLookupGraph with a logo and a logo path, both parcelled
 * after the base fields.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

public class GraphCarBrand extends BaseLookupGraph implements Parcelable {

    private String logo;
    String logoPath;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must be written first because the Parcel constructor calls super(in) before
        // it reads logo and logoPath.
        super.writeToParcel(dest, flags);
        dest.writeString(this.logo);
        dest.writeString(this.logoPath);
    }

    public GraphCarBrand() {
    }

    /**
     * Reads logo and then logoPath, matching writeToParcel; keep the two in step when adding
     * fields.
     */
    protected GraphCarBrand(Parcel in) {
        super(in);
        this.logo = in.readString();
        this.logoPath = in.readString();
    }

    public static final Parcelable.Creator<GraphCarBrand> CREATOR = new Parcelable.Creator<GraphCarBrand>() {
        @Override
        public GraphCarBrand createFromParcel(Parcel source) {
            return new GraphCarBrand(source);
        }

        @Override
        public GraphCarBrand[] newArray(int size) {
            return new GraphCarBrand[size];
        }
    };

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
