/*
 * Stores one vehicle inspection as a Realm row and converts it to and from the InspectionRequest
 * used by the consumer library. Each field has a plain getter and setter, and the two converters,
 * toRequest and toRealm, copy the same seventeen fields across through those accessors, so the row
 * and the request mirror each other field for field. The primary key id belongs only to the stored
 * row: neither converter carries it, so an object built by toRealm has id 0 until the caller sets
 * one.
 */
package com.galmeza.viriyah.realm.table;

import com.galmeza.consumerlibrary.request.InspectionRequest;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Inspection extends RealmObject {
    private String taskId;
    private String carRegisFront;
    private String carRegisBack;
    private String carRegisProvinceCode;
    private String carBrandId;
    private String carModelId;
    /**
     * Mileage is kept as text; nothing in this class parses or checks it, so whatever string the
     * request held comes back unchanged.
     */
    private String carMile;
    private String policyInsId;
    private String policyFirstName;
    private String policyLastName;
    private String policyPhoneNumber;
    /**
     * Latitude and longitude are strings, not numbers, and both converters pass them through as
     * is, so any formatting is decided outside this class.
     */
    private String latitude;
    private String longitude;
    private String ref1;
    private String ref2;
    private String taskProcessId;

    /**
     * A primitive, so a row that never had it set reads as false; it is the only non-string value
     * that the converters copy.
     */
    private boolean checkNoDamage;


    /**
     * Realm identifies stored rows by this key, so two Inspection objects with the same id refer
     * to the same row; it is not part of InspectionRequest and is set only through setId.
     */
    @PrimaryKey
    private long id;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTaskProcessId() {
        return taskProcessId;
    }

    public void setTaskProcessId(String taskProcessId) {
        this.taskProcessId = taskProcessId;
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

    /**
     * Builds a fresh InspectionRequest on each call by reading every mapped field through its
     * getter; id is left out, so the request cannot say which stored row it came from.
     */
    public InspectionRequest toRequest(){
        InspectionRequest request = new InspectionRequest();
        request.setCarRegisFront(getCarRegisFront());
        request.setCarRegisBack(getCarRegisBack());
        request.setCarRegisProvinceCode(getCarRegisProvinceCode());
        request.setCarBrandId(getCarBrandId());
        request.setCarModelId(getCarModelId());
        request.setCarMile(getCarMile());
        request.setPolicyInsId(getPolicyInsId());
        request.setPolicyFirstName(getPolicyFirstName());
        request.setPolicyLastName(getPolicyLastName());
        request.setPolicyPhoneNumber(getPolicyPhoneNumber());
        request.setLatitude(getLatitude());
        request.setLongitude(getLongitude());
        // The setters are independent of each other, so the order of these calls does not matter;
        // any field added to the class needs its own line here and in toRealm to survive a round
        // trip.
        request.setTaskId(getTaskId());
        request.setRef1(getRef1());
        request.setRef2(getRef2());
        request.setCheckNoDamage(isCheckNoDamage());
        request.setTaskProcessId(getTaskProcessId());
        return request;
    }

    /**
     * Creates a new Inspection that Realm does not yet manage, filled from the request's getters;
     * its id stays 0, so a caller that stores several of these needs to assign distinct ids first.
     * A null request throws NullPointerException on the first getter.
     */
    public static Inspection toRealm(InspectionRequest request){
        Inspection inspection = new Inspection();
        inspection.setCarRegisFront(request.getCarRegisFront());
        inspection.setCarRegisBack(request.getCarRegisBack());
        inspection.setCarRegisProvinceCode(request.getCarRegisProvinceCode());
        inspection.setCarBrandId(request.getCarBrandId());
        inspection.setCarModelId(request.getCarModelId());
        inspection.setCarMile(request.getCarMile());
        inspection.setPolicyInsId(request.getPolicyInsId());
        inspection.setPolicyFirstName(request.getPolicyFirstName());
        inspection.setPolicyLastName(request.getPolicyLastName());
        inspection.setPolicyPhoneNumber(request.getPolicyPhoneNumber());
        inspection.setLatitude(request.getLatitude());
        inspection.setLongitude(request.getLongitude());
        inspection.setTaskId(request.getTaskId());
        inspection.setRef1(request.getRef1());
        inspection.setRef2(request.getRef2());
        // The boolean is read with isCheckNoDamage, so a request that never set it yields false
        // here.
        inspection.setCheckNoDamage(request.isCheckNoDamage());
        inspection.setTaskProcessId(request.getTaskProcessId());
        return inspection;
    }
}
