/*
 * Holds a flat set of text values read from a JSON object and hands them out through plain getters
 * and setters. Each field's Gson @SerializedName annotation names its JSON key. Gson fills the
 * private fields directly by reflection, so the accessors play no part in parsing; they only give
 * other code read and write access afterwards. Each value stands alone: no field depends on
 * another, nothing is computed, and the only order needed is to populate an instance before
 * reading it. Any key absent from the input leaves its field null.
 */
package com.galmeza.consumerlibrary.graph;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The class has only the implicit public no-argument constructor, so Gson can create an instance
 * through it, and every String field starts as null before any key is applied. Instances stay
 * mutable through the setters, so one instance shared by several callers shows the latest write to
 * each field.
 */
public class GraphWordCommon {

    /**
     * The annotation string, not the Java field name, is the JSON key Gson reads and writes.
     * Renaming btnEdit leaves parsing unchanged, while editing "btn_edit" makes the field miss its
     * old key and stay null. Two fields given the same key string make Gson throw when it builds
     * the adapter for this class.
     */
    @SerializedName("btn_edit")
    private String btnEdit;
    @SerializedName("btn_back")
    private String btnBack;
    @SerializedName("btn_cancel")
    private String btnCancel;
    @SerializedName("btn_do_again")
    private String btnDoAgain;
    @SerializedName("btn_next")
    private String btnNext;
    @SerializedName("btn_no")
    private String btnNo;
    @SerializedName("btn_not_do")
    private String btnNotDo;
    @SerializedName("btn_ok")
    private String btnOk;
    @SerializedName("btn_save")
    private String btnSave;
    @SerializedName("btn_yes")
    private String btnYes;
    /**
     * lb_warning_pending_work and lb_warning_pending_work_desc are separate keys. A payload may
     * carry one without the other, so either field can be null on its own.
     */
    @SerializedName("lb_warning_pending_work")
    private String lbWarningPendingWork;
    @SerializedName("lb_warning_pending_work_desc")
    private String lbWarningPendingWorkDesc;
    @SerializedName("btn_call")
    private String btnCall;
    @SerializedName("btn_not_delete")
    private String btnNotDelete;
    @SerializedName("btn_sign_out")
    private String btnSignOut;
    /**
     * lb_cannot_connect_internet, lb_internet_connection_slow and lb_internet_timeout are three
     * distinct keys. Nothing in this class picks one over another, so code that chooses among them
     * must call the matching getter itself.
     */
    @SerializedName("lb_cannot_connect_internet")
    private String lbCannotConnectInternet;
    /**
     * lb_confirm is an exact key, not a prefix, so this field never takes a value from
     * lb_confirm_call, lb_confirm_sign_out or the other keys that begin the same way.
     */
    @SerializedName("lb_confirm")
    private String lbConfirm;
    @SerializedName("lb_confirm_call")
    private String lbConfirmCall;
    @SerializedName("lb_confirm_sign_out")
    private String lbConfirmSignOut;
    @SerializedName("lb_internet_connection_slow")
    private String lbInternetConnectionSlow;
    @SerializedName("lb_message_cannot_do")
    private String lbMessageCannotDo;
    @SerializedName("lb_message_not_have_photo")
    private String lbMessageNotHavePhoto;
    @SerializedName("lb_message_not_have_policy_no")
    private String lbMessageNotHavePolicyNo;
    @SerializedName("lb_message_not_have_profile_data")
    private String lbMessageNotHaveProfileData;
    /**
     * Each of the five lb_permission_ fields maps to its own key. A missing specific entry does
     * not fall back to lb_permission_app; it simply stays null.
     */
    @SerializedName("lb_permission_app")
    private String lbPermissionApp;
    @SerializedName("lb_permission_call_phone")
    private String lbPermissionCallPhone;
    @SerializedName("lb_permission_camera")
    private String lbPermissionCamera;
    @SerializedName("lb_permission_gps")
    private String lbPermissionGps;
    @SerializedName("lb_permission_location")
    private String lbPermissionLocation;
    @SerializedName("lb_photo_from_gallery")
    private String lbPhotoFromGallery;
    @SerializedName("lb_popup_try_again")
    private String lbPopupTryAgain;
    @SerializedName("lb_recheck_again")
    private String lbRecheckAgain;
    @SerializedName("lb_success")
    private String lbSuccess;
    @SerializedName("lb_take_photo")
    private String lbTakePhoto;
    @SerializedName("lb_will_contact")
    private String lbWillContact;
    @SerializedName("title_popup_mistake")
    private String titlePopupMistake;
    @SerializedName("btn_enter_now")
    private String btnEnterNow;
    @SerializedName("lb_information_change_success")
    private String lbInformationChangeSuccess;
    @SerializedName("lb_please_recheck_your_email")
    private String lbPleaseRecheckYourEmail;
    @SerializedName("lb_you_will_start_now")
    private String lbYouWillStartNow;
    @SerializedName("lb_message_email_incorrect")
    private String lbMessageEmailIncorrect;
    /**
     * Like every field here, this one is assigned only when its exact key appears in the JSON. A
     * key that differs even in case leaves it null.
     */
    @SerializedName("lb_message_please_sign_signature")
    private String lbMessagePleaseSignSignature;
    @SerializedName("lb_message_please_check_your_email")
    private String lbMessagePleaseCheckYourEmail;
    @SerializedName("lb_confirm_continue")
    private String lbConfirmContinue;
    @SerializedName("btn_close")
    private String btnClose;
    @SerializedName("btn_delete_picture")
    private String btnDeletePicture;
    @SerializedName("btn_take_photo_again")
    private String btnTakePhotoAgain;
    @SerializedName("lb_message_have_no_car")
    @Nullable private String lbMessageHaveNoCar;
    @SerializedName("lb_message_not_have_firstname")
    private String lbMessageNotHaveFirstname;
    @SerializedName("lb_message_not_have_lastname")
    private String lbMessageNotHaveLastname;
    @SerializedName("lb_message_not_have_phone_number")
    private String lbMessageNotHavePhoneNumber;
    @SerializedName("lb_message_save_success")
    private String lbMessageSaveSuccess;
    @SerializedName("btn_add_more_car_damage")
    private String btnAddMoreCarDamage;
    /**
     * Prefixes such as btn_, lb_, title_ and ph_ are just part of the key text. The class stores
     * every entry as the same kind of String, with no special handling per prefix.
     */
    @SerializedName("ph_signature")
    private String phSignature;
    @SerializedName("lb_internet_timeout")
    private String lbInternetTimeout;
    @SerializedName("btn_allow")
    private String btnAllow;
    @SerializedName("btn_deny")
    private String btnDeny;
    @SerializedName("btn_send_data")
    private String btnSendData;
    /**
     * The key text must match the payload exactly, including the spelling "comming". Keep this
     * annotation string as it stands unless the JSON that feeds it changes too.
     */
    @SerializedName("lb_menu_comming_soon")
    private String lbMenuCommingSoon;
    @SerializedName("lb_try_again")
    private String lbTryAgain;
    @SerializedName("lb_no_data")
    private String lbNoData;
    @SerializedName("lb_validate_re_take_photo")
    private String lbValidateReTakePhoto;
    @SerializedName("lb_message_task_success")
    private String lbMessageTaskSuccess;
    /**
     * The annotation maps the all-lowercase segment "backtohome" to a camel-cased field name.
     * Field names need not follow their keys; only the annotation string has to match the payload.
     */
    @SerializedName("lb_confirm_backtohome_during_inspection")
    private String lbConfirmBackToHomeDuringInspection;
    @SerializedName("lb_confirm_delete_photo")
    private String lbConfirmDeletePhoto;
    /**
     * Gson matches fields by key when reading, so where a new field sits in this list does not
     * affect parsing.
     */
    @SerializedName("lb_message_no_location")
    private String lbMessageNoLocation;

    /**
     * Gson never calls these accessors; it reads and writes the private fields directly. Any check
     * or transformation added to a getter or setter is skipped during parsing and applies only to
     * later calls. These first four pairs cover the last four fields declared; their position
     * changes nothing.
     */
    public String getLbMessageTaskSuccess() {
        return lbMessageTaskSuccess;
    }

    /**
     * Stores the argument as given, including null or an empty string, and replaces whatever Gson
     * parsed. There is no validation and no return value to signal a change.
     */
    public void setLbMessageTaskSuccess(String lbMessageTaskSuccess) {
        this.lbMessageTaskSuccess = lbMessageTaskSuccess;
    }

    /**
     * Returns the value read from lb_confirm_backtohome_during_inspection, or null when that key
     * was absent.
     */
    public String getLbConfirmBackToHomeDuringInspection() {
        return lbConfirmBackToHomeDuringInspection;
    }

    public void setLbConfirmBackToHomeDuringInspection(String lbConfirmBackToHomeDuringInspection) {
        this.lbConfirmBackToHomeDuringInspection = lbConfirmBackToHomeDuringInspection;
    }

    public String getLbConfirmDeletePhoto() {
        return lbConfirmDeletePhoto;
    }

    public void setLbConfirmDeletePhoto(String lbConfirmDeletePhoto) {
        this.lbConfirmDeletePhoto = lbConfirmDeletePhoto;
    }

    public String getLbMessageNoLocation() {
        return lbMessageNoLocation;
    }

    public void setLbMessageNoLocation(String lbMessageNoLocation) {
        this.lbMessageNoLocation = lbMessageNoLocation;
    }

    /**
     * Like every getter here, returns the stored reference unchanged. A caller that displays it
     * must handle null itself, since no default text is substituted.
     */
    public String getBtnEdit() {
        return btnEdit;
    }

    /**
     * A later call overwrites the earlier value. If the instance is serialized with Gson, a null
     * stored here is left out of the output by default, because Gson skips null fields unless
     * serializeNulls is enabled.
     */
    public void setBtnEdit(String btnEdit) {
        this.btnEdit = btnEdit;
    }

    public String getBtnBack() {
        return btnBack;
    }

    public void setBtnBack(String btnBack) {
        this.btnBack = btnBack;
    }

    public String getBtnCancel() {
        return btnCancel;
    }

    public void setBtnCancel(String btnCancel) {
        this.btnCancel = btnCancel;
    }

    public String getBtnDoAgain() {
        return btnDoAgain;
    }

    public void setBtnDoAgain(String btnDoAgain) {
        this.btnDoAgain = btnDoAgain;
    }

    public String getBtnNext() {
        return btnNext;
    }

    public void setBtnNext(String btnNext) {
        this.btnNext = btnNext;
    }

    public String getBtnNo() {
        return btnNo;
    }

    public void setBtnNo(String btnNo) {
        this.btnNo = btnNo;
    }

    public String getBtnNotDo() {
        return btnNotDo;
    }

    public void setBtnNotDo(String btnNotDo) {
        this.btnNotDo = btnNotDo;
    }

    public String getBtnOk() {
        return btnOk;
    }

    public void setBtnOk(String btnOk) {
        this.btnOk = btnOk;
    }

    public String getBtnSave() {
        return btnSave;
    }

    public void setBtnSave(String btnSave) {
        this.btnSave = btnSave;
    }

    public String getBtnYes() {
        return btnYes;
    }

    public void setBtnYes(String btnYes) {
        this.btnYes = btnYes;
    }

    /**
     * Returns only the short lb_warning_pending_work entry. The longer companion text comes from
     * getLbWarningPendingWorkDesc, and the two are never combined here.
     */
    public String getLbWarningPendingWork() {
        return lbWarningPendingWork;
    }

    public void setLbWarningPendingWork(String lbWarningPendingWork) {
        this.lbWarningPendingWork = lbWarningPendingWork;
    }

    public String getLbWarningPendingWorkDesc() {
        return lbWarningPendingWorkDesc;
    }

    public void setLbWarningPendingWorkDesc(String lbWarningPendingWorkDesc) {
        this.lbWarningPendingWorkDesc = lbWarningPendingWorkDesc;
    }

    public String getBtnCall() {
        return btnCall;
    }

    public void setBtnCall(String btnCall) {
        this.btnCall = btnCall;
    }

    public String getBtnNotDelete() {
        return btnNotDelete;
    }

    public void setBtnNotDelete(String btnNotDelete) {
        this.btnNotDelete = btnNotDelete;
    }

    public String getBtnSignOut() {
        return btnSignOut;
    }

    public void setBtnSignOut(String btnSignOut) {
        this.btnSignOut = btnSignOut;
    }

    public String getLbCannotConnectInternet() {
        return lbCannotConnectInternet;
    }

    public void setLbCannotConnectInternet(String lbCannotConnectInternet) {
        this.lbCannotConnectInternet = lbCannotConnectInternet;
    }

    /**
     * Returns the general lb_confirm entry. The more specific confirmation texts each have their
     * own getter further down.
     */
    public String getLbConfirm() {
        return lbConfirm;
    }

    public void setLbConfirm(String lbConfirm) {
        this.lbConfirm = lbConfirm;
    }

    public String getLbConfirmCall() {
        return lbConfirmCall;
    }

    public void setLbConfirmCall(String lbConfirmCall) {
        this.lbConfirmCall = lbConfirmCall;
    }

    public String getLbConfirmSignOut() {
        return lbConfirmSignOut;
    }

    public void setLbConfirmSignOut(String lbConfirmSignOut) {
        this.lbConfirmSignOut = lbConfirmSignOut;
    }

    public String getLbInternetConnectionSlow() {
        return lbInternetConnectionSlow;
    }

    public void setLbInternetConnectionSlow(String lbInternetConnectionSlow) {
        this.lbInternetConnectionSlow = lbInternetConnectionSlow;
    }

    public String getLbMessageCannotDo() {
        return lbMessageCannotDo;
    }

    public void setLbMessageCannotDo(String lbMessageCannotDo) {
        this.lbMessageCannotDo = lbMessageCannotDo;
    }

    public String getLbMessageNotHavePhoto() {
        return lbMessageNotHavePhoto;
    }

    public void setLbMessageNotHavePhoto(String lbMessageNotHavePhoto) {
        this.lbMessageNotHavePhoto = lbMessageNotHavePhoto;
    }

    public String getLbMessageNotHavePolicyNo() {
        return lbMessageNotHavePolicyNo;
    }

    public void setLbMessageNotHavePolicyNo(String lbMessageNotHavePolicyNo) {
        this.lbMessageNotHavePolicyNo = lbMessageNotHavePolicyNo;
    }

    public String getLbMessageNotHaveProfileData() {
        return lbMessageNotHaveProfileData;
    }

    public void setLbMessageNotHaveProfileData(String lbMessageNotHaveProfileData) {
        this.lbMessageNotHaveProfileData = lbMessageNotHaveProfileData;
    }

    /**
     * Returns lb_permission_app as parsed. The per-permission getters below do not consult this
     * value when their own entry is null.
     */
    public String getLbPermissionApp() {
        return lbPermissionApp;
    }

    public void setLbPermissionApp(String lbPermissionApp) {
        this.lbPermissionApp = lbPermissionApp;
    }

    public String getLbPermissionCallPhone() {
        return lbPermissionCallPhone;
    }

    public void setLbPermissionCallPhone(String lbPermissionCallPhone) {
        this.lbPermissionCallPhone = lbPermissionCallPhone;
    }

    public String getLbPermissionCamera() {
        return lbPermissionCamera;
    }

    public void setLbPermissionCamera(String lbPermissionCamera) {
        this.lbPermissionCamera = lbPermissionCamera;
    }

    public String getLbPermissionGps() {
        return lbPermissionGps;
    }

    public void setLbPermissionGps(String lbPermissionGps) {
        this.lbPermissionGps = lbPermissionGps;
    }

    public String getLbPermissionLocation() {
        return lbPermissionLocation;
    }

    public void setLbPermissionLocation(String lbPermissionLocation) {
        this.lbPermissionLocation = lbPermissionLocation;
    }

    public String getLbPhotoFromGallery() {
        return lbPhotoFromGallery;
    }

    public void setLbPhotoFromGallery(String lbPhotoFromGallery) {
        this.lbPhotoFromGallery = lbPhotoFromGallery;
    }

    public String getLbPopupTryAgain() {
        return lbPopupTryAgain;
    }

    public void setLbPopupTryAgain(String lbPopupTryAgain) {
        this.lbPopupTryAgain = lbPopupTryAgain;
    }

    public String getLbRecheckAgain() {
        return lbRecheckAgain;
    }

    public void setLbRecheckAgain(String lbRecheckAgain) {
        this.lbRecheckAgain = lbRecheckAgain;
    }

    public String getLbSuccess() {
        return lbSuccess;
    }

    public void setLbSuccess(String lbSuccess) {
        this.lbSuccess = lbSuccess;
    }

    public String getLbTakePhoto() {
        return lbTakePhoto;
    }

    public void setLbTakePhoto(String lbTakePhoto) {
        this.lbTakePhoto = lbTakePhoto;
    }

    public String getLbWillContact() {
        return lbWillContact;
    }

    public void setLbWillContact(String lbWillContact) {
        this.lbWillContact = lbWillContact;
    }

    /**
     * Returns the only value stored under a title_ key. It behaves exactly like the other getters:
     * no fallback, and null when the key is absent.
     */
    public String getTitlePopupMistake() {
        return titlePopupMistake;
    }

    public void setTitlePopupMistake(String titlePopupMistake) {
        this.titlePopupMistake = titlePopupMistake;
    }

    public String getBtnEnterNow() {
        return btnEnterNow;
    }

    public void setBtnEnterNow(String btnEnterNow) {
        this.btnEnterNow = btnEnterNow;
    }

    public String getLbInformationChangeSuccess() {
        return lbInformationChangeSuccess;
    }

    public void setLbInformationChangeSuccess(String lbInformationChangeSuccess) {
        this.lbInformationChangeSuccess = lbInformationChangeSuccess;
    }

    public String getLbPleaseRecheckYourEmail() {
        return lbPleaseRecheckYourEmail;
    }

    public void setLbPleaseRecheckYourEmail(String lbPleaseRecheckYourEmail) {
        this.lbPleaseRecheckYourEmail = lbPleaseRecheckYourEmail;
    }

    public String getLbYouWillStartNow() {
        return lbYouWillStartNow;
    }

    public void setLbYouWillStartNow(String lbYouWillStartNow) {
        this.lbYouWillStartNow = lbYouWillStartNow;
    }

    public String getLbMessageEmailIncorrect() {
        return lbMessageEmailIncorrect;
    }

    public void setLbMessageEmailIncorrect(String lbMessageEmailIncorrect) {
        this.lbMessageEmailIncorrect = lbMessageEmailIncorrect;
    }

    public String getLbMessagePleaseSignSignature() {
        return lbMessagePleaseSignSignature;
    }

    public void setLbMessagePleaseSignSignature(String lbMessagePleaseSignSignature) {
        this.lbMessagePleaseSignSignature = lbMessagePleaseSignSignature;
    }

    public String getLbMessagePleaseCheckYourEmail() {
        return lbMessagePleaseCheckYourEmail;
    }

    public void setLbMessagePleaseCheckYourEmail(String lbMessagePleaseCheckYourEmail) {
        this.lbMessagePleaseCheckYourEmail = lbMessagePleaseCheckYourEmail;
    }

    public String getLbConfirmContinue() {
        return lbConfirmContinue;
    }

    public void setLbConfirmContinue(String lbConfirmContinue) {
        this.lbConfirmContinue = lbConfirmContinue;
    }

    public String getBtnClose() {
        return btnClose;
    }

    public void setBtnClose(String btnClose) {
        this.btnClose = btnClose;
    }

    public String getBtnDeletePicture() {
        return btnDeletePicture;
    }

    public void setBtnDeletePicture(String btnDeletePicture) {
        this.btnDeletePicture = btnDeletePicture;
    }

    public String getBtnTakePhotoAgain() {
        return btnTakePhotoAgain;
    }

    public void setBtnTakePhotoAgain(String btnTakePhotoAgain) {
        this.btnTakePhotoAgain = btnTakePhotoAgain;
    }

    public String getLbMessageHaveNoCar() {
        return lbMessageHaveNoCar;
    }

    public void setLbMessageHaveNoCar(String lbMessageHaveNoCar) {
        this.lbMessageHaveNoCar = lbMessageHaveNoCar;
    }

    public String getLbMessageNotHaveFirstname() {
        return lbMessageNotHaveFirstname;
    }

    public void setLbMessageNotHaveFirstname(String lbMessageNotHaveFirstname) {
        this.lbMessageNotHaveFirstname = lbMessageNotHaveFirstname;
    }

    public String getLbMessageNotHaveLastname() {
        return lbMessageNotHaveLastname;
    }

    public void setLbMessageNotHaveLastname(String lbMessageNotHaveLastname) {
        this.lbMessageNotHaveLastname = lbMessageNotHaveLastname;
    }

    public String getLbMessageNotHavePhoneNumber() {
        return lbMessageNotHavePhoneNumber;
    }

    public void setLbMessageNotHavePhoneNumber(String lbMessageNotHavePhoneNumber) {
        this.lbMessageNotHavePhoneNumber = lbMessageNotHavePhoneNumber;
    }

    public String getLbMessageSaveSuccess() {
        return lbMessageSaveSuccess;
    }

    public void setLbMessageSaveSuccess(String lbMessageSaveSuccess) {
        this.lbMessageSaveSuccess = lbMessageSaveSuccess;
    }

    public String getBtnAddMoreCarDamage() {
        return btnAddMoreCarDamage;
    }

    public void setBtnAddMoreCarDamage(String btnAddMoreCarDamage) {
        this.btnAddMoreCarDamage = btnAddMoreCarDamage;
    }

    /**
     * Returns the ph_signature entry unchanged; nothing here formats or trims it.
     */
    public String getPhSignature() {
        return phSignature;
    }

    public void setPhSignature(String phSignature) {
        this.phSignature = phSignature;
    }

    public String getLbInternetTimeout() {
        return lbInternetTimeout;
    }

    public void setLbInternetTimeout(String lbInternetTimeout) {
        this.lbInternetTimeout = lbInternetTimeout;
    }

    public String getBtnAllow() {
        return btnAllow;
    }

    public void setBtnAllow(String btnAllow) {
        this.btnAllow = btnAllow;
    }

    public String getBtnDeny() {
        return btnDeny;
    }

    public void setBtnDeny(String btnDeny) {
        this.btnDeny = btnDeny;
    }

    public String getBtnSendData() {
        return btnSendData;
    }

    public void setBtnSendData(String btnSendData) {
        this.btnSendData = btnSendData;
    }

    /**
     * The accessor names repeat the key's spelling, so a search for the key text also finds this
     * getter and its setter.
     */
    public String getLbMenuCommingSoon() {
        return lbMenuCommingSoon;
    }

    public void setLbMenuCommingSoon(String lbMenuCommingSoon) {
        this.lbMenuCommingSoon = lbMenuCommingSoon;
    }

    public String getLbTryAgain() {
        return lbTryAgain;
    }

    public void setLbTryAgain(String lbTryAgain) {
        this.lbTryAgain = lbTryAgain;
    }

    public String getLbNoData() {
        return lbNoData;
    }

    public void setLbNoData(String lbNoData) {
        this.lbNoData = lbNoData;
    }

    /**
     * Last accessor pair. Every field declared above has exactly one getter and one setter. A new
     * key needs a field with its annotation and, if other code reads it, a matching pair of
     * accessors.
     */
    public String getLbValidateReTakePhoto() {
        return lbValidateReTakePhoto;
    }

    public void setLbValidateReTakePhoto(String lbValidateReTakePhoto) {
        this.lbValidateReTakePhoto = lbValidateReTakePhoto;
    }
}
