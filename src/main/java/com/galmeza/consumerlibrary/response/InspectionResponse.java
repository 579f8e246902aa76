/*
 * Holds one inspection task decoded from JSON by Gson. It carries a task id, two reference
 * strings, the pictures and signature, the progress, the policy holder's name, phone and id, the
 * insurer, a location, and the car's registration, province, model, brand and mileage. Gson fills
 * the fields by reflection, using the @SerializedName key where one is given and the field name
 * otherwise, so the getters and setters only expose what was decoded or assigned later. Nested
 * values are graph types whose shape is set by those classes. Any key missing from the JSON leaves
 * its field null.
 */
package com.galmeza.consumerlibrary.response;

import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphPictureSignature;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.graph.GraphTaskProgress;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InspectionResponse {
    @SerializedName("task_id")
    private String taskId;
    /**
     * ref1 and ref2 have no annotation, so under Gson's default naming they bind to keys spelled
     * exactly ref1 and ref2. Renaming either field changes which key is read.
     */
    private String ref1;
    private String ref2;
    private List<GraphTaskImage> pictures;
    @SerializedName("picture_signature")
    private GraphPictureSignature pictureSignature;
    /**
     * The JSON key is task_process, while the field and its accessors say progress. Keep this
     * annotation if the field is renamed, or the value will decode as null.
     */
    @SerializedName("task_process")
    private GraphTaskProgress taskProgress;
    @SerializedName("policy_last_name")
    private String policyLastName;
    @SerializedName("policy_phone_number")
    private String policyPhoneNumber;
    @SerializedName("policy_ins_id")
    private String policyInsId;
    @SerializedName("policy_first_name")
    private String policyFirstName;
    @SerializedName("policy_insurer")
    private GraphInsuranceCompany insurer;
    /**
     * Coordinates stay as strings with no parsing or range check here. Callers must convert them
     * and must handle null or non-numeric text.
     */
    private String latitude;
    private String longitude;
    @SerializedName("car_regis_province")
    private GraphProvince province;
    /**
     * Back and front registration values are separate strings, and nothing here checks that either
     * one is present.
     */
    @SerializedName("car_regis_back")
    private String carRegisBack;
    @SerializedName("car_regis_front")
    private String carRegisFront;
    @SerializedName("car_model")
    private GraphCarModel model;
    @SerializedName("car_brand")
    private GraphCarBrand brand;
    /**
     * Mileage is kept as raw text under the key car_mile, not as a number, so arithmetic needs a
     * conversion that can fail.
     */
    @SerializedName("car_mile")
    private String mile;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    /**
     * Returns the list object held in the field, not a copy, so a change made through it is seen
     * by every other holder of this response. It is null when the pictures key was absent.
     */
    public List<GraphTaskImage> getPictures() {
        return pictures;
    }

    public void setPictures(List<GraphTaskImage> pictures) {
        this.pictures = pictures;
    }

    public GraphPictureSignature getPictureSignature() {
        return pictureSignature;
    }

    public void setPictureSignature(GraphPictureSignature pictureSignature) {
        this.pictureSignature = pictureSignature;
    }

    public GraphTaskProgress getTaskProgress() {
        return taskProgress;
    }

    public void setTaskProgress(GraphTaskProgress taskProgress) {
        this.taskProgress = taskProgress;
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

    public GraphInsuranceCompany getInsurer() {
        return insurer;
    }

    public void setInsurer(GraphInsuranceCompany insurer) {
        this.insurer = insurer;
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

    public GraphProvince getProvince() {
        return province;
    }

    public void setProvince(GraphProvince province) {
        this.province = province;
    }

    public String getCarRegisBack() {
        return carRegisBack;
    }

    public void setCarRegisBack(String carRegisBack) {
        this.carRegisBack = carRegisBack;
    }

    public String getCarRegisFront() {
        return carRegisFront;
    }

    public void setCarRegisFront(String carRegisFront) {
        this.carRegisFront = carRegisFront;
    }

    public GraphCarModel getModel() {
        return model;
    }

    public void setModel(GraphCarModel model) {
        this.model = model;
    }

    public GraphCarBrand getBrand() {
        return brand;
    }

    public void setBrand(GraphCarBrand brand) {
        this.brand = brand;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }
}
