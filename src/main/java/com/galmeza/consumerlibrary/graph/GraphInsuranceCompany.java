/*
 * Insurance company lookup entry that extends BaseLookupGraph with a phone, logo and logo path, a
 * nested GraphConfigFeature and an is_contact string. Gson maps it from JSON, and Android can pass
 * it as a Parcelable.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphInsuranceCompany extends BaseLookupGraph implements Parcelable {


    @Expose
    private String tel;

    @Expose
    private String logo;

    @Expose
    private String logoPath;


    @SerializedName("config_feature")
    private GraphConfigFeature configFeature;

    /**
     * Kept as a String, so callers compare text rather than test a boolean.
     */
    @SerializedName("is_contact")
    private String isContact;


    public GraphInsuranceCompany() {
    }

    public String getIsContact() {
        return isContact;
    }

    public void setIsContact(String isContact) {
        this.isContact = isContact;
    }

    public GraphConfigFeature getConfigFeature() {
        return configFeature;
    }

    public void setConfigFeature(GraphConfigFeature configFeature) {
        this.configFeature = configFeature;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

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
        // Only tel, logo and logoPath follow the base fields. configFeature and isContact are not
        // parcelled, so an instance rebuilt by CREATOR has them null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.tel);
        dest.writeString(this.logo);
        dest.writeString(this.logoPath);
    }

    /**
     * Reads tel, logo and logoPath after super(in), the same order that writeToParcel uses.
     */
    protected GraphInsuranceCompany(Parcel in) {
        super(in);
        this.tel = in.readString();
        this.logo = in.readString();
        this.logoPath = in.readString();
    }

    public static final Parcelable.Creator<GraphInsuranceCompany> CREATOR = new Parcelable.Creator<GraphInsuranceCompany>() {
        @Override
        public GraphInsuranceCompany createFromParcel(Parcel source) {
            return new GraphInsuranceCompany(source);
        }

        @Override
        public GraphInsuranceCompany[] newArray(int size) {
            return new GraphInsuranceCompany[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
