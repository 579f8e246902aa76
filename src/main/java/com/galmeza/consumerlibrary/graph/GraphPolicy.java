/*
 * Carries one insurance policy: Gson fills it from policy_* and owner_* JSON keys, and Parcelable
 * support lets the same object be written to and rebuilt from a Parcel. Every field is written as
 * a string except the nested insurer, which goes through GraphInsuranceCompany's own Parcelable
 * code. writeToParcel and the Parcel constructor walk the fields in declaration order, and that
 * order is the parcel format.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GraphPolicy implements Parcelable {
    @SerializedName("policy_code")
    private String code;

    /**
     * Start and end dates stay as the raw JSON strings; no parsing or range check happens here.
     */
    @SerializedName("policy_enddate")
    private String endDate;

    @SerializedName("policy_ins_id")
    private String insId;

    /**
     * insurer is a nested JSON object; the Parcelable write below requires GraphInsuranceCompany
     * to be Parcelable.
     */
    @SerializedName("policy_insurer")
    private GraphInsuranceCompany insurer;

    @SerializedName("policy_startdate")
    private String startDate;

    @SerializedName("policy_type")
    private String type;

    @SerializedName("owner_first_name")
    private String ownerFirstName;

    @SerializedName("owner_last_name")
    private String ownerLastName;

    @SerializedName("owner_phone_number")
    private String ownerPhoneNumber;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getInsId() {
        return insId;
    }

    public void setInsId(String insId) {
        this.insId = insId;
    }

    public GraphInsuranceCompany getInsurer() {
        return insurer;
    }

    public void setInsurer(GraphInsuranceCompany insurer) {
        this.insurer = insurer;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOwnerFirstName() {
        return ownerFirstName;

    }

    public void setOwnerFirstName(String ownerFirstName) {
        this.ownerFirstName = ownerFirstName;
    }

    public String getOwnerLastName() {
        return ownerLastName;
    }

    public void setOwnerLastName(String ownerLastName) {
        this.ownerLastName = ownerLastName;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public void setOwnerPhoneNumber(String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;
    }

    /**
     * Gson and callers use this empty constructor; every field then stays null until set.
     */
    public GraphPolicy() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine values are written; the Parcel constructor must read the same nine in the same
        // order, or every later field is read from the wrong position.
        dest.writeString(this.code);
        dest.writeString(this.endDate);
        dest.writeString(this.insId);
        dest.writeParcelable(this.insurer, flags);
        dest.writeString(this.startDate);
        dest.writeString(this.type);
        dest.writeString(this.ownerFirstName);
        dest.writeString(this.ownerLastName);
        dest.writeString(this.ownerPhoneNumber);
    }

    protected GraphPolicy(Parcel in) {
        this.code = in.readString();
        this.endDate = in.readString();
        this.insId = in.readString();
        // The class loader of GraphInsuranceCompany lets readParcelable find that class's CREATOR;
        // a null insurer written above comes back as null.
        this.insurer = in.readParcelable(GraphInsuranceCompany.class.getClassLoader());
        this.startDate = in.readString();
        this.type = in.readString();
        this.ownerFirstName = in.readString();
        this.ownerLastName = in.readString();
        this.ownerPhoneNumber = in.readString();
    }

    public static final Parcelable.Creator<GraphPolicy> CREATOR = new Parcelable.Creator<GraphPolicy>() {
        @Override
        public GraphPolicy createFromParcel(Parcel source) {
            return new GraphPolicy(source);
        }

        @Override
        public GraphPolicy[] newArray(int size) {
            return new GraphPolicy[size];
        }
    };
}
