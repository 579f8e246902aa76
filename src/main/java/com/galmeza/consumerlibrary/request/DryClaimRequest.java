/*
 * Holds an accident claim's task, time, place, coordinates, description, car, driver, account and
 * causes of loss, which Gson turns into JSON under the snake_case keys in the annotations. It is a
 * plain mutable bean with no validation or conversion. Each setter stores its argument as given
 * and each getter returns it unchanged, so callers fill whichever fields they need before
 * serialization.
 */
package com.galmeza.consumerlibrary.request;

import com.galmeza.consumerlibrary.graph.GraphClaimCauseOfLosses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DryClaimRequest {
    @SerializedName("task_id")
    private String taskId;
    /**
     * The date-time is sent as whatever String the caller set. Nothing here parses it or checks
     * its format.
     */
    @SerializedName("accident_datetime")
    private String accidentDatetime;
    /**
     * Latitude and longitude are Strings, so number formatting is the caller's choice and reaches
     * the JSON text unchanged: 13.7563 and 13.756300 are sent as different text.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("accident_place")
    private String accidentPlace;
    @SerializedName("accident_province")
    private String accidentProvince;
    @SerializedName("accident_desc")
    private String accidentDesc;
    /**
     * This is a primitive long, so it is always written, as 0 when never set. The String fields
     * instead stay null.
     */
    @SerializedName("car_id")
    private long carId;
    @SerializedName("driver_first_name")
    private String driverFirstName;
    @SerializedName("driver_last_name")
    private String driverLastName;
    @SerializedName("driver_number")
    private String driverNumber;
    @SerializedName("acc_id")
    private String accountId;
    /**
     * The list is stored by reference. The setter keeps the caller's list and the getter returns
     * that same list, so later changes to it show up when this request is serialized.
     */
    @SerializedName("claim_cause_of_losses")
    private List<GraphClaimCauseOfLosses> claimCauseOfLosses;

    public String getAccidentDatetime() {
        return accidentDatetime;
    }

    public void setAccidentDatetime(String accidentDatetime) {
        this.accidentDatetime = accidentDatetime;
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

    public String getAccidentProvince() {
        return accidentProvince;
    }

    public void setAccidentProvince(String accidentProvince) {
        this.accidentProvince = accidentProvince;
    }

    public String getAccidentDesc() {
        return accidentDesc;
    }

    public void setAccidentDesc(String accidentDesc) {
        this.accidentDesc = accidentDesc;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public List<GraphClaimCauseOfLosses> getClaimCauseOfLosses() {
        return claimCauseOfLosses;
    }

    public void setClaimCauseOfLosses(List<GraphClaimCauseOfLosses> claimCauseOfLosses) {
        this.claimCauseOfLosses = claimCauseOfLosses;
    }
}
