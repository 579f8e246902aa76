/*
 * Holds a flat set of String values, each bound by a Gson @SerializedName annotation to one key of
 * a JSON object, and exposes every value through a plain getter and setter pair. When Gson reads
 * JSON into this class, it matches each key to the field carrying that annotation. Keys missing
 * from the JSON leave their fields null, and keys with no matching annotation are ignored. There
 * is no shared state beyond the fields themselves and no required call order, so a caller can
 * parse once and then read any getter, or build an instance with setters and let Gson write it
 * out.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument constructor is the one Gson can use to
 * create instances, and every field starts as null until parsing or a setter fills it.
 */
public class GraphWordCarInfo {

    /**
     * The JSON key is btn_check_data while the Java names say Date. Gson matches only the
     * annotation string, so renaming this field or its accessors leaves parsing unchanged, but
     * editing the string changes which key is read.
     */
    @SerializedName("btn_check_data")
    private String btnCheckDate;

    /**
     * Each annotation value must equal the JSON key exactly, including case and underscores. A key
     * that differs by one character is not an error; the field simply stays null after parsing.
     */
    @SerializedName("btn_finish")
    private String btnFinish;

    @SerializedName("lb_car_brand")
    private String lbCarBrand;

    @SerializedName("lb_car_insurer")
    private String lbCarInsurer;

    @SerializedName("lb_car_model")
    private String lbCarModel;

    /**
     * The end date and the start date further down are two separate keys with two separate fields.
     * Filling one never fills the other.
     */
    @SerializedName("lb_car_policy_end_date")
    private String lbCarPolicyEndDate;

    @SerializedName("lb_car_policy_number")
    private String lbCarPolicyNumber;

    /**
     * The owner's last name, first name and phone number each come from their own key, so the JSON
     * must carry all three for all three getters to return text.
     */
    @SerializedName("lb_car_policy_owner_lastname")
    private String lbCarPolicyOwnerLastname;

    @SerializedName("lb_car_policy_owner_name")
    private String lbCarPolicyOwnerName;

    @SerializedName("lb_car_policy_owner_phone_number")
    private String lbCarPolicyOwnerPhoneNumber;

    @SerializedName("lb_car_policy_start_date")
    private String lbCarPolicyStartDate;

    @SerializedName("lb_car_province")
    private String lbCarProvince;

    /**
     * The back and front registration values are independent keys. The back one is declared first
     * here, but declaration order plays no part in how Gson matches keys.
     */
    @SerializedName("lb_car_regis_back")
    private String lbCarRegisBack;

    @SerializedName("lb_car_regis_front")
    private String lbCarRegisFront;

    @SerializedName("lb_car_status")
    private String lbCarStatus;

    /**
     * The four lb_header_ keys follow the same naming scheme as the other lb_ keys. The prefix is
     * part of the key string itself, not something Gson adds.
     */
    @SerializedName("lb_header_car_brand")
    private String lbHeaderCarBrand;

    @SerializedName("lb_header_car_policy")
    private String lbHeaderCarPolicy;

    @SerializedName("lb_header_car_policy_owner")
    private String lbHeaderCarPolicyOwner;

    @SerializedName("lb_header_car_regis")
    private String lbHeaderCarRegis;

    /**
     * This plain success key and the lb_message_success_add_car key below are distinct. Reading
     * one getter never falls back to the other when a value is absent.
     */
    @SerializedName("lb_message_success")
    private String lbMessageSuccess;

    @SerializedName("lb_message_success_add_car")
    private String lbMessageSuccessAddCar;

    /**
     * The lb_validate_ fields are a parallel set of keys. Most of them mirror an lb_car_ or
     * policy-owner key with validate inserted into the key string.
     */
    @SerializedName("lb_validate_car_brand")
    private String lbValidateCarBrand;

    @SerializedName("lb_validate_car_insurer")
    private String lbValidateCarInsurer;

    @SerializedName("lb_validate_car_model")
    private String lbValidateCarModel;

    /**
     * lb_validate_car_policy_date is a separate key from lb_validate_car_policy_range_date near
     * the end of the fields. Both may be present in one JSON object, and each fills only its own
     * field.
     */
    @SerializedName("lb_validate_car_policy_date")
    private String lbValidateCarPolicyDate;

    @SerializedName("lb_validate_car_policy_number")
    private String lbValidateCarPolicyNumber;

    @SerializedName("lb_validate_car_province")
    private String lbValidateCarProvince;

    @SerializedName("lb_validate_car_regis")
    private String lbValidateCarRegis;

    @SerializedName("lb_validate_policy_owner_lastname")
    private String lbValidatePolicyOwnerLastname;

    @SerializedName("lb_validate_policy_owner_name")
    private String lbValidatePolicyOwnerName;

    @SerializedName("lb_validate_policy_owner_phone_number")
    private String lbValidatePolicyOwnerPhoneNumber;

    /**
     * The ph_ keys also mirror the lb_car_ names, but there is one ph_car_policy_date key, whereas
     * the lb_ set has separate start and end date keys.
     */
    @SerializedName("ph_car_brand")
    private String phCarBrand;

    @SerializedName("ph_car_insurer")
    private String phCarInsurer;

    @SerializedName("ph_car_model")
    private String phCarModel;

    @SerializedName("ph_car_policy_date")
    private String phCarPolicyDate;

    @SerializedName("ph_car_policy_number")
    private String phCarPolicyNumber;

    @SerializedName("ph_car_policy_owner_lastname")
    private String phCarPolicyOwnerLastname;

    @SerializedName("ph_car_policy_owner_name")
    private String phCarPolicyOwnerName;

    @SerializedName("ph_car_policy_owner_phone_number")
    private String phCarPolicyOwnerPhoneNumber;

    /**
     * title_car, title_car_brand and title_car_model are three independent keys. The accessors for
     * the last two sit at the end of the class rather than beside getTitleCar.
     */
    @SerializedName("title_car")
    private String titleCar;

    @SerializedName("title_car_brand")
    private String titleCarBrand;

    @SerializedName("title_car_model")
    private String titleCarModel;


    /**
     * ph_car_province is declared apart from the other ph_ fields. Gson binds by annotation, not
     * by position, so moving the declaration changes nothing in parsing.
     */
    @SerializedName("ph_car_province")
    private String phCarProvince;

    /**
     * The five lb_feature_ keys are bound exactly as spelled, including the digit in
     * lb_feature_k4k. Each one maps to its own field with no grouping or list.
     */
    @SerializedName("lb_feature_dry")
    private String lbFeatureDry;

    @SerializedName("lb_feature_isp")
    private String lbFeatureIsp;

    @SerializedName("lb_feature_k4k")
    private String lbFeatureK4k;

    @SerializedName("lb_feature_lert")
    private String lbFeatureLert;

    @SerializedName("lb_feature_roadside")
    private String lbFeatureRoadside;


    /**
     * The delete-related keys are btn_delete_car_ok, lb_confirm_delete_car and
     * lb_delete_car_success. Each is read into its own field like every other key.
     */
    @SerializedName("btn_delete_car_ok")
    private String btnDeleteCarOk;


    @SerializedName("lb_confirm_delete_car")
    private String lbConfirmDeleteCar;

    @SerializedName("lb_delete_car_success")
    private String lbDeleteCarSuccess;

    /**
     * This is the last field declared. Any newly added JSON key needs both a field here with a
     * matching annotation and an accessor pair below, or it is silently dropped.
     */
    @SerializedName("lb_validate_car_policy_range_date")
    private String lbValidateCarPolicyRangeDate;

    /**
     * Every getter returns its field unchanged: no default, no trimming and no null check. A
     * caller therefore receives null whenever the JSON lacked the key or carried an explicit null.
     */
    public String getBtnCheckDate() {
        return btnCheckDate;
    }

    /**
     * Gson writes fields directly rather than calling setters, so logic added to a setter would
     * not run during parsing. It would run only when code calls the setter.
     */
    public void setBtnCheckDate(String btnCheckDate) {
        this.btnCheckDate = btnCheckDate;
    }

    public String getBtnFinish() {
        return btnFinish;
    }

    public void setBtnFinish(String btnFinish) {
        this.btnFinish = btnFinish;
    }

    /**
     * The accessors follow the same order as the field declarations down to getTitleCar. The
     * exceptions are titleCarBrand and titleCarModel, whose pairs appear last.
     */
    public String getLbCarBrand() {
        return lbCarBrand;
    }

    public void setLbCarBrand(String lbCarBrand) {
        this.lbCarBrand = lbCarBrand;
    }

    public String getLbCarInsurer() {
        return lbCarInsurer;
    }

    public void setLbCarInsurer(String lbCarInsurer) {
        this.lbCarInsurer = lbCarInsurer;
    }

    public String getLbCarModel() {
        return lbCarModel;
    }

    public void setLbCarModel(String lbCarModel) {
        this.lbCarModel = lbCarModel;
    }

    public String getLbCarPolicyEndDate() {
        return lbCarPolicyEndDate;
    }

    public void setLbCarPolicyEndDate(String lbCarPolicyEndDate) {
        this.lbCarPolicyEndDate = lbCarPolicyEndDate;
    }

    public String getLbCarPolicyNumber() {
        return lbCarPolicyNumber;
    }

    public void setLbCarPolicyNumber(String lbCarPolicyNumber) {
        this.lbCarPolicyNumber = lbCarPolicyNumber;
    }

    public String getLbCarPolicyOwnerLastname() {
        return lbCarPolicyOwnerLastname;
    }

    public void setLbCarPolicyOwnerLastname(String lbCarPolicyOwnerLastname) {
        this.lbCarPolicyOwnerLastname = lbCarPolicyOwnerLastname;
    }

    public String getLbCarPolicyOwnerName() {
        return lbCarPolicyOwnerName;
    }

    public void setLbCarPolicyOwnerName(String lbCarPolicyOwnerName) {
        this.lbCarPolicyOwnerName = lbCarPolicyOwnerName;
    }

    public String getLbCarPolicyOwnerPhoneNumber() {
        return lbCarPolicyOwnerPhoneNumber;
    }

    /**
     * Setters accept any String, including null and the empty string. Nothing checks the format of
     * a phone number, policy number or date stored here.
     */
    public void setLbCarPolicyOwnerPhoneNumber(String lbCarPolicyOwnerPhoneNumber) {
        this.lbCarPolicyOwnerPhoneNumber = lbCarPolicyOwnerPhoneNumber;
    }

    public String getLbCarPolicyStartDate() {
        return lbCarPolicyStartDate;
    }

    public void setLbCarPolicyStartDate(String lbCarPolicyStartDate) {
        this.lbCarPolicyStartDate = lbCarPolicyStartDate;
    }

    public String getLbCarProvince() {
        return lbCarProvince;
    }

    public void setLbCarProvince(String lbCarProvince) {
        this.lbCarProvince = lbCarProvince;
    }

    public String getLbCarRegisBack() {
        return lbCarRegisBack;
    }

    public void setLbCarRegisBack(String lbCarRegisBack) {
        this.lbCarRegisBack = lbCarRegisBack;
    }

    public String getLbCarRegisFront() {
        return lbCarRegisFront;
    }

    public void setLbCarRegisFront(String lbCarRegisFront) {
        this.lbCarRegisFront = lbCarRegisFront;
    }

    public String getLbCarStatus() {
        return lbCarStatus;
    }

    public void setLbCarStatus(String lbCarStatus) {
        this.lbCarStatus = lbCarStatus;
    }

    public String getLbHeaderCarBrand() {
        return lbHeaderCarBrand;
    }

    public void setLbHeaderCarBrand(String lbHeaderCarBrand) {
        this.lbHeaderCarBrand = lbHeaderCarBrand;
    }

    public String getLbHeaderCarPolicy() {
        return lbHeaderCarPolicy;
    }

    public void setLbHeaderCarPolicy(String lbHeaderCarPolicy) {
        this.lbHeaderCarPolicy = lbHeaderCarPolicy;
    }

    public String getLbHeaderCarPolicyOwner() {
        return lbHeaderCarPolicyOwner;
    }

    public void setLbHeaderCarPolicyOwner(String lbHeaderCarPolicyOwner) {
        this.lbHeaderCarPolicyOwner = lbHeaderCarPolicyOwner;
    }

    public String getLbHeaderCarRegis() {
        return lbHeaderCarRegis;
    }

    public void setLbHeaderCarRegis(String lbHeaderCarRegis) {
        this.lbHeaderCarRegis = lbHeaderCarRegis;
    }

    public String getLbMessageSuccess() {
        return lbMessageSuccess;
    }

    /**
     * When Gson serializes an instance with default settings, fields still null are left out of
     * the output. Clearing a value with a null setter argument therefore removes its key from
     * written JSON.
     */
    public void setLbMessageSuccess(String lbMessageSuccess) {
        this.lbMessageSuccess = lbMessageSuccess;
    }

    public String getLbMessageSuccessAddCar() {
        return lbMessageSuccessAddCar;
    }

    public void setLbMessageSuccessAddCar(String lbMessageSuccessAddCar) {
        this.lbMessageSuccessAddCar = lbMessageSuccessAddCar;
    }

    public String getLbValidateCarBrand() {
        return lbValidateCarBrand;
    }

    public void setLbValidateCarBrand(String lbValidateCarBrand) {
        this.lbValidateCarBrand = lbValidateCarBrand;
    }

    public String getLbValidateCarInsurer() {
        return lbValidateCarInsurer;
    }

    public void setLbValidateCarInsurer(String lbValidateCarInsurer) {
        this.lbValidateCarInsurer = lbValidateCarInsurer;
    }

    public String getLbValidateCarModel() {
        return lbValidateCarModel;
    }

    public void setLbValidateCarModel(String lbValidateCarModel) {
        this.lbValidateCarModel = lbValidateCarModel;
    }

    public String getLbValidateCarPolicyDate() {
        return lbValidateCarPolicyDate;
    }

    public void setLbValidateCarPolicyDate(String lbValidateCarPolicyDate) {
        this.lbValidateCarPolicyDate = lbValidateCarPolicyDate;
    }

    public String getLbValidateCarPolicyNumber() {
        return lbValidateCarPolicyNumber;
    }

    public void setLbValidateCarPolicyNumber(String lbValidateCarPolicyNumber) {
        this.lbValidateCarPolicyNumber = lbValidateCarPolicyNumber;
    }

    public String getLbValidateCarProvince() {
        return lbValidateCarProvince;
    }

    public void setLbValidateCarProvince(String lbValidateCarProvince) {
        this.lbValidateCarProvince = lbValidateCarProvince;
    }

    public String getLbValidateCarRegis() {
        return lbValidateCarRegis;
    }

    public void setLbValidateCarRegis(String lbValidateCarRegis) {
        this.lbValidateCarRegis = lbValidateCarRegis;
    }

    public String getLbValidatePolicyOwnerLastname() {
        return lbValidatePolicyOwnerLastname;
    }

    public void setLbValidatePolicyOwnerLastname(String lbValidatePolicyOwnerLastname) {
        this.lbValidatePolicyOwnerLastname = lbValidatePolicyOwnerLastname;
    }

    public String getLbValidatePolicyOwnerName() {
        return lbValidatePolicyOwnerName;
    }

    public void setLbValidatePolicyOwnerName(String lbValidatePolicyOwnerName) {
        this.lbValidatePolicyOwnerName = lbValidatePolicyOwnerName;
    }

    public String getLbValidatePolicyOwnerPhoneNumber() {
        return lbValidatePolicyOwnerPhoneNumber;
    }

    public void setLbValidatePolicyOwnerPhoneNumber(String lbValidatePolicyOwnerPhoneNumber) {
        this.lbValidatePolicyOwnerPhoneNumber = lbValidatePolicyOwnerPhoneNumber;
    }

    public String getPhCarBrand() {
        return phCarBrand;
    }

    public void setPhCarBrand(String phCarBrand) {
        this.phCarBrand = phCarBrand;
    }

    public String getPhCarInsurer() {
        return phCarInsurer;
    }

    public void setPhCarInsurer(String phCarInsurer) {
        this.phCarInsurer = phCarInsurer;
    }

    public String getPhCarModel() {
        return phCarModel;
    }

    public void setPhCarModel(String phCarModel) {
        this.phCarModel = phCarModel;
    }

    public String getPhCarPolicyDate() {
        return phCarPolicyDate;
    }

    public void setPhCarPolicyDate(String phCarPolicyDate) {
        this.phCarPolicyDate = phCarPolicyDate;
    }

    public String getPhCarPolicyNumber() {
        return phCarPolicyNumber;
    }

    public void setPhCarPolicyNumber(String phCarPolicyNumber) {
        this.phCarPolicyNumber = phCarPolicyNumber;
    }

    public String getPhCarPolicyOwnerLastname() {
        return phCarPolicyOwnerLastname;
    }

    public void setPhCarPolicyOwnerLastname(String phCarPolicyOwnerLastname) {
        this.phCarPolicyOwnerLastname = phCarPolicyOwnerLastname;
    }

    public String getPhCarPolicyOwnerName() {
        return phCarPolicyOwnerName;
    }

    public void setPhCarPolicyOwnerName(String phCarPolicyOwnerName) {
        this.phCarPolicyOwnerName = phCarPolicyOwnerName;
    }

    public String getPhCarPolicyOwnerPhoneNumber() {
        return phCarPolicyOwnerPhoneNumber;
    }

    public void setPhCarPolicyOwnerPhoneNumber(String phCarPolicyOwnerPhoneNumber) {
        this.phCarPolicyOwnerPhoneNumber = phCarPolicyOwnerPhoneNumber;
    }

    public String getTitleCar() {
        return titleCar;
    }

    public void setTitleCar(String titleCar) {
        this.titleCar = titleCar;
    }

    /**
     * The pair for phCarProvince comes after getTitleCar, matching where the field is declared
     * rather than the other ph_ accessors.
     */
    public String getPhCarProvince() {
        return phCarProvince;
    }

    public void setPhCarProvince(String phCarProvince) {
        this.phCarProvince = phCarProvince;
    }

    public String getLbFeatureDry() {
        return lbFeatureDry;
    }

    public void setLbFeatureDry(String lbFeatureDry) {
        this.lbFeatureDry = lbFeatureDry;
    }

    public String getLbFeatureIsp() {
        return lbFeatureIsp;
    }

    public void setLbFeatureIsp(String lbFeatureIsp) {
        this.lbFeatureIsp = lbFeatureIsp;
    }

    /**
     * The getter name keeps the key's spelling, K4k, so searching for the JSON key and for the
     * Java accessor finds matching text.
     */
    public String getLbFeatureK4k() {
        return lbFeatureK4k;
    }

    public void setLbFeatureK4k(String lbFeatureK4k) {
        this.lbFeatureK4k = lbFeatureK4k;
    }

    public String getLbFeatureLert() {
        return lbFeatureLert;
    }

    public void setLbFeatureLert(String lbFeatureLert) {
        this.lbFeatureLert = lbFeatureLert;
    }

    public String getLbFeatureRoadside() {
        return lbFeatureRoadside;
    }

    public void setLbFeatureRoadside(String lbFeatureRoadside) {
        this.lbFeatureRoadside = lbFeatureRoadside;
    }


    public String getBtnDeleteCarOk() {
        return btnDeleteCarOk;
    }

    /**
     * The delete-related setters, like all the others, only replace the stored reference on this
     * instance. No other object or field is updated.
     */
    public void setBtnDeleteCarOk(String btnDeleteCarOk) {
        this.btnDeleteCarOk = btnDeleteCarOk;
    }


    public String getLbConfirmDeleteCar() {
        return lbConfirmDeleteCar;
    }

    public void setLbConfirmDeleteCar(String lbConfirmDeleteCar) {
        this.lbConfirmDeleteCar = lbConfirmDeleteCar;
    }

    public String getLbDeleteCarSuccess() {
        return lbDeleteCarSuccess;
    }

    public void setLbDeleteCarSuccess(String lbDeleteCarSuccess) {
        this.lbDeleteCarSuccess = lbDeleteCarSuccess;
    }

    public String getLbValidateCarPolicyRangeDate() {
        return lbValidateCarPolicyRangeDate;
    }

    /**
     * The setter for lb_validate_car_policy_range_date does not touch lb_validate_car_policy_date.
     * The two values are stored and read independently.
     */
    public void setLbValidateCarPolicyRangeDate(String lbValidateCarPolicyRangeDate) {
        this.lbValidateCarPolicyRangeDate = lbValidateCarPolicyRangeDate;
    }

    /**
     * This pair and the titleCarModel pair below close the class. Their position is unrelated to
     * parsing, which depends only on the annotations on the fields.
     */
    public String getTitleCarBrand() {
        return titleCarBrand;
    }

    public void setTitleCarBrand(String titleCarBrand) {
        this.titleCarBrand = titleCarBrand;
    }

    public String getTitleCarModel() {
        return titleCarModel;
    }

    /**
     * As with every setter here, the value is stored as given. Callers that need a non-null string
     * must supply their own fallback after calling the matching getter.
     */
    public void setTitleCarModel(String titleCarModel) {
        this.titleCarModel = titleCarModel;
    }
}
