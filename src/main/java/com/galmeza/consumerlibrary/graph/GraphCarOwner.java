/*
 * Gson-mapped record of a driver's first name, last name and number, together with a nested
 * GraphCar, a GraphPartyFault and a token id string. Its JSON keys are the same as
 * GraphCarParties, so one JSON object can be read into either class. Unlike GraphCar, it does not
 * implement Parcelable.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphCarOwner {

    @SerializedName("driver_first_name")
    private String driverFirstName;

    @SerializedName("driver_last_name")
    private String driverLastName;

    @SerializedName("driver_number")
    private String driverNumber;

    /**
     * The nested GraphCar under car_info, null when that key is absent.
     */
    @SerializedName("car_info")
    private GraphCar carInfo;

    /**
     * party_at_fault maps to a nested GraphPartyFault object rather than a flag.
     */
    @SerializedName("party_at_fault")
    private GraphPartyFault partyFault;

    @SerializedName("token_id")
    private String tokenId;


    public GraphCar getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(GraphCar carInfo) {
        this.carInfo = carInfo;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public GraphPartyFault getPartyFault() {
        return partyFault;
    }

    public void setPartyFault(GraphPartyFault partyFault) {
        this.partyFault = partyFault;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
