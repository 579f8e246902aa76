/*
 * Gson data holder for one row of a task list: each String field is bound to a snake_case JSON
 * key, and the getters and setters only read and assign with no parsing or checks. It is not
 * Parcelable and keeps no links between fields, so values that belong together in the JSON stay
 * independent copies here.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphTaskList {
    /**
     * accident_date, accident_date_time and accident_time arrive as three separate strings;
     * setting one never changes the others, so code that edits the accident moment must set every
     * form it later reads.
     */
    @SerializedName("accident_date")
    private String accidentDate;
    @SerializedName("accident_date_time")
    private String accidentDateTime;
    @SerializedName("accident_time")
    private String accidentTime;
    @SerializedName("car_brand_name")
    private String carBrandName;
    @SerializedName("car_model_name")
    private String carModelName;
    /**
     * The registration is split into back and front parts plus a province name; each is stored
     * verbatim and none is required, so any of them is null if its key is missing.
     */
    @SerializedName("car_regis_back")
    private String carRegisBack;
    @SerializedName("car_regis_front")
    private String carRegisFront;
    @SerializedName("car_regis_province_name")
    private String carRegisProvinceName;
    /**
     * The creation moment follows the same three-string pattern as the accident fields, with the
     * same need to keep the forms consistent by hand.
     */
    @SerializedName("create_date")
    private String createDate;
    @SerializedName("create_date_time")
    private String createDateTime;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("insurer_name")
    private String insurerName;
    /**
     * Task, process and type identifiers are Strings, so comparisons must use equals rather than
     * ==; missing keys leave them null.
     */
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("task_process_id")
    private String taskProcessId;
    @SerializedName("task_process_name")
    private String taskProcessName;
    @SerializedName("task_type_id")
    private String taskTypeId;

    public String getAccidentDate() {
        return accidentDate;
    }

    public void setAccidentDate(String accidentDate) {
        this.accidentDate = accidentDate;
    }

    public String getAccidentDateTime() {
        return accidentDateTime;
    }

    public void setAccidentDateTime(String accidentDateTime) {
        this.accidentDateTime = accidentDateTime;
    }

    public String getAccidentTime() {
        return accidentTime;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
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

    public String getCarRegisProvinceName() {
        return carRegisProvinceName;
    }

    public void setCarRegisProvinceName(String carRegisProvinceName) {
        this.carRegisProvinceName = carRegisProvinceName;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public void setInsurerName(String insurerName) {
        this.insurerName = insurerName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskProcessId() {
        return taskProcessId;
    }

    public void setTaskProcessId(String taskProcessId) {
        this.taskProcessId = taskProcessId;
    }

    public String getTaskProcessName() {
        return taskProcessName;
    }

    public void setTaskProcessName(String taskProcessName) {
        this.taskProcessName = taskProcessName;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
