/*
 * Gson data holder for the text blocks of a template: deduct, driver and notice titles, a footer
 * and an insurance_approver string, each bound to its JSON key and exposed through plain getters
 * and setters.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphTemplateEslip {

    /**
     * Every field is a String that stays null when its key is absent from the JSON; nothing here
     * supplies defaults.
     */
    @SerializedName("deduct_title")
    private String deductTitle;

    @SerializedName("driver_title")
    private String driverTitle;

    @SerializedName("footer")
    private String footer;

    @SerializedName("notice_title")
    private String noticeTitle;

    @SerializedName("insurance_approver")
    private String insuranceApprover;

    public String getDeductTitle() {
        return deductTitle;
    }

    public void setDeductTitle(String deductTitle) {
        this.deductTitle = deductTitle;
    }

    public String getDriverTitle() {
        return driverTitle;
    }

    public void setDriverTitle(String driverTitle) {
        this.driverTitle = driverTitle;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getInsuranceApprover() {
        return insuranceApprover;
    }

    public void setInsuranceApprover(String insuranceApprover) {
        this.insuranceApprover = insuranceApprover;
    }
}
