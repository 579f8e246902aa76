/*
 * Bundles a task, accident place and coordinates, car, party fault id, driver details, an
 * acceptance flag, tokens and several ids, which Gson turns into JSON under the annotated keys.
 * Every setter stores its argument as given and every getter returns it, with no checks. The
 * values sent are therefore exactly what the caller set.
 */
package com.galmeza.consumerlibrary.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class K4KRequest {
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("accident_place")
    @Expose
    private String accidentPlace;
    /**
     * As a long, car_id is sent as 0 when never set, while unset String fields stay null.
     */
    @SerializedName("car_id")
    @Expose
    private long carId;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("party_fault_id")
    @Expose
    private String partyFaultId;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("driver_number")
    @Expose
    private String driverNumber;
    @SerializedName("driver_first_name")
    @Expose
    private String driverFirstName;
    @SerializedName("driver_last_name")
    @Expose
    private String driverLastName;
    /**
     * Gson takes the key is_accept from the annotation, and the accessors are named isAccept and
     * setAccept. As a primitive, the flag goes out as false when never set.
     */
    @SerializedName("is_accept")
    @Expose
    private boolean isAccept;
    /**
     * The JSON key parties_token is plural, while the field and accessors use partyToken. Only the
     * annotation decides the key.
     */
    @SerializedName("parties_token")
    @Expose
    private String partyToken;
    @SerializedName("my_token")
    @Expose
    private String myToken;
    /**
     * myToken and myTokenId are separate values, and setting one leaves the other untouched.
     */
    @SerializedName("my_token_id")
    @Expose
    private String myTokenId;
    @SerializedName("ins_id")
    @Expose
    private String insId;
    @SerializedName("acc_id")
    @Expose
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getInsId() {
        return insId;
    }

    public void setInsId(String insId) {
        this.insId = insId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAccidentPlace() {
        return accidentPlace;
    }

    public void setAccidentPlace(String accidentPlace) {
        this.accidentPlace = accidentPlace;
    }

    public String getPartyFaultId() {
        return partyFaultId;
    }

    public void setPartyFaultId(String partyFaultId) {
        this.partyFaultId = partyFaultId;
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

    public String getMyToken() {
        return myToken;
    }

    public void setMyToken(String myToken) {
        this.myToken = myToken;
    }

    public String getPartyToken() {
        return partyToken;
    }

    public void setPartyToken(String partyToken) {
        this.partyToken = partyToken;
    }

    public boolean isAccept() {
        return isAccept;
    }

    public void setAccept(boolean accept) {
        isAccept = accept;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMyTokenId() {
        return myTokenId;
    }

    public void setMyTokenId(String myTokenId) {
        this.myTokenId = myTokenId;
    }
}
