/*
 * Holds a flat set of String values that Gson fills from a JSON object, matching each field to the
 * key named in its @SerializedName annotation rather than to the Java field name. Nothing here
 * parses, checks or combines the values: Gson's default reflective mapping writes the fields
 * directly during parsing, and the rest of the program reads them back through the plain getters.
 * Every field starts as null and stays null when its key is absent from the JSON or holds a JSON
 * null, so each getter can return null. The setters let other code overwrite any single value
 * after parsing, and no field depends on another.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphWordISP {
    /**
     * Keys here carry the lb_ prefix; their ph_ counterparts further down, such as ph_ins_no for
     * lb_ins_no, are separate keys mapped to separate fields, so filling one never fills the
     * other.
     */
    @SerializedName("lb_ins_no")
    private String lbInsNo;
    @SerializedName("lb_agent_no")
    private String lbAgentNo;
    @SerializedName("lb_ref1")
    private String lbRef1;
    @SerializedName("lb_ref2")
    private String lbRef2;
    @SerializedName("lb_car_mile")
    private String lbCarMile;
    @SerializedName("lb_driver_card")
    private String lbDriverCard;
    @SerializedName("lb_id_card")
    private String lbIdCard;
    /**
     * Each menu entry in this run pairs a base key with a longer description key, for example
     * lb_menu_car_accessory and lb_menu_car_accessory_desc; the two are read independently, so one
     * can be present while the other is null.
     */
    @SerializedName("lb_menu_car_accessory")
    private String lbMenuCarAccessory;
    @SerializedName("lb_menu_car_accessory_desc")
    private String lbMenuCarAccessoryDesc;
    @SerializedName("lb_menu_car_body_part")
    private String lbMenuCarBodyPart;
    /**
     * The key carries a suffix the field name lacks, and Gson matches keys exactly, so this field
     * is filled only from the full key as written; a JSON object with just
     * lb_menu_car_body_part_desc would leave it null. Renaming the Java field does not affect
     * parsing, but editing this string does.
     */
    @SerializedName("lb_menu_car_body_part_desc_viriyah")
    private String lbMenuCarBodyPartDesc;
    @SerializedName("lb_menu_car_damage")
    private String lbMenuCarDamage;
    @SerializedName("lb_menu_car_damage_desc")
    private String lbMenuCarDamageDesc;
    @SerializedName("lb_menu_car_document")
    private String lbMenuCarDocument;
    @SerializedName("lb_menu_car_document_desc")
    private String lbMenuCarDocumentDesc;
    @SerializedName("lb_menu_car_information")
    private String lbMenuCarInformation;
    @SerializedName("lb_menu_car_information_desc")
    private String lbMenuCarInformationDesc;
    @SerializedName("lb_other")
    private String lbOther;
    /**
     * The policy name and phone values under lb_ keys have matching ph_ keys declared further
     * down; all of them are plain strings, so no format is enforced on the phone number here.
     */
    @SerializedName("lb_policy_first_name")
    private String lbPolicyFirstName;
    @SerializedName("lb_policy_last_name")
    private String lbPolicyLastName;
    @SerializedName("lb_policy_phone_number")
    private String lbPolicyPhoneNumber;
    @SerializedName("lb_insurance")
    private String lbInsurance;
    @SerializedName("lb_chassis")
    private String lbChassis;
    /**
     * lb_damage_list and lb_no_damage_found are independent strings, and nothing in this class
     * picks between them.
     */
    @SerializedName("lb_damage_list")
    private String lbDamageList;
    @SerializedName("lb_no_damage_found")
    private String lbNoDamageFound;
    @SerializedName("lb_car_regis_temp")
    private String lbCarRegisTemp;
    /**
     * title_summary sits among the lb_ fields but uses a title_ key; Gson maps by key, not by
     * declaration order, so where a field is declared has no effect on parsing.
     */
    @SerializedName("title_summary")
    private String titleSummary;

    /**
     * Start of the ph_ keys, each an independent counterpart of an lb_ key above; ph_agent_no is
     * declared separately after the title fields but maps the same way.
     */
    @SerializedName("ph_policy_first_name")
    private String phPolicyFirstName;
    @SerializedName("ph_policy_last_name")
    private String phPolicyLastName;
    @SerializedName("ph_policy_phone_number")
    private String phPolicyPhoneNumber;
    @SerializedName("ph_insurance")
    private String phInsurance;
    @SerializedName("ph_car_mile")
    private String phCarMile;
    @SerializedName("ph_ins_no")
    private String phInsNo;
    @SerializedName("ph_ref1")
    private String phRef1;
    @SerializedName("ph_ref2")
    private String phRef2;

    /**
     * The btn_ and remaining title_ keys follow the same one-key-one-field rule; a key in the JSON
     * that matches no annotation here is skipped by Gson without error.
     */
    @SerializedName("btn_send_insurance")
    private String btnSendInsurance;
    @SerializedName("title_car_body_part")
    private String titleCarBodyPart;
    @SerializedName("title_car_accessory")
    private String titleCarAccessory;
    @SerializedName("title_car_damage")
    private String titleCarDamage;
    @SerializedName("title_car_document")
    private String titleCarDocument;
    @SerializedName("title_inspection")
    private String titleInspection;
    @SerializedName("ph_agent_no")
    private String phAgentNo;
    @SerializedName("btn_cancel_task")
    private String btnCancelTask;

    /**
     * Accessors are listed in a different order from the fields; each getter returns the stored
     * reference as is, with no default substituted for null.
     */
    public String getLbAgentNo() {
        return lbAgentNo;
    }

    /**
     * Setters accept any value, null included, and replace only their own field; since String is
     * immutable, the stored value cannot change behind the caller's back.
     */
    public void setLbAgentNo(String lbAgentNo) {
        this.lbAgentNo = lbAgentNo;
    }

    public String getLbInsNo() {
        return lbInsNo;
    }

    public void setLbInsNo(String lbInsNo) {
        this.lbInsNo = lbInsNo;
    }

    /**
     * getPhInsNo and getLbInsNo read different fields, so a non-null result from one says nothing
     * about the other.
     */
    public String getPhInsNo() {
        return phInsNo;
    }

    public void setPhInsNo(String phInsNo) {
        this.phInsNo = phInsNo;
    }

    public String getPhAgentNo() {
        return phAgentNo;
    }

    public void setPhAgentNo(String phAgentNo) {
        this.phAgentNo = phAgentNo;
    }

    public String getLbRef1() {
        return lbRef1;
    }

    public void setLbRef1(String lbRef1) {
        this.lbRef1 = lbRef1;
    }

    public String getLbRef2() {
        return lbRef2;
    }

    public void setLbRef2(String lbRef2) {
        this.lbRef2 = lbRef2;
    }

    public String getPhRef1() {
        return phRef1;
    }

    public void setPhRef1(String phRef1) {
        this.phRef1 = phRef1;
    }

    public String getPhRef2() {
        return phRef2;
    }

    public void setPhRef2(String phRef2) {
        this.phRef2 = phRef2;
    }

    /**
     * Values placed through setters are also what Gson writes out if this object is serialized;
     * with Gson's default settings, fields that are still null are left out of that output.
     */
    public String getBtnSendInsurance() {
        return btnSendInsurance;
    }

    public void setBtnSendInsurance(String btnSendInsurance) {
        this.btnSendInsurance = btnSendInsurance;
    }

    public String getLbCarMile() {
        return lbCarMile;
    }

    public void setLbCarMile(String lbCarMile) {
        this.lbCarMile = lbCarMile;
    }

    public String getLbDriverCard() {
        return lbDriverCard;
    }

    public void setLbDriverCard(String lbDriverCard) {
        this.lbDriverCard = lbDriverCard;
    }

    public String getLbIdCard() {
        return lbIdCard;
    }

    public void setLbIdCard(String lbIdCard) {
        this.lbIdCard = lbIdCard;
    }

    public String getLbMenuCarAccessory() {
        return lbMenuCarAccessory;
    }

    public void setLbMenuCarAccessory(String lbMenuCarAccessory) {
        this.lbMenuCarAccessory = lbMenuCarAccessory;
    }

    public String getLbMenuCarAccessoryDesc() {
        return lbMenuCarAccessoryDesc;
    }

    public void setLbMenuCarAccessoryDesc(String lbMenuCarAccessoryDesc) {
        this.lbMenuCarAccessoryDesc = lbMenuCarAccessoryDesc;
    }

    public String getLbMenuCarBodyPart() {
        return lbMenuCarBodyPart;
    }

    public void setLbMenuCarBodyPart(String lbMenuCarBodyPart) {
        this.lbMenuCarBodyPart = lbMenuCarBodyPart;
    }

    public String getLbMenuCarBodyPartDesc() {
        return lbMenuCarBodyPartDesc;
    }

    public void setLbMenuCarBodyPartDesc(String lbMenuCarBodyPartDesc) {
        this.lbMenuCarBodyPartDesc = lbMenuCarBodyPartDesc;
    }

    public String getLbMenuCarDamage() {
        return lbMenuCarDamage;
    }

    public void setLbMenuCarDamage(String lbMenuCarDamage) {
        this.lbMenuCarDamage = lbMenuCarDamage;
    }

    public String getLbMenuCarDamageDesc() {
        return lbMenuCarDamageDesc;
    }

    public void setLbMenuCarDamageDesc(String lbMenuCarDamageDesc) {
        this.lbMenuCarDamageDesc = lbMenuCarDamageDesc;
    }

    public String getLbMenuCarDocument() {
        return lbMenuCarDocument;
    }

    public void setLbMenuCarDocument(String lbMenuCarDocument) {
        this.lbMenuCarDocument = lbMenuCarDocument;
    }

    public String getLbMenuCarDocumentDesc() {
        return lbMenuCarDocumentDesc;
    }

    public void setLbMenuCarDocumentDesc(String lbMenuCarDocumentDesc) {
        this.lbMenuCarDocumentDesc = lbMenuCarDocumentDesc;
    }

    public String getLbMenuCarInformation() {
        return lbMenuCarInformation;
    }

    public void setLbMenuCarInformation(String lbMenuCarInformation) {
        this.lbMenuCarInformation = lbMenuCarInformation;
    }

    public String getLbMenuCarInformationDesc() {
        return lbMenuCarInformationDesc;
    }

    public void setLbMenuCarInformationDesc(String lbMenuCarInformationDesc) {
        this.lbMenuCarInformationDesc = lbMenuCarInformationDesc;
    }

    public String getLbOther() {
        return lbOther;
    }

    public void setLbOther(String lbOther) {
        this.lbOther = lbOther;
    }

    public String getLbPolicyFirstName() {
        return lbPolicyFirstName;
    }

    public void setLbPolicyFirstName(String lbPolicyFirstName) {
        this.lbPolicyFirstName = lbPolicyFirstName;
    }

    public String getLbPolicyLastName() {
        return lbPolicyLastName;
    }

    public void setLbPolicyLastName(String lbPolicyLastName) {
        this.lbPolicyLastName = lbPolicyLastName;
    }

    public String getLbPolicyPhoneNumber() {
        return lbPolicyPhoneNumber;
    }

    public void setLbPolicyPhoneNumber(String lbPolicyPhoneNumber) {
        this.lbPolicyPhoneNumber = lbPolicyPhoneNumber;
    }

    /**
     * phCarMile is held as text like every other field, so no numeric conversion or range check
     * happens here.
     */
    public String getPhCarMile() {
        return phCarMile;
    }

    public void setPhCarMile(String phCarMile) {
        this.phCarMile = phCarMile;
    }

    public String getPhPolicyFirstName() {
        return phPolicyFirstName;
    }

    public void setPhPolicyFirstName(String phPolicyFirstName) {
        this.phPolicyFirstName = phPolicyFirstName;
    }

    public String getPhPolicyLastName() {
        return phPolicyLastName;
    }

    public void setPhPolicyLastName(String phPolicyLastName) {
        this.phPolicyLastName = phPolicyLastName;
    }

    public String getPhPolicyPhoneNumber() {
        return phPolicyPhoneNumber;
    }

    public void setPhPolicyPhoneNumber(String phPolicyPhoneNumber) {
        this.phPolicyPhoneNumber = phPolicyPhoneNumber;
    }

    public String getTitleCarAccessory() {
        return titleCarAccessory;
    }

    public void setTitleCarAccessory(String titleCarAccessory) {
        this.titleCarAccessory = titleCarAccessory;
    }

    public String getTitleCarBodyPart() {
        return titleCarBodyPart;
    }

    public void setTitleCarBodyPart(String titleCarBodyPart) {
        this.titleCarBodyPart = titleCarBodyPart;
    }

    public String getTitleCarDamage() {
        return titleCarDamage;
    }

    public void setTitleCarDamage(String titleCarDamage) {
        this.titleCarDamage = titleCarDamage;
    }

    public String getTitleCarDocument() {
        return titleCarDocument;
    }

    public void setTitleCarDocument(String titleCarDocument) {
        this.titleCarDocument = titleCarDocument;
    }

    public String getTitleInspection() {
        return titleInspection;
    }

    public void setTitleInspection(String titleInspection) {
        this.titleInspection = titleInspection;
    }

    public String getTitleSummary() {
        return titleSummary;
    }

    public void setTitleSummary(String titleSummary) {
        this.titleSummary = titleSummary;
    }

    /**
     * lbInsurance and phInsurance come from the lb_insurance and ph_insurance keys respectively;
     * neither accessor falls back to the other when its own value is null.
     */
    public String getLbInsurance() {
        return lbInsurance;
    }

    public void setLbInsurance(String lbInsurance) {
        this.lbInsurance = lbInsurance;
    }

    public String getPhInsurance() {
        return phInsurance;
    }

    public void setPhInsurance(String phInsurance) {
        this.phInsurance = phInsurance;
    }

    public String getLbChassis() {
        return lbChassis;
    }

    public void setLbChassis(String lbChassis) {
        this.lbChassis = lbChassis;
    }

    public String getLbDamageList() {
        return lbDamageList;
    }

    public void setLbDamageList(String lbDamageList) {
        this.lbDamageList = lbDamageList;
    }

    /**
     * getLbNoDamageFound returns only what the lb_no_damage_found key supplied; it carries no flag
     * derived from the damage list.
     */
    public String getLbNoDamageFound() {
        return lbNoDamageFound;
    }

    public void setLbNoDamageFound(String lbNoDamageFound) {
        this.lbNoDamageFound = lbNoDamageFound;
    }

    public String getBtnCancelTask() {
        return btnCancelTask;
    }

    public void setBtnCancelTask(String btnCancelTask) {
        this.btnCancelTask = btnCancelTask;
    }

    public String getLbCarRegisTemp() {
        return lbCarRegisTemp;
    }

    public void setLbCarRegisTemp(String lbCarRegisTemp) {
        this.lbCarRegisTemp = lbCarRegisTemp;
    }
}
