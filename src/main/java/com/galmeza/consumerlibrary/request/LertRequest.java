/*
 * Request body for the road-side and accident alerts. It carries the account, the car, the place
 * and its coordinates, the caller's name, a phone number and a code. A caller fills it through
 * setters only, and Gson writes it to JSON. Null strings are left out by default, but the
 * primitive carId is always sent.
 */
package com.galmeza.consumerlibrary.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the road-side and accident alerts. code is the policy number.
 */
public class LertRequest {
    @SerializedName("acc_id")
    private String accountId;
    /**
     * A primitive long, so an unset car id is sent as 0 rather than omitted.
     */
    @SerializedName("car_id")
    private long carId;
    /**
     * Coordinates are strings, formatted by the caller.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("accident_place")
    private String accidentPlace;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("tel")
    private String tel;
    /**
     * The code goes out under policy_code, so the JSON key differs from the Java name.
     */
    @SerializedName("policy_code")
    private String code;

    /**
     * The context is not kept: no field of the request needs it, and Gson would try to write it.
     */
    public LertRequest(Context context) {
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAccidentPlace(String accidentPlace) {
        this.accidentPlace = accidentPlace;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
