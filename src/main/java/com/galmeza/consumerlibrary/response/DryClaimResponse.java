/*
 * Receives a claim's full state from JSON through Gson: task progress, signature picture, causes
 * of loss, claim items, pictures, template_eslip, car, driver, accident and notice details. Nested
 * objects and lists become Graph instances and every other value stays a String, with nothing
 * parsed or derived. A key missing from the JSON leaves its field null. Setters and getters only
 * store and return references, so a list taken from a getter is the object's own list.
 */
package com.galmeza.consumerlibrary.response;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphClaimCauseOfLosses;
import com.galmeza.consumerlibrary.graph.GraphClaimItem;
import com.galmeza.consumerlibrary.graph.GraphPictureSignature;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.graph.GraphTaskProgress;
import com.galmeza.consumerlibrary.graph.GraphTemplateEslip;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DryClaimResponse {
    /**
     * The JSON key is task_process, while the field and accessors say taskProgress. Renaming
     * either side silently stops the value from being filled.
     */
    @SerializedName("task_process")
    private GraphTaskProgress taskProgress;
    @SerializedName("picture_signature")
    private GraphPictureSignature pictureSignature;
    @SerializedName("claim_cause_of_losses")
    private List<GraphClaimCauseOfLosses> claimCauseOfLosses;
    /**
     * claim_items holds a list even though the field and accessors use the singular name
     * claimItem.
     */
    @SerializedName("claim_items")
    private List<GraphClaimItem> claimItem;
    private List<GraphTaskImage> pictures;
    @SerializedName("template_eslip")
    private GraphTemplateEslip templateEslip;
    @SerializedName("car_info")
    private GraphCar carInfo;
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("driver_first_name")
    private String driverFirstName;
    @SerializedName("driver_last_name")
    private String driverLastName;
    @SerializedName("driver_number")
    private String driverNumber;
    /**
     * accident_date, accident_datetime and accident_time arrive as three separate Strings. None is
     * built from another here, so a response may carry a date without a time, and setting one
     * never updates the others.
     */
    @SerializedName("accident_date")
    private String accidentDate;
    @SerializedName("accident_datetime")
    private String accidentDatetime;
    @SerializedName("accident_time")
    private String accidentTime;
    @SerializedName("accident_desc")
    private String accidentDesc;
    @SerializedName("accident_place")
    private String accidentPlace;
    @SerializedName("accident_province")
    private String accidentProvince;
    /**
     * This message is kept as text exactly as received; nothing here interprets it.
     */
    @SerializedName("deduct_excess_message")
    private String deductExcessMessage;

    /**
     * The coordinates stay Strings, so a value such as 13.75 arrives as the text "13.75". The
     * caller must parse it before doing any arithmetic.
     */
    private String latitude;
    private String longitude;
    /**
     * notice_code and notice_code_by are distinct keys. Like the accident fields, notice_date,
     * notice_datetime and notice_time are independent Strings with no link between them.
     */
    @SerializedName("notice_code")
    private String noticeCode;
    @SerializedName("notice_date")
    private String noticeDate;
    @SerializedName("notice_datetime")
    private String noticeDatetime;
    @SerializedName("notice_time")
    private String noticeTime;
    @SerializedName("notice_code_by")
    private String noticeCodeBy;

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

    /**
     * Returns the list Gson built, or null when claim_items was missing. An empty JSON array gives
     * an empty list instead, so callers must check for both.
     */
    public List<GraphClaimItem> getClaimItem() {
        return claimItem;
    }

    public void setClaimItem(List<GraphClaimItem> claimItem) {
        this.claimItem = claimItem;
    }

    public GraphPictureSignature getPictureSignature() {
        return pictureSignature;
    }

    /**
     * Returns null when claim_cause_of_losses was missing. DryClaimRequest sends the same list
     * type under the same key, so this list can be passed straight into its setter.
     */
    public List<GraphClaimCauseOfLosses> getClaimCauseOfLosses() {
        return claimCauseOfLosses;
    }

    public void setClaimCauseOfLosses(List<GraphClaimCauseOfLosses> claimCauseOfLosses) {
        this.claimCauseOfLosses = claimCauseOfLosses;
    }

    public List<GraphTaskImage> getPictures() {
        return pictures;
    }

    public void setPictures(List<GraphTaskImage> pictures) {
        this.pictures = pictures;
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

    public GraphTemplateEslip getTemplateEslip() {
        return templateEslip;
    }

    public void setTemplateEslip(GraphTemplateEslip templateEslip) {
        this.templateEslip = templateEslip;
    }

    /**
     * car_info maps to a GraphCar, the same type CarResponse uses for car and cars.
     */
    public GraphCar getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(GraphCar carInfo) {
        this.carInfo = carInfo;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    public String getAccidentDate() {
        return accidentDate;
    }

    public void setAccidentDate(String accidentDate) {
        this.accidentDate = accidentDate;
    }

    public String getAccidentDatetime() {
        return accidentDatetime;
    }

    public void setAccidentDatetime(String accidentDatetime) {
        this.accidentDatetime = accidentDatetime;
    }

    public String getAccidentTime() {
        return accidentTime;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public String getAccidentDesc() {
        return accidentDesc;
    }

    public void setAccidentDesc(String accidentDesc) {
        this.accidentDesc = accidentDesc;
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

    public String getDeductExcessMessage() {
        return deductExcessMessage;
    }

    public void setDeductExcessMessage(String deductExcessMessage) {
        this.deductExcessMessage = deductExcessMessage;
    }

    public String getNoticeCode() {
        return noticeCode;
    }

    public void setNoticeCode(String noticeCode) {
        this.noticeCode = noticeCode;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public String getNoticeDatetime() {
        return noticeDatetime;
    }

    public void setNoticeDatetime(String noticeDatetime) {
        this.noticeDatetime = noticeDatetime;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getNoticeCodeBy() {
        return noticeCodeBy;
    }

    public void setNoticeCodeBy(String noticeCodeBy) {
        this.noticeCodeBy = noticeCodeBy;
    }
}
