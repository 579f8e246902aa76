/*
 * Holds one party's data, filled by Gson from JSON keys such as token_id, car_info and
 * party_at_fault, and moved between Android components as a Parcelable. The Parcel constructor
 * reads fields in the order writeToParcel writes them, starting with tokenId though carInfo is
 * declared first. The nested car and fault objects go through their own Parcelable code.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphParty implements Parcelable {
    @SerializedName("car_info")
    private GraphCar carInfo;

    @SerializedName("token_id")
    private String tokenId;

    @SerializedName("party_at_fault")
    private GraphPartyFault partyFault;

    @Expose
    @SerializedName("driver_first_name")
    private String fisrtName;

    @Expose
    @SerializedName("driver_last_name")
    private String lastName;

    @Expose
    @SerializedName("driver_number")
    private String phoneNumber;

    public GraphCar getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(GraphCar carInfo) {
        this.carInfo = carInfo;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public GraphPartyFault getPartyFault() {
        return partyFault;
    }

    public void setPartyFault(GraphPartyFault partyFault) {
        this.partyFault = partyFault;
    }

    public String getFisrtName() {
        return fisrtName;
    }

    public void setFisrtName(String fisrtName) {
        this.fisrtName = fisrtName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format; any added field must be appended here and read at the
        // same position in the Parcel constructor.
        dest.writeString(this.tokenId);
        dest.writeParcelable(this.carInfo, flags);
        dest.writeParcelable(this.partyFault, flags);
        dest.writeString(this.fisrtName);
        dest.writeString(this.lastName);
        dest.writeString(this.phoneNumber);
    }

    public GraphParty() {
    }

    protected GraphParty(Parcel in) {
        this.tokenId = in.readString();
        // Passing the nested class's loader lets readParcelable find its CREATOR; a null carInfo
        // or partyFault comes back as null.
        this.carInfo = in.readParcelable(GraphCar.class.getClassLoader());
        this.partyFault = in.readParcelable(GraphPartyFault.class.getClassLoader());
        this.fisrtName = in.readString();
        this.lastName = in.readString();
        this.phoneNumber = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray only
     * allocates an empty array.
     */
    public static final Parcelable.Creator<GraphParty> CREATOR = new Parcelable.Creator<GraphParty>() {
        @Override
        public GraphParty createFromParcel(Parcel source) {
            return new GraphParty(source);
        }

        @Override
        public GraphParty[] newArray(int size) {
            return new GraphParty[size];
        }
    };
}
