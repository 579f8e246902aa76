/*
 * Carries a second group of text strings parsed by Gson from JSON, one String per key named in
 * each @SerializedName, with no id field unlike GraphWordSignIn. Gson fills the private fields by
 * reflection, so parsing never calls the setters; the getters and setters are plain pass-throughs
 * for other code. Keys missing from the JSON leave their fields null. Several keys, such as
 * ph_email, ph_lastname, lb_email, lb_lastname, ph_username and lb_username, also appear in
 * GraphWordSignIn. The two classes are parsed separately and share no state, so each needs its own
 * value in its own JSON object.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts as
 * null.
 */
public class GraphWordUser {

    /**
     * menu_ keys map one to one onto camelCase fields. The Java name can change without affecting
     * parsing as long as the quoted key stays the same.
     */
    @SerializedName("menu_my_car")
    private String menuMyCar;

    @SerializedName("menu_my_task")
    private String menuMyTask;

    @SerializedName("menu_promotion")
    private String menuPromotion;

    @SerializedName("menu_help")
    private String menuHelp;

    @SerializedName("menu_about_us")
    private String menuAboutUs;
    
    @SerializedName("btn_logout")
    private String btnLogout;

    @SerializedName("btn_change_password")
    private String btnChangePassword;

    @SerializedName("btn_connect_with_facebook")
    private String btnConnectWithFacebook;
    
    /**
     * This key differs from the one above only by "connected" versus "connect". They are separate
     * keys and separate fields, so swapping the two strings would silently fill the wrong field
     * and leave the other null.
     */
    @SerializedName("btn_connected_with_facebook")
    private String btnConnectedWithFacebook;

    @SerializedName("btn_request_verify_email")
    private String btnRequestVerifyEmail;

    /**
     * btn_request_verify_email_success is a distinct key from btn_request_verify_email. Each field
     * is filled only from its own exact key.
     */
    @SerializedName("btn_request_verify_email_success")
    private String btnRequestVerifyEmailSuccess;

    @SerializedName("lb_not_verify")
    private String lbNotVerify;

    @SerializedName("lb_message_success_check_email")
    private String lbMessageSuccessCheckEmail;

    @SerializedName("lb_message_success_send_email")
    private String lbMessageSuccessSendEmail;

    @SerializedName("lb_message_connected_with_facebook")
    private String lbMessageConnectedWithFacebook;

    @SerializedName("btn_edit_picture")
    private String btnEditPicture;

    @SerializedName("btn_profile")
    private String btnProfile;

    /**
     * Unlike the hint fields in GraphWordSignIn, the ph_ and lb_ fields here keep their key
     * prefixes in the Java names (phName, lbName), so field and key line up by name.
     */
    @SerializedName("ph_name")
    private String phName;

    @SerializedName("ph_lastname")
    private String phLastname;

    @SerializedName("ph_email")
    private String phEmail;

    @SerializedName("ph_sex")
    private String phSex;

    @SerializedName("ph_mobile_no")
    private String phMobileNo;

    @SerializedName("ph_username")
    private String phUsername;

    @SerializedName("lb_email")
    private String lbEmail;

    @SerializedName("lb_lastname")
    private String lbLastname;

    @SerializedName("lb_sex")
    private String lbSex;

    @SerializedName("lb_name")
    private String lbName;

    @SerializedName("lb_mobile_no")
    private String lbMobileNo;

    @SerializedName("lb_username")
    private String lbUsername;

    /**
     * sub_menu_ keys are flat keys at the same level as the menu_ keys, not entries of a nested
     * object.
     */
    @SerializedName("sub_menu_drive")
    private String subMenuDrive;

    @SerializedName("sub_menu_profile")
    private String subMenuProfile;

    @SerializedName("title_profile")
    private String titleProfile;

    @SerializedName("lb_message_success")
    private String lbMessageSuccess;

    @SerializedName("lb_message_success_usage")
    private String lbMessageSuccessUsage;

    @SerializedName("title_edit_password")
    private String titleEditPassword;

    @SerializedName("lb_change_language")
    private String lbChangeLanguage;

    /**
     * The password-change keys come in lb_ and ph_ pairs for new, confirm-new and current. Each
     * member is its own field, so one can be present while its partner stays null.
     */
    @SerializedName("lb_new_password")
    private String lbNewPassword;

    @SerializedName("ph_new_password")
    private String phNewPassword;

    @SerializedName("lb_confirm_new_password")
    private String lbConfirmNewPassword;

    @SerializedName("ph_confirm_new_password")
    private String phConfirmNewPassword;

    /**
     * Only text is held here; this class never compares the new and confirm values.
     */
    @SerializedName("lb_message_not_match_new_password")
    private String lbMessageNotMatchNewPassword;

    @SerializedName("lb_current_password")
    private String lbCurrentPassword;

    @SerializedName("ph_current_password")
    private String phCurrentPassword;

    /**
     * Declared as String like every other field, so callers get text here, not a boolean.
     */
    @SerializedName("toggle_tracking")
    private String toggleTracking;

    /**
     * The getters and setters follow a different order from the fields. This has no effect,
     * because Gson works on the fields and writes them in declaration order.
     */
    public String getBtnChangePassword() {
        return btnChangePassword;
    }

    public void setBtnChangePassword(String btnChangePassword) {
        this.btnChangePassword = btnChangePassword;
    }

    public String getBtnConnectedWithFacebook() {
        return btnConnectedWithFacebook;
    }

    public void setBtnConnectedWithFacebook(String btnConnectedWithFacebook) {
        this.btnConnectedWithFacebook = btnConnectedWithFacebook;
    }

    public String getBtnConnectWithFacebook() {
        return btnConnectWithFacebook;
    }

    public void setBtnConnectWithFacebook(String btnConnectWithFacebook) {
        this.btnConnectWithFacebook = btnConnectWithFacebook;
    }

    public String getBtnEditPicture() {
        return btnEditPicture;
    }

    public void setBtnEditPicture(String btnEditPicture) {
        this.btnEditPicture = btnEditPicture;
    }

    public String getBtnLogout() {
        return btnLogout;
    }

    public void setBtnLogout(String btnLogout) {
        this.btnLogout = btnLogout;
    }

    public String getBtnProfile() {
        return btnProfile;
    }

    public void setBtnProfile(String btnProfile) {
        this.btnProfile = btnProfile;
    }

    public String getBtnRequestVerifyEmail() {
        return btnRequestVerifyEmail;
    }

    public void setBtnRequestVerifyEmail(String btnRequestVerifyEmail) {
        this.btnRequestVerifyEmail = btnRequestVerifyEmail;
    }

    public String getBtnRequestVerifyEmailSuccess() {
        return btnRequestVerifyEmailSuccess;
    }

    public void setBtnRequestVerifyEmailSuccess(String btnRequestVerifyEmailSuccess) {
        this.btnRequestVerifyEmailSuccess = btnRequestVerifyEmailSuccess;
    }

    public String getLbChangeLanguage() {
        return lbChangeLanguage;
    }

    public void setLbChangeLanguage(String lbChangeLanguage) {
        this.lbChangeLanguage = lbChangeLanguage;
    }

    public String getLbConfirmNewPassword() {
        return lbConfirmNewPassword;
    }

    public void setLbConfirmNewPassword(String lbConfirmNewPassword) {
        this.lbConfirmNewPassword = lbConfirmNewPassword;
    }

    public String getLbCurrentPassword() {
        return lbCurrentPassword;
    }

    public void setLbCurrentPassword(String lbCurrentPassword) {
        this.lbCurrentPassword = lbCurrentPassword;
    }

    public String getLbEmail() {
        return lbEmail;
    }

    public void setLbEmail(String lbEmail) {
        this.lbEmail = lbEmail;
    }

    public String getLbLastname() {
        return lbLastname;
    }

    public void setLbLastname(String lbLastname) {
        this.lbLastname = lbLastname;
    }

    public String getLbMessageConnectedWithFacebook() {
        return lbMessageConnectedWithFacebook;
    }

    public void setLbMessageConnectedWithFacebook(String lbMessageConnectedWithFacebook) {
        this.lbMessageConnectedWithFacebook = lbMessageConnectedWithFacebook;
    }

    public String getLbMessageSuccess() {
        return lbMessageSuccess;
    }

    public void setLbMessageSuccess(String lbMessageSuccess) {
        this.lbMessageSuccess = lbMessageSuccess;
    }

    public String getLbMessageSuccessCheckEmail() {
        return lbMessageSuccessCheckEmail;
    }

    public void setLbMessageSuccessCheckEmail(String lbMessageSuccessCheckEmail) {
        this.lbMessageSuccessCheckEmail = lbMessageSuccessCheckEmail;
    }

    public String getLbMessageSuccessSendEmail() {
        return lbMessageSuccessSendEmail;
    }

    public void setLbMessageSuccessSendEmail(String lbMessageSuccessSendEmail) {
        this.lbMessageSuccessSendEmail = lbMessageSuccessSendEmail;
    }

    public String getLbMessageSuccessUsage() {
        return lbMessageSuccessUsage;
    }

    public void setLbMessageSuccessUsage(String lbMessageSuccessUsage) {
        this.lbMessageSuccessUsage = lbMessageSuccessUsage;
    }

    public String getLbMobileNo() {
        return lbMobileNo;
    }

    public void setLbMobileNo(String lbMobileNo) {
        this.lbMobileNo = lbMobileNo;
    }

    public String getLbName() {
        return lbName;
    }

    public void setLbName(String lbName) {
        this.lbName = lbName;
    }

    public String getLbNewPassword() {
        return lbNewPassword;
    }

    public void setLbNewPassword(String lbNewPassword) {
        this.lbNewPassword = lbNewPassword;
    }

    public String getLbNotVerify() {
        return lbNotVerify;
    }

    public void setLbNotVerify(String lbNotVerify) {
        this.lbNotVerify = lbNotVerify;
    }

    public String getLbSex() {
        return lbSex;
    }

    public void setLbSex(String lbSex) {
        this.lbSex = lbSex;
    }

    public String getLbUsername() {
        return lbUsername;
    }

    public void setLbUsername(String lbUsername) {
        this.lbUsername = lbUsername;
    }

    public String getMenuAboutUs() {
        return menuAboutUs;
    }

    public void setMenuAboutUs(String menuAboutUs) {
        this.menuAboutUs = menuAboutUs;
    }

    public String getMenuHelp() {
        return menuHelp;
    }

    public void setMenuHelp(String menuHelp) {
        this.menuHelp = menuHelp;
    }

    public String getMenuMyCar() {
        return menuMyCar;
    }

    public void setMenuMyCar(String menuMyCar) {
        this.menuMyCar = menuMyCar;
    }

    public String getMenuMyTask() {
        return menuMyTask;
    }

    public void setMenuMyTask(String menuMyTask) {
        this.menuMyTask = menuMyTask;
    }

    public String getMenuPromotion() {
        return menuPromotion;
    }

    public void setMenuPromotion(String menuPromotion) {
        this.menuPromotion = menuPromotion;
    }

    public String getPhCurrentPassword() {
        return phCurrentPassword;
    }

    public void setPhCurrentPassword(String phCurrentPassword) {
        this.phCurrentPassword = phCurrentPassword;
    }

    public String getPhEmail() {
        return phEmail;
    }

    public void setPhEmail(String phEmail) {
        this.phEmail = phEmail;
    }

    public String getPhLastname() {
        return phLastname;
    }

    public void setPhLastname(String phLastname) {
        this.phLastname = phLastname;
    }

    public String getPhMobileNo() {
        return phMobileNo;
    }

    public void setPhMobileNo(String phMobileNo) {
        this.phMobileNo = phMobileNo;
    }

    public String getPhName() {
        return phName;
    }

    public void setPhName(String phName) {
        this.phName = phName;
    }

    public String getPhNewPassword() {
        return phNewPassword;
    }

    public void setPhNewPassword(String phNewPassword) {
        this.phNewPassword = phNewPassword;
    }

    public String getPhSex() {
        return phSex;
    }

    public void setPhSex(String phSex) {
        this.phSex = phSex;
    }

    public String getPhUsername() {
        return phUsername;
    }

    public void setPhUsername(String phUsername) {
        this.phUsername = phUsername;
    }

    public String getSubMenuDrive() {
        return subMenuDrive;
    }

    public void setSubMenuDrive(String subMenuDrive) {
        this.subMenuDrive = subMenuDrive;
    }

    public String getSubMenuProfile() {
        return subMenuProfile;
    }

    public void setSubMenuProfile(String subMenuProfile) {
        this.subMenuProfile = subMenuProfile;
    }

    public String getTitleEditPassword() {
        return titleEditPassword;
    }

    public void setTitleEditPassword(String titleEditPassword) {
        this.titleEditPassword = titleEditPassword;
    }

    public String getTitleProfile() {
        return titleProfile;
    }

    public void setTitleProfile(String titleProfile) {
        this.titleProfile = titleProfile;
    }

    /**
     * Returns the text from toggle_tracking as stored, or null when that key was absent.
     */
    public String getToggleTracking() {
        return toggleTracking;
    }

    public void setToggleTracking(String toggleTracking) {
        this.toggleTracking = toggleTracking;
    }

    /**
     * Like every accessor here it only passes the value through, so a null from a missing key
     * reaches the caller unchanged.
     */
    public String getLbMessageNotMatchNewPassword() {
        return lbMessageNotMatchNewPassword;
    }

    public void setLbMessageNotMatchNewPassword(String lbMessageNotMatchNewPassword) {
        this.lbMessageNotMatchNewPassword = lbMessageNotMatchNewPassword;
    }

    /**
     * Pairs with getLbConfirmNewPassword. The two are read from separate keys, and either may be
     * null on its own.
     */
    public String getPhConfirmNewPassword() {
        return phConfirmNewPassword;
    }

    public void setPhConfirmNewPassword(String phConfirmNewPassword) {
        this.phConfirmNewPassword = phConfirmNewPassword;
    }
}
