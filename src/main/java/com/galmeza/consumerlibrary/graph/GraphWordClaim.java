/*
 * Holds a flat set of String values that Gson fills from a single JSON object, with each field
 * bound to the exact key quoted in its SerializedName annotation. Gson writes the fields directly
 * by reflection during parsing, so the getters and setters exist only for the rest of the program
 * to read or replace a value afterwards. A key that is missing from the JSON leaves its field
 * null, and JSON keys that match no annotation are skipped. Nothing here checks, trims or
 * cross-links values, so each String comes back exactly as it was parsed or last set.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Gson creates instances through the implicit public no-arg
 * constructor before it fills any field. If a constructor with parameters were added without a
 * no-arg one, Gson would allocate the object without running any constructor, and any field
 * initializers written here would then be skipped.
 */
public class GraphWordClaim {

    /**
     * The quoted key in the annotation decides which JSON entry lands in this field, not the Java
     * field name. Renaming the field therefore keeps parsing intact, while editing the quoted text
     * changes which value arrives, or leaves the field null if no entry uses the new key.
     */
    @SerializedName("lb_finding_parties")
    private String lbFindingParties;
    /**
     * No two fields in this class may share one serialized key. Gson rejects the whole class with
     * an IllegalArgumentException the first time it builds an adapter for it, so any new field
     * needs a key that no existing annotation below already uses.
     */
    @SerializedName("btn_accept")
    private String btnAccept;
    @SerializedName("btn_choose")
    private String btnChoose;
    @SerializedName("btn_find_again")
    private String btnFindAgain;
    @SerializedName("btn_find_parties")
    private String btnFindParties;
    @SerializedName("btn_not_accept")
    private String btnNotAccept;
    @SerializedName("btn_save_signature")
    private String btnSaveSignature;
    /**
     * A JSON string is stored as-is, and an empty string stays "" rather than becoming null. Only
     * an absent key or an explicit JSON null leaves this field null, so callers that treat "" and
     * null differently must check both.
     */
    @SerializedName("lb_accident_date")
    private String lbAccidentDate;
    @SerializedName("lb_accident_location")
    private String lbAccidentLocation;
    @SerializedName("lb_accident_place")
    private String lbAccidentPlace;
    @SerializedName("lb_accident_time")
    private String lbAccidentTime;
    @SerializedName("lb_cannot_conclude_agreement")
    private String lbCannotConcludeAgreement;
    @SerializedName("lb_choose_conclude_agreement_again")
    private String lbChooseConcludeAgreementAgain;
    @SerializedName("lb_damage_desc")
    private String lbDamageDesc;
    /**
     * For a String field, Gson also accepts a JSON number or boolean and stores its text. For
     * example, 12 becomes "12" and true becomes "true". A nested object or array under this key
     * makes the whole parse fail with a JsonSyntaxException instead of skipping just this field.
     */
    @SerializedName("lb_date")
    private String lbDate;
    @SerializedName("lb_desc")
    private String lbDesc;
    @SerializedName("lb_driver_mobile_number")
    private String lbDriverMobileNumber;
    @SerializedName("lb_driver_name")
    private String lbDriverName;
    @SerializedName("lb_find_parties_or")
    private String lbFindPartiesOr;
    @SerializedName("lb_find_parties_shack")
    private String lbFindPartiesShack;
    @SerializedName("lb_find_parties_shack_desc")
    private String lbFindPartiesShackDesc;
    @SerializedName("lb_lastname")
    private String lbLastname;
    /**
     * Gson skips static and transient fields by default. Marking any of these fields transient
     * would stop it from being read or written, even though its annotation stays in place.
     */
    @SerializedName("lb_message_back_to_renew")
    private String lbMessageBackToRenew;
    @SerializedName("lb_message_cancel_by_parties")
    private String lbMessageCancelByParties;
    @SerializedName("lb_message_cannot_cancel")
    private String lbMessageCannotCancel;
    @SerializedName("lb_message_cannot_send_data")
    private String lbMessageCannotSendData;
    @SerializedName("lb_message_cannot_send_data_desc")
    private String lbMessageCannotSendDataDesc;
    @SerializedName("lb_message_confirm_parties")
    private String lbMessageConfirmParties;
    @SerializedName("lb_message_confirm_renew")
    private String lbMessageConfirmRenew;
    /**
     * Key matching in Gson is case sensitive and exact to the character. This key, and every other
     * quoted key, must match the incoming JSON spelling precisely, or the field silently stays
     * null with no error.
     */
    @SerializedName("lb_message_donot_not_accept")
    private String lbMessageDonotNotAccept;
    @SerializedName("lb_message_donot_not_accept_continue")
    private String lbMessageDonotNotAcceptContinue;
    @SerializedName("lb_message_have_no_notice_code")
    private String lbMessageHaveNoNoticeCode;
    @SerializedName("lb_message_not_accept_data")
    private String lbMessageNotAcceptData;
    @SerializedName("lb_message_request_cancel_by_parties")
    private String lbMessageRequestCancelByParties;
    @SerializedName("lb_message_request_cancel_by_parties_desc")
    private String lbMessageRequestCancelByPartiesDesc;
    /**
     * When an instance is written back with a default Gson, null fields are left out of the
     * output. A partly filled object therefore serializes to JSON that lacks those keys entirely
     * rather than carrying nulls for them.
     */
    @SerializedName("lb_message_save_eslip_k4k_to_gallery")
    private String lbMessageSaveEslipK4kToGallery;
    @SerializedName("lb_message_save_eslip_na_to_gallery")
    private String lbMessageSaveEslipNaToGallery;
    @SerializedName("lb_message_waiting")
    private String lbMessageWaiting;
    @SerializedName("lb_message_waiting_parties")
    private String lbMessageWaitingParties;
    @SerializedName("lb_name")
    private String lbName;
    @SerializedName("lb_notice_date")
    private String lbNoticeDate;
    @SerializedName("lb_notice_number")
    private String lbNoticeNumber;
    @SerializedName("lb_notice_time")
    private String lbNoticeTime;
    @SerializedName("lb_other_information_tel")
    private String lbOtherInformationTel;
    @SerializedName("lb_photo")
    private String lbPhoto;
    @SerializedName("lb_please_keep_slip")
    private String lbPleaseKeepSlip;
    @SerializedName("lb_province")
    private String lbProvince;
    @SerializedName("lb_reason")
    private String lbReason;
    @SerializedName("lb_signature")
    private String lbSignature;
    @SerializedName("lb_signature_owner")
    private String lbSignatureOwner;
    /**
     * The order of the declarations has no effect on parsing, because Gson matches each entry by
     * key. New fields can be inserted anywhere without changing how existing ones bind.
     */
    @SerializedName("lb_slip")
    private String lbSlip;
    @SerializedName("lb_summary_car_insurer")
    private String lbSummaryCarInsurer;
    @SerializedName("lb_summary_car_parties")
    private String lbSummaryCarParties;
    @SerializedName("lb_summary_car_province")
    private String lbSummaryCarProvince;
    @SerializedName("lb_summary_car_regis")
    private String lbSummaryCarRegis;
    @SerializedName("lb_summary_damage_desc")
    private String lbSummaryDamageDesc;
    /**
     * This field holds text only, and nothing here parses it into a number. Whatever form the JSON
     * carries, for example "1,000" or "1000", is exactly what callers receive.
     */
    @SerializedName("lb_summary_deduct_excess")
    private String lbSummaryDeductExcess;
    @SerializedName("lb_summary_driver_mobile_number")
    private String lbSummaryDriverMobileNumber;
    @SerializedName("lb_summary_driver_name")
    private String lbSummaryDriverName;
    @SerializedName("lb_summary_owner_name")
    private String lbSummaryOwnerName;
    @SerializedName("lb_summary_policy_number")
    private String lbSummaryPolicyNumber;
    @SerializedName("lb_summary_policy_owner_mobile_number")
    private String lbSummaryPolicyOwnerMobileNumber;
    @SerializedName("lb_summary_policy_owner_name")
    private String lbSummaryPolicyOwnerName;
    @SerializedName("lb_summary_remark")
    private String lbSummaryRemark;
    @SerializedName("lb_task")
    private String lbTask;
    @SerializedName("lb_time")
    private String lbTime;
    /**
     * The fields are neither final nor volatile, and no method synchronizes. If one thread calls a
     * setter while another reads, the language gives no guarantee that the reader sees the new
     * value.
     */
    @SerializedName("lb_token_expire")
    private String lbTokenExpire;
    @SerializedName("lb_token_expire_do_again")
    private String lbTokenExpireDoAgain;
    /**
     * Parsing one JSON object fills all annotated fields in a single pass. Values set afterwards
     * through setters are not merged with a later parse; parsing again produces a fresh instance
     * rather than updating this one.
     */
    @SerializedName("lb_validate_claim_cause_of_loss")
    private String lbValidateClaimCauseOfLoss;
    @SerializedName("lb_validate_party_at_fault")
    private String lbValidatePartyAtFault;
    @SerializedName("lb_validate_take_photo")
    private String lbValidateTakePhoto;
    /**
     * The fields prefixed menu share no logic with the other groups. The prefix lives only in the
     * Java name and the quoted key, and no code here groups or iterates the fields by prefix.
     */
    @SerializedName("menu_call_insurer")
    private String menuCallInsurer;
    /**
     * The quoted key and the field name both use this spelling, and so do the accessors further
     * down. Changing the key breaks binding to existing JSON, and renaming the accessors breaks
     * callers, so the two can be changed independently only with care.
     */
    @SerializedName("menu_call_insurrer_desc")
    private String menuCallInsurrerDesc;
    @SerializedName("menu_car_damage")
    private String menuCarDamage;
    @SerializedName("menu_car_driver_license")
    private String menuCarDriverLicense;
    @SerializedName("menu_car_license")
    private String menuCarLicense;
    @SerializedName("menu_have_no_parties")
    private String menuHaveNoParties;
    @SerializedName("menu_have_no_parties_desc")
    private String menuHaveNoPartiesDesc;
    /**
     * A digit inside a key needs no special handling. The annotation string is compared to the
     * JSON key literally, so this key binds like any other.
     */
    @SerializedName("menu_k4k")
    private String menuK4k;
    @SerializedName("menu_k4k_desc")
    private String menuK4kDesc;
    /**
     * The fields with the ph prefix start the last groups of declarations. Like all the others,
     * they default to null until Gson or a setter assigns a value.
     */
    @SerializedName("ph_damage")
    private String phDamage;
    @SerializedName("ph_describe_accident")
    private String phDescribeAccident;
    @SerializedName("ph_driver_mobile_number")
    private String phDriverMobileNumber;
    @SerializedName("ph_lastname")
    private String phLastname;
    @SerializedName("ph_name")
    private String phName;
    @SerializedName("ph_province")
    private String phProvince;
    /**
     * Adding a new field of this kind needs three things: a private String, a SerializedName
     * annotation with a key not yet used, and accessors if other code must read it. Without
     * accessors the value is still parsed but cannot be reached from outside the class.
     */
    @SerializedName("title_car_driver")
    private String titleCarDriver;
    @SerializedName("title_cause_of_losses")
    private String titleCauseOfLosses;
    @SerializedName("title_choose_parties")
    private String titleChooseParties;
    @SerializedName("title_choose_party_at_fault")
    private String titleChoosePartyAtFault;
    @SerializedName("title_describe_accident")
    private String titleDescribeAccident;
    @SerializedName("title_find_parties")
    private String titleFindParties;
    @SerializedName("title_have_parties")
    private String titleHaveParties;
    @SerializedName("title_keyin_information")
    private String titleKeyinInformation;
    /**
     * This key and the similarly named message key are two independent fields. Filling one never
     * fills the other, so each must be present in the JSON on its own.
     */
    @SerializedName("title_na_slip")
    private String titleNaSlip;
    @SerializedName("title_signature")
    private String titleSignature;
    @SerializedName("title_slip")
    private String titleSlip;
    @SerializedName("title_summary")
    private String titleSummary;
    /**
     * This is the last declared field. After it come the accessor pairs, whose order differs from
     * the field order and has no effect on behavior.
     */
    @SerializedName("title_take_photo")
    private String titleTakePhoto;

    /**
     * Returns the stored reference unchanged. Because String is immutable, a caller cannot alter
     * the stored value through the result and has to use the setter instead.
     */
    public String getLbFindingParties() {
        return lbFindingParties;
    }

    /**
     * Overwrites the field with no check, so null or "" are both accepted. Passing null and then
     * serializing with a default Gson drops this key from the output.
     */
    public void setLbFindingParties(String lbFindingParties) {
        this.lbFindingParties = lbFindingParties;
    }

    /**
     * Every getter in this class follows the same pattern: a direct field read with no fallback. A
     * null result means the key was absent, was JSON null, or was cleared through the setter.
     */
    public String getBtnAccept() {
        return btnAccept;
    }

    public void setBtnAccept(String btnAccept) {
        this.btnAccept = btnAccept;
    }

    public String getBtnChoose() {
        return btnChoose;
    }

    public void setBtnChoose(String btnChoose) {
        this.btnChoose = btnChoose;
    }

    public String getBtnFindAgain() {
        return btnFindAgain;
    }

    public void setBtnFindAgain(String btnFindAgain) {
        this.btnFindAgain = btnFindAgain;
    }

    public String getBtnFindParties() {
        return btnFindParties;
    }

    public void setBtnFindParties(String btnFindParties) {
        this.btnFindParties = btnFindParties;
    }

    public String getBtnNotAccept() {
        return btnNotAccept;
    }

    public void setBtnNotAccept(String btnNotAccept) {
        this.btnNotAccept = btnNotAccept;
    }

    public String getBtnSaveSignature() {
        return btnSaveSignature;
    }

    public void setBtnSaveSignature(String btnSaveSignature) {
        this.btnSaveSignature = btnSaveSignature;
    }

    /**
     * Each field has a getter declared immediately before its setter. Code generation or IDE
     * refactoring that relies on that pairing will find each field's accessors side by side.
     */
    public String getLbAccidentDate() {
        return lbAccidentDate;
    }

    public void setLbAccidentDate(String lbAccidentDate) {
        this.lbAccidentDate = lbAccidentDate;
    }

    public String getLbAccidentTime() {
        return lbAccidentTime;
    }

    public void setLbAccidentTime(String lbAccidentTime) {
        this.lbAccidentTime = lbAccidentTime;
    }

    public String getLbDriverMobileNumber() {
        return lbDriverMobileNumber;
    }

    public void setLbDriverMobileNumber(String lbDriverMobileNumber) {
        this.lbDriverMobileNumber = lbDriverMobileNumber;
    }

    public String getLbFindPartiesOr() {
        return lbFindPartiesOr;
    }

    public void setLbFindPartiesOr(String lbFindPartiesOr) {
        this.lbFindPartiesOr = lbFindPartiesOr;
    }

    public String getLbFindPartiesShack() {
        return lbFindPartiesShack;
    }

    public void setLbFindPartiesShack(String lbFindPartiesShack) {
        this.lbFindPartiesShack = lbFindPartiesShack;
    }

    public String getLbFindPartiesShackDesc() {
        return lbFindPartiesShackDesc;
    }

    public void setLbFindPartiesShackDesc(String lbFindPartiesShackDesc) {
        this.lbFindPartiesShackDesc = lbFindPartiesShackDesc;
    }

    public String getLbLastname() {
        return lbLastname;
    }

    public void setLbLastname(String lbLastname) {
        this.lbLastname = lbLastname;
    }

    public String getLbMessageBackToRenew() {
        return lbMessageBackToRenew;
    }

    public void setLbMessageBackToRenew(String lbMessageBackToRenew) {
        this.lbMessageBackToRenew = lbMessageBackToRenew;
    }

    public String getLbMessageCancelByParties() {
        return lbMessageCancelByParties;
    }

    public void setLbMessageCancelByParties(String lbMessageCancelByParties) {
        this.lbMessageCancelByParties = lbMessageCancelByParties;
    }

    public String getLbMessageConfirmRenew() {
        return lbMessageConfirmRenew;
    }

    public void setLbMessageConfirmRenew(String lbMessageConfirmRenew) {
        this.lbMessageConfirmRenew = lbMessageConfirmRenew;
    }

    /**
     * The value read here is whatever the last writer stored, whether that was Gson during parsing
     * or a later setter call. No original copy is kept to restore from.
     */
    public String getLbMessageNotAcceptData() {
        return lbMessageNotAcceptData;
    }

    public void setLbMessageNotAcceptData(String lbMessageNotAcceptData) {
        this.lbMessageNotAcceptData = lbMessageNotAcceptData;
    }

    public String getLbMessageWaiting() {
        return lbMessageWaiting;
    }

    public void setLbMessageWaiting(String lbMessageWaiting) {
        this.lbMessageWaiting = lbMessageWaiting;
    }

    public String getLbMessageWaitingParties() {
        return lbMessageWaitingParties;
    }

    public void setLbMessageWaitingParties(String lbMessageWaitingParties) {
        this.lbMessageWaitingParties = lbMessageWaitingParties;
    }

    public String getLbName() {
        return lbName;
    }

    public void setLbName(String lbName) {
        this.lbName = lbName;
    }

    public String getLbNoticeNumber() {
        return lbNoticeNumber;
    }

    public void setLbNoticeNumber(String lbNoticeNumber) {
        this.lbNoticeNumber = lbNoticeNumber;
    }

    /**
     * Callers that display or compare this value should handle null. The class supplies no default
     * text when the key is missing.
     */
    public String getLbPleaseKeepSlip() {
        return lbPleaseKeepSlip;
    }

    public void setLbPleaseKeepSlip(String lbPleaseKeepSlip) {
        this.lbPleaseKeepSlip = lbPleaseKeepSlip;
    }

    public String getLbSignature() {
        return lbSignature;
    }

    public void setLbSignature(String lbSignature) {
        this.lbSignature = lbSignature;
    }

    public String getLbSignatureOwner() {
        return lbSignatureOwner;
    }

    public void setLbSignatureOwner(String lbSignatureOwner) {
        this.lbSignatureOwner = lbSignatureOwner;
    }

    public String getLbSlip() {
        return lbSlip;
    }

    public void setLbSlip(String lbSlip) {
        this.lbSlip = lbSlip;
    }

    public String getLbSummaryCarInsurer() {
        return lbSummaryCarInsurer;
    }

    public void setLbSummaryCarInsurer(String lbSummaryCarInsurer) {
        this.lbSummaryCarInsurer = lbSummaryCarInsurer;
    }

    public String getLbSummaryCarParties() {
        return lbSummaryCarParties;
    }

    public void setLbSummaryCarParties(String lbSummaryCarParties) {
        this.lbSummaryCarParties = lbSummaryCarParties;
    }

    public String getLbSummaryCarProvince() {
        return lbSummaryCarProvince;
    }

    public void setLbSummaryCarProvince(String lbSummaryCarProvince) {
        this.lbSummaryCarProvince = lbSummaryCarProvince;
    }

    public String getLbSummaryCarRegis() {
        return lbSummaryCarRegis;
    }

    public void setLbSummaryCarRegis(String lbSummaryCarRegis) {
        this.lbSummaryCarRegis = lbSummaryCarRegis;
    }

    public String getLbSummaryDriverMobileNumber() {
        return lbSummaryDriverMobileNumber;
    }

    public void setLbSummaryDriverMobileNumber(String lbSummaryDriverMobileNumber) {
        this.lbSummaryDriverMobileNumber = lbSummaryDriverMobileNumber;
    }

    public String getLbSummaryDriverName() {
        return lbSummaryDriverName;
    }

    public void setLbSummaryDriverName(String lbSummaryDriverName) {
        this.lbSummaryDriverName = lbSummaryDriverName;
    }

    public String getLbSummaryPolicyNumber() {
        return lbSummaryPolicyNumber;
    }

    public void setLbSummaryPolicyNumber(String lbSummaryPolicyNumber) {
        this.lbSummaryPolicyNumber = lbSummaryPolicyNumber;
    }

    public String getLbSummaryPolicyOwnerMobileNumber() {
        return lbSummaryPolicyOwnerMobileNumber;
    }

    public void setLbSummaryPolicyOwnerMobileNumber(String lbSummaryPolicyOwnerMobileNumber) {
        this.lbSummaryPolicyOwnerMobileNumber = lbSummaryPolicyOwnerMobileNumber;
    }

    public String getLbSummaryPolicyOwnerName() {
        return lbSummaryPolicyOwnerName;
    }

    public void setLbSummaryPolicyOwnerName(String lbSummaryPolicyOwnerName) {
        this.lbSummaryPolicyOwnerName = lbSummaryPolicyOwnerName;
    }

    public String getLbTask() {
        return lbTask;
    }

    public void setLbTask(String lbTask) {
        this.lbTask = lbTask;
    }

    public String getMenuCallInsurer() {
        return menuCallInsurer;
    }

    public void setMenuCallInsurer(String menuCallInsurer) {
        this.menuCallInsurer = menuCallInsurer;
    }

    /**
     * The accessor name repeats the spelling of the field and key above. Callers must use this
     * exact name, since no alias method exists.
     */
    public String getMenuCallInsurrerDesc() {
        return menuCallInsurrerDesc;
    }

    public void setMenuCallInsurrerDesc(String menuCallInsurrerDesc) {
        this.menuCallInsurrerDesc = menuCallInsurrerDesc;
    }

    public String getMenuHaveNoParties() {
        return menuHaveNoParties;
    }

    public void setMenuHaveNoParties(String menuHaveNoParties) {
        this.menuHaveNoParties = menuHaveNoParties;
    }

    public String getMenuHaveNoPartiesDesc() {
        return menuHaveNoPartiesDesc;
    }

    public void setMenuHaveNoPartiesDesc(String menuHaveNoPartiesDesc) {
        this.menuHaveNoPartiesDesc = menuHaveNoPartiesDesc;
    }

    /**
     * The getter returns the String Gson produced from the JSON value under the matching key. If
     * that value was a number, this getter returns its text form.
     */
    public String getMenuK4k() {
        return menuK4k;
    }

    public void setMenuK4k(String menuK4k) {
        this.menuK4k = menuK4k;
    }

    public String getMenuK4kDesc() {
        return menuK4kDesc;
    }

    public void setMenuK4kDesc(String menuK4kDesc) {
        this.menuK4kDesc = menuK4kDesc;
    }

    /**
     * The setter returns nothing, so calls cannot be chained. Each value must be set in a separate
     * statement.
     */
    public String getPhDriverMobileNumber() {
        return phDriverMobileNumber;
    }

    public void setPhDriverMobileNumber(String phDriverMobileNumber) {
        this.phDriverMobileNumber = phDriverMobileNumber;
    }

    public String getPhLastname() {
        return phLastname;
    }

    public void setPhLastname(String phLastname) {
        this.phLastname = phLastname;
    }

    public String getPhName() {
        return phName;
    }

    public void setPhName(String phName) {
        this.phName = phName;
    }

    public String getTitleCarDriver() {
        return titleCarDriver;
    }

    public void setTitleCarDriver(String titleCarDriver) {
        this.titleCarDriver = titleCarDriver;
    }

    public String getTitleChooseParties() {
        return titleChooseParties;
    }

    public void setTitleChooseParties(String titleChooseParties) {
        this.titleChooseParties = titleChooseParties;
    }

    public String getTitleChoosePartyAtFault() {
        return titleChoosePartyAtFault;
    }

    public void setTitleChoosePartyAtFault(String titleChoosePartyAtFault) {
        this.titleChoosePartyAtFault = titleChoosePartyAtFault;
    }

    public String getTitleFindParties() {
        return titleFindParties;
    }

    public void setTitleFindParties(String titleFindParties) {
        this.titleFindParties = titleFindParties;
    }

    public String getTitleHaveParties() {
        return titleHaveParties;
    }

    public void setTitleHaveParties(String titleHaveParties) {
        this.titleHaveParties = titleHaveParties;
    }

    public String getTitleSignature() {
        return titleSignature;
    }

    public void setTitleSignature(String titleSignature) {
        this.titleSignature = titleSignature;
    }

    public String getTitleSlip() {
        return titleSlip;
    }

    public void setTitleSlip(String titleSlip) {
        this.titleSlip = titleSlip;
    }

    public String getTitleSummary() {
        return titleSummary;
    }

    public void setTitleSummary(String titleSummary) {
        this.titleSummary = titleSummary;
    }

    public String getTitleTakePhoto() {
        return titleTakePhoto;
    }

    public void setTitleTakePhoto(String titleTakePhoto) {
        this.titleTakePhoto = titleTakePhoto;
    }

    /**
     * The setter below replaces the reference only. Because the value is an immutable String, no
     * earlier caller holding the old value sees any change.
     */
    public String getLbCannotConcludeAgreement() {
        return lbCannotConcludeAgreement;
    }

    public void setLbCannotConcludeAgreement(String lbCannotConcludeAgreement) {
        this.lbCannotConcludeAgreement = lbCannotConcludeAgreement;
    }

    public String getLbChooseConcludeAgreementAgain() {
        return lbChooseConcludeAgreementAgain;
    }

    public void setLbChooseConcludeAgreementAgain(String lbChooseConcludeAgreementAgain) {
        this.lbChooseConcludeAgreementAgain = lbChooseConcludeAgreementAgain;
    }

    public String getLbMessageCannotSendData() {
        return lbMessageCannotSendData;
    }

    public void setLbMessageCannotSendData(String lbMessageCannotSendData) {
        this.lbMessageCannotSendData = lbMessageCannotSendData;
    }

    public String getLbMessageCannotSendDataDesc() {
        return lbMessageCannotSendDataDesc;
    }

    public void setLbMessageCannotSendDataDesc(String lbMessageCannotSendDataDesc) {
        this.lbMessageCannotSendDataDesc = lbMessageCannotSendDataDesc;
    }

    public String getLbMessageConfirmParties() {
        return lbMessageConfirmParties;
    }

    public void setLbMessageConfirmParties(String lbMessageConfirmParties) {
        this.lbMessageConfirmParties = lbMessageConfirmParties;
    }

    public String getLbMessageRequestCancelByParties() {
        return lbMessageRequestCancelByParties;
    }

    public void setLbMessageRequestCancelByParties(String lbMessageRequestCancelByParties) {
        this.lbMessageRequestCancelByParties = lbMessageRequestCancelByParties;
    }

    public String getLbMessageRequestCancelByPartiesDesc() {
        return lbMessageRequestCancelByPartiesDesc;
    }

    public void setLbMessageRequestCancelByPartiesDesc(String lbMessageRequestCancelByPartiesDesc) {
        this.lbMessageRequestCancelByPartiesDesc = lbMessageRequestCancelByPartiesDesc;
    }

    public String getLbValidatePartyAtFault() {
        return lbValidatePartyAtFault;
    }

    public void setLbValidatePartyAtFault(String lbValidatePartyAtFault) {
        this.lbValidatePartyAtFault = lbValidatePartyAtFault;
    }

    public String getLbMessageDonotNotAccept() {
        return lbMessageDonotNotAccept;
    }

    public void setLbMessageDonotNotAccept(String lbMessageDonotNotAccept) {
        this.lbMessageDonotNotAccept = lbMessageDonotNotAccept;
    }

    public String getLbMessageDonotNotAcceptContinue() {
        return lbMessageDonotNotAcceptContinue;
    }

    public void setLbMessageDonotNotAcceptContinue(String lbMessageDonotNotAcceptContinue) {
        this.lbMessageDonotNotAcceptContinue = lbMessageDonotNotAcceptContinue;
    }

    /**
     * This field is read like every other one, with no timing or expiry logic attached. The value
     * stays fixed until a setter or a fresh parse replaces it.
     */
    public String getLbTokenExpire() {
        return lbTokenExpire;
    }

    public void setLbTokenExpire(String lbTokenExpire) {
        this.lbTokenExpire = lbTokenExpire;
    }

    public String getLbTokenExpireDoAgain() {
        return lbTokenExpireDoAgain;
    }

    public void setLbTokenExpireDoAgain(String lbTokenExpireDoAgain) {
        this.lbTokenExpireDoAgain = lbTokenExpireDoAgain;
    }

    public String getLbValidateTakePhoto() {
        return lbValidateTakePhoto;
    }

    public void setLbValidateTakePhoto(String lbValidateTakePhoto) {
        this.lbValidateTakePhoto = lbValidateTakePhoto;
    }

    public String getLbMessageCannotCancel() {
        return lbMessageCannotCancel;
    }

    public void setLbMessageCannotCancel(String lbMessageCannotCancel) {
        this.lbMessageCannotCancel = lbMessageCannotCancel;
    }

    public String getLbOtherInformationTel() {
        return lbOtherInformationTel;
    }

    public void setLbOtherInformationTel(String lbOtherInformationTel) {
        this.lbOtherInformationTel = lbOtherInformationTel;
    }

    /**
     * This key and the other save-to-gallery key are separate fields with separate accessors.
     * Reading one never falls back to the other when it is null.
     */
    public String getLbMessageSaveEslipK4kToGallery() {
        return lbMessageSaveEslipK4kToGallery;
    }

    public void setLbMessageSaveEslipK4kToGallery(String lbMessageSaveEslipK4kToGallery) {
        this.lbMessageSaveEslipK4kToGallery = lbMessageSaveEslipK4kToGallery;
    }

    public String getLbMessageHaveNoNoticeCode() {
        return lbMessageHaveNoNoticeCode;
    }

    public void setLbMessageHaveNoNoticeCode(String lbMessageHaveNoNoticeCode) {
        this.lbMessageHaveNoNoticeCode = lbMessageHaveNoNoticeCode;
    }

    public String getLbDamageDesc() {
        return lbDamageDesc;
    }

    public void setLbDamageDesc(String lbDamageDesc) {
        this.lbDamageDesc = lbDamageDesc;
    }

    public String getPhDamage() {
        return phDamage;
    }

    public void setPhDamage(String phDamage) {
        this.phDamage = phDamage;
    }

    public String getLbPhoto() {
        return lbPhoto;
    }

    public void setLbPhoto(String lbPhoto) {
        this.lbPhoto = lbPhoto;
    }

    public String getTitleKeyinInformation() {
        return titleKeyinInformation;
    }

    public void setTitleKeyinInformation(String titleKeyinInformation) {
        this.titleKeyinInformation = titleKeyinInformation;
    }

    /**
     * The location and place fields just below bind to different keys. Each can be null on its
     * own, depending on which keys the JSON supplies.
     */
    public String getLbAccidentLocation() {
        return lbAccidentLocation;
    }

    public void setLbAccidentLocation(String lbAccidentLocation) {
        this.lbAccidentLocation = lbAccidentLocation;
    }

    public String getLbAccidentPlace() {
        return lbAccidentPlace;
    }

    public void setLbAccidentPlace(String lbAccidentPlace) {
        this.lbAccidentPlace = lbAccidentPlace;
    }

    public String getLbProvince() {
        return lbProvince;
    }

    public void setLbProvince(String lbProvince) {
        this.lbProvince = lbProvince;
    }

    public String getPhProvince() {
        return phProvince;
    }

    public void setPhProvince(String phProvince) {
        this.phProvince = phProvince;
    }

    public String getTitleCauseOfLosses() {
        return titleCauseOfLosses;
    }

    public void setTitleCauseOfLosses(String titleCauseOfLosses) {
        this.titleCauseOfLosses = titleCauseOfLosses;
    }

    public String getTitleDescribeAccident() {
        return titleDescribeAccident;
    }

    public void setTitleDescribeAccident(String titleDescribeAccident) {
        this.titleDescribeAccident = titleDescribeAccident;
    }

    public String getPhDescribeAccident() {
        return phDescribeAccident;
    }

    public void setPhDescribeAccident(String phDescribeAccident) {
        this.phDescribeAccident = phDescribeAccident;
    }

    /**
     * Returns the field as-is. Two instances parsed from the same JSON return equal strings, but
     * the class does not override equals, so the instances themselves compare only by identity.
     */
    public String getLbReason() {
        return lbReason;
    }

    public void setLbReason(String lbReason) {
        this.lbReason = lbReason;
    }

    public String getLbDesc() {
        return lbDesc;
    }

    public void setLbDesc(String lbDesc) {
        this.lbDesc = lbDesc;
    }

    public String getMenuCarDriverLicense() {
        return menuCarDriverLicense;
    }

    public void setMenuCarDriverLicense(String menuCarDriverLicense) {
        this.menuCarDriverLicense = menuCarDriverLicense;
    }

    public String getMenuCarLicense() {
        return menuCarLicense;
    }

    public void setMenuCarLicense(String menuCarLicense) {
        this.menuCarLicense = menuCarLicense;
    }

    public String getMenuCarDamage() {
        return menuCarDamage;
    }

    public void setMenuCarDamage(String menuCarDamage) {
        this.menuCarDamage = menuCarDamage;
    }

    public String getLbDriverName() {
        return lbDriverName;
    }

    public void setLbDriverName(String lbDriverName) {
        this.lbDriverName = lbDriverName;
    }

    public String getLbDate() {
        return lbDate;
    }

    public void setLbDate(String lbDate) {
        this.lbDate = lbDate;
    }

    public String getLbTime() {
        return lbTime;
    }

    public void setLbTime(String lbTime) {
        this.lbTime = lbTime;
    }

    public String getLbSummaryDamageDesc() {
        return lbSummaryDamageDesc;
    }

    public void setLbSummaryDamageDesc(String lbSummaryDamageDesc) {
        this.lbSummaryDamageDesc = lbSummaryDamageDesc;
    }

    /**
     * The value comes back as text, with no rounding or formatting applied. Any numeric use is up
     * to the caller, who has to parse it first.
     */
    public String getLbSummaryDeductExcess() {
        return lbSummaryDeductExcess;
    }

    public void setLbSummaryDeductExcess(String lbSummaryDeductExcess) {
        this.lbSummaryDeductExcess = lbSummaryDeductExcess;
    }

    public String getLbSummaryOwnerName() {
        return lbSummaryOwnerName;
    }

    public void setLbSummaryOwnerName(String lbSummaryOwnerName) {
        this.lbSummaryOwnerName = lbSummaryOwnerName;
    }

    public String getLbSummaryRemark() {
        return lbSummaryRemark;
    }

    public void setLbSummaryRemark(String lbSummaryRemark) {
        this.lbSummaryRemark = lbSummaryRemark;
    }

    /**
     * This accessor pair follows the same rules as the rest: a plain read and a plain write. It
     * has no link to the message key whose name contains the same letters.
     */
    public String getTitleNaSlip() {
        return titleNaSlip;
    }

    public void setTitleNaSlip(String titleNaSlip) {
        this.titleNaSlip = titleNaSlip;
    }

    public String getLbValidateClaimCauseOfLoss() {
        return lbValidateClaimCauseOfLoss;
    }

    public void setLbValidateClaimCauseOfLoss(String lbValidateClaimCauseOfLoss) {
        this.lbValidateClaimCauseOfLoss = lbValidateClaimCauseOfLoss;
    }

    /**
     * The getter returns null unless the JSON contained this exact key or a setter stored a value.
     * An empty string here means the JSON carried "" explicitly.
     */
    public String getLbMessageSaveEslipNaToGallery() {
        return lbMessageSaveEslipNaToGallery;
    }

    public void setLbMessageSaveEslipNaToGallery(String lbMessageSaveEslipNaToGallery) {
        this.lbMessageSaveEslipNaToGallery = lbMessageSaveEslipNaToGallery;
    }

    public String getLbNoticeDate() {
        return lbNoticeDate;
    }

    public void setLbNoticeDate(String lbNoticeDate) {
        this.lbNoticeDate = lbNoticeDate;
    }

    public String getLbNoticeTime() {
        return lbNoticeTime;
    }

    /**
     * The final setter, like all the others, accepts any String including null. Afterwards the
     * instance holds only what Gson parsed plus whatever the setters have overwritten.
     */
    public void setLbNoticeTime(String lbNoticeTime) {
        this.lbNoticeTime = lbNoticeTime;
    }
}
