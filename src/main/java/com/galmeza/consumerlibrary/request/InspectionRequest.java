/*
 * Request body for adding or updating an inspection. It carries the task and account ids, the
 * car's registration, brand, model and mileage, the policy holder's details, a location, two
 * reference fields, a no-damage flag and a process id. A caller fills it through setters, and Gson
 * writes it to JSON. The account and app ids are write-only, while the other fields have getters
 * so their values can be copied back out. Null strings are left out of the JSON by Gson's default,
 * but the primitive checkNoDamage is always written.
 */
package com.galmeza.consumerlibrary.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the inspection add and update calls; the realm Inspection copies it field by field.
 */
public class InspectionRequest {
    /**
     * accountId and appId have setters only, so once set they are read only by serialization.
     */
    @SerializedName("acc_id")
    private String accountId;
    @SerializedName("app_id")
    private String appId;
    @SerializedName("task_id")
    private String taskId;
    /**
     * The registration is sent as three strings: front part, back part and a province code.
     */
    @SerializedName("car_regis_front")
    private String carRegisFront;
    @SerializedName("car_regis_back")
    private String carRegisBack;
    @SerializedName("car_regis_province_code")
    private String carRegisProvinceCode;
    @SerializedName("car_brand_id")
    private String carBrandId;
    @SerializedName("car_model_id")
    private String carModelId;
    /**
     * Mileage is a string, sent exactly as the caller formats it. No number check happens here.
     */
    @SerializedName("car_mile")
    private String carMile;
    @SerializedName("policy_ins_id")
    private String policyInsId;
    @SerializedName("policy_first_name")
    private String policyFirstName;
    @SerializedName("policy_last_name")
    private String policyLastName;
    @SerializedName("policy_phone_number")
    private String policyPhoneNumber;
    /**
     * Latitude and longitude are strings here, not doubles, so the caller chooses their text
     * format.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * ref1 and ref2 are free strings passed through unchanged.
     */
    @SerializedName("ref1")
    private String ref1;
    @SerializedName("ref2")
    private String ref2;
    /**
     * A primitive boolean, so the key is always present in the JSON, and false when never set.
     */
    @SerializedName("check_no_damage")
    private boolean checkNoDamage;
    /**
     * The process id is a string under task_process_id. Left null, the key is omitted.
     */
    @SerializedName("task_process_id")
    private String taskProcessId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCarRegisFront() {
        return carRegisFront;
    }

    public void setCarRegisFront(String carRegisFront) {
        this.carRegisFront = carRegisFront;
    }

    public String getCarRegisBack() {
        return carRegisBack;
    }

    public void setCarRegisBack(String carRegisBack) {
        this.carRegisBack = carRegisBack;
    }

    public String getCarRegisProvinceCode() {
        return carRegisProvinceCode;
    }

    public void setCarRegisProvinceCode(String carRegisProvinceCode) {
        this.carRegisProvinceCode = carRegisProvinceCode;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarMile() {
        return carMile;
    }

    public void setCarMile(String carMile) {
        this.carMile = carMile;
    }

    public String getPolicyInsId() {
        return policyInsId;
    }

    public void setPolicyInsId(String policyInsId) {
        this.policyInsId = policyInsId;
    }

    public String getPolicyFirstName() {
        return policyFirstName;
    }

    public void setPolicyFirstName(String policyFirstName) {
        this.policyFirstName = policyFirstName;
    }

    public String getPolicyLastName() {
        return policyLastName;
    }

    public void setPolicyLastName(String policyLastName) {
        this.policyLastName = policyLastName;
    }

    public String getPolicyPhoneNumber() {
        return policyPhoneNumber;
    }

    public void setPolicyPhoneNumber(String policyPhoneNumber) {
        this.policyPhoneNumber = policyPhoneNumber;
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

    public String getRef1() {
        return ref1;
    }

    public void setRef1(String ref1) {
        this.ref1 = ref1;
    }

    public String getRef2() {
        return ref2;
    }

    public void setRef2(String ref2) {
        this.ref2 = ref2;
    }

    public boolean isCheckNoDamage() {
        return checkNoDamage;
    }

    public void setCheckNoDamage(boolean checkNoDamage) {
        this.checkNoDamage = checkNoDamage;
    }

    public String getTaskProcessId() {
        return taskProcessId;
    }

    public void setTaskProcessId(String taskProcessId) {
        this.taskProcessId = taskProcessId;
    }
}
