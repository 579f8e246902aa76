/*
 * Holds an accident-report task decoded from JSON by Gson. It carries a task id, a notice code and
 * its date, the accident date, time and datetime, the car owner and car parties, pictures and
 * signature, the caller's own party data and token, the other parties, and an e-slip template.
 * Each field binds to its snake_case key through @SerializedName, except pictures and parties,
 * which use their field names. Gson sets fields directly, so the setters matter only to code that
 * builds or edits a response by hand. No field is validated or cross-checked.
 */
package com.galmeza.consumerlibrary.response;

import com.galmeza.consumerlibrary.graph.GraphCarOwner;
import com.galmeza.consumerlibrary.graph.GraphCarParties;
import com.galmeza.consumerlibrary.graph.GraphParty;
import com.galmeza.consumerlibrary.graph.GraphPictureSignature;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.graph.GraphTemplateEslip;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class K4KResponse {
    @SerializedName("task_id")
    private String taskId;
    /**
     * The accident date, time and datetime arrive as three independent strings. Nothing here keeps
     * them consistent, so a caller that needs one moment must choose which to read.
     */
    @SerializedName("accident_date")
    private String accidentDate;
    @SerializedName("notice_code")
    private String noticeCode;
    @SerializedName("notice_code_date")
    private String noticeCodeDate;
    @SerializedName("accident_datetime")
    private String accidentDatetime;

    /**
     * carOwner and carParties are single objects under their own keys, separate from the parties
     * list below.
     */
    @SerializedName("car_owner")
    private GraphCarOwner carOwner;

    @SerializedName("car_parties")
    private GraphCarParties carParties;

    private List<GraphTaskImage> pictures;

    @SerializedName("picture_signature")
    private GraphPictureSignature pictureSignature;

    @SerializedName("accident_time")
    private String accidentTime;

    /**
     * partiesInfo and myInfo each hold a single party object, while parties holds a list of the
     * same type. These are separate keys and are filled independently.
     */
    @SerializedName("parties_info")
    private GraphParty partiesInfo;

    @SerializedName("my_info")
    private GraphParty myInfo;

    @SerializedName("my_token_id")
    private String myTokenId;

    /**
     * Without an annotation this list binds to the key parties. It is null, not empty, when that
     * key is missing.
     */
    private List<GraphParty> parties;

    @SerializedName("template_eslip")
    private GraphTemplateEslip templateEslip;

    public GraphTemplateEslip getTemplateEslip() {
        return templateEslip;
    }

    public void setTemplateEslip(GraphTemplateEslip templateEslip) {
        this.templateEslip = templateEslip;
    }

    /**
     * Returns the stored list itself, so edits made through it alter this response.
     */
    public List<GraphParty> getParties() {
        return parties;
    }

    public void setParties(List<GraphParty> parties) {
        this.parties = parties;
    }

    public String getMyTokenId() {
        return myTokenId;
    }

    public void setMyTokenId(String myTokenId) {
        this.myTokenId = myTokenId;
    }

    public GraphParty getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(GraphParty myInfo) {
        this.myInfo = myInfo;
    }

    public GraphParty getPartiesInfo() {
        return partiesInfo;
    }

    public void setPartiesInfo(GraphParty partiesInfo) {
        this.partiesInfo = partiesInfo;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    public GraphCarOwner getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(GraphCarOwner carOwner) {
        this.carOwner = carOwner;
    }

    public GraphCarParties getCarParties() {
        return carParties;
    }

    public void setCarParties(GraphCarParties carParties) {
        this.carParties = carParties;
    }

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

    public String getAccidentTime() {
        return accidentTime;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public String getNoticeCode() {
        return noticeCode;
    }

    public void setNoticeCode(String noticeCode) {
        this.noticeCode = noticeCode;
    }

    public String getNoticeCodeDate() {
        return noticeCodeDate;
    }

    public void setNoticeCodeDate(String noticeCodeDate) {
        this.noticeCodeDate = noticeCodeDate;
    }
}
