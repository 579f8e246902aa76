/*
 * Holds one set of text strings that Gson reads from a JSON object. Each annotated field is bound
 * to the snake_case key in its @SerializedName, while id has no annotation and so is matched by
 * its own name. Gson sets the private fields directly by reflection, so parsing never calls the
 * setters; they and the getters serve only code that builds or changes an instance by hand. A key
 * absent from the JSON leaves its field at the Java default, null for each String and 0 for id, so
 * callers should expect null from any String getter. Serializing with Gson writes the same key
 * names back out.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor or field initializer is declared, so every field starts at its Java default until
 * Gson or a setter assigns it.
 */
public class GraphWordSignIn {
    /**
     * Not annotated, so the JSON key must be exactly "id", and renaming this field changes the key
     * Gson looks for. A missing key leaves 0, which the getter cannot tell apart from a real 0.
     */
    private int id;

    /**
     * The annotation, not the Java name, fixes the JSON key. A field can be renamed freely, but
     * editing the quoted string changes which key is read and written.
     */
    @SerializedName("title_signin")
    private String titleSignIn;

    @SerializedName("title_forgot_password")
    private String titleForgotPassword;

    @SerializedName("title_register")
    private String titleRegister;

    @SerializedName("btn_signin")
    private String btnSignin;

    @SerializedName("btn_start")
    private String btnStart;

    @SerializedName("btn_start_now")
    private String btnStartNow;

    @SerializedName("btn_send_email")
    private String btnSendEmail;

    @SerializedName("btn_register")
    private String btnRegister;

    @SerializedName("btn_create_account")
    private String btnCreateAccount;

    @SerializedName("btn_signin_with_facebook")
    private String btnSigninWithFacebook;

    /**
     * The Java name begins with hint while the key begins ph_, and the same holds for the next
     * three fields. Match these against JSON by key, not by field name.
     */
    @SerializedName("ph_email")
    private String hintEmail;

    @SerializedName("ph_password")
    private String hintPassword;

    @SerializedName("ph_confirm_password")
    private String hintConfirmPassword;

    @SerializedName("ph_username")
    private String hintUsername;

    /**
     * The two ph_ keys from here on keep a ph prefix in the Java name, unlike the four hint fields
     * above, though all six come from keys starting ph_.
     */
    @SerializedName("ph_firstname")
    private String phFirstname;

    @SerializedName("ph_lastname")
    private String phLastname;

    @SerializedName("lb_email")
    private String lbEmail;

    @SerializedName("lb_password")
    private String lbPassword;

    @SerializedName("lb_confirm_password")
    private String lbConfirmPassword;

    @SerializedName("lb_username")
    private String lbUsername;

    /**
     * Only the text is stored; nothing in this class compares passwords or checks a username.
     */
    @SerializedName("lb_message_not_match_password")
    private String lbMessageNotMatchPassword;

    @SerializedName("lb_forgot_password")
    private String lbForgotPassword;

    @SerializedName("lb_term_of_use")
    private String lbTermOfUse;

    @SerializedName("lb_or")
    private String lbOr;

    @SerializedName("lb_register")
    private String lbRegister;

    @SerializedName("lb_message_required_username")
    private String lbMessageRequiredUsername;

    @SerializedName("lb_firstname")
    private String lbFirstname;

    @SerializedName("lb_lastname")
    private String lbLastname;

    /**
     * Accessors do no copying, trimming or null checks. A getter returns whatever Gson or the last
     * setter stored, and a setter accepts null.
     */
    public String getBtnCreateAccount() {
        return btnCreateAccount;
    }

    public void setBtnCreateAccount(String btnCreateAccount) {
        this.btnCreateAccount = btnCreateAccount;
    }

    public String getBtnSigninWithFacebook() {
        return btnSigninWithFacebook;
    }

    public void setBtnSigninWithFacebook(String btnSigninWithFacebook) {
        this.btnSigninWithFacebook = btnSigninWithFacebook;
    }

    public String getTitleSignIn() {
        return titleSignIn;
    }

    public void setTitleSignIn(String titleSignIn) {
        this.titleSignIn = titleSignIn;
    }

    public String getLbOr() {
        return lbOr;
    }

    public void setLbOr(String lbOr) {
        this.lbOr = lbOr;
    }

    public String getBtnStart() {
        return btnStart;
    }

    public void setBtnStart(String btnStart) {
        this.btnStart = btnStart;
    }

    public String getBtnSignin() {
        return btnSignin;
    }

    public void setBtnSignin(String btnSignin) {
        this.btnSignin = btnSignin;
    }

    public String getLbTermOfUse() {
        return lbTermOfUse;
    }

    public void setLbTermOfUse(String lbTermOfUse) {
        this.lbTermOfUse = lbTermOfUse;
    }

    public String getBtnSendEmail() {
        return btnSendEmail;
    }

    public void setBtnSendEmail(String btnSendEmail) {
        this.btnSendEmail = btnSendEmail;
    }

    public String getLbConfirmPassword() {
        return lbConfirmPassword;
    }

    public void setLbConfirmPassword(String lbConfirmPassword) {
        this.lbConfirmPassword = lbConfirmPassword;
    }

    public String getLbEmail() {
        return lbEmail;
    }

    public void setLbEmail(String lbEmail) {
        this.lbEmail = lbEmail;
    }

    public String getLbForgotPassword() {
        return lbForgotPassword;
    }

    public void setLbForgotPassword(String lbForgotPassword) {
        this.lbForgotPassword = lbForgotPassword;
    }

    public String getLbPassword() {
        return lbPassword;
    }

    public void setLbPassword(String lbPassword) {
        this.lbPassword = lbPassword;
    }

    public String getLbRegister() {
        return lbRegister;
    }

    public void setLbRegister(String lbRegister) {
        this.lbRegister = lbRegister;
    }

    public String getLbUsername() {
        return lbUsername;
    }

    public void setLbUsername(String lbUsername) {
        this.lbUsername = lbUsername;
    }

    public String getHintConfirmPassword() {
        return hintConfirmPassword;
    }

    public void setHintConfirmPassword(String hintConfirmPassword) {
        this.hintConfirmPassword = hintConfirmPassword;
    }

    public String getHintEmail() {
        return hintEmail;
    }

    public void setHintEmail(String hintEmail) {
        this.hintEmail = hintEmail;
    }

    public String getHintPassword() {
        return hintPassword;
    }

    public void setHintPassword(String hintPassword) {
        this.hintPassword = hintPassword;
    }

    public String getHintUsername() {
        return hintUsername;
    }

    public void setHintUsername(String hintUsername) {
        this.hintUsername = hintUsername;
    }

    /**
     * Returns 0 both when the JSON held 0 and when the id key was missing.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBtnStartNow() {
        return btnStartNow;
    }

    public void setBtnStartNow(String btnStartNow) {
        this.btnStartNow = btnStartNow;
    }

    public String getBtnRegister() {
        return btnRegister;
    }

    public void setBtnRegister(String btnRegister) {
        this.btnRegister = btnRegister;
    }

    public String getTitleForgotPassword() {
        return titleForgotPassword;
    }

    public void setTitleForgotPassword(String titleForgotPassword) {
        this.titleForgotPassword = titleForgotPassword;
    }

    public String getTitleRegister() {
        return titleRegister;
    }

    public void setTitleRegister(String titleRegister) {
        this.titleRegister = titleRegister;
    }

    public String getLbMessageRequiredUsername() {
        return lbMessageRequiredUsername;
    }

    public void setLbMessageRequiredUsername(String lbMessageRequiredUsername) {
        this.lbMessageRequiredUsername = lbMessageRequiredUsername;
    }

    public String getLbMessageNotMatchPassword() {
        return lbMessageNotMatchPassword;
    }

    public void setLbMessageNotMatchPassword(String lbMessageNotMatchPassword) {
        this.lbMessageNotMatchPassword = lbMessageNotMatchPassword;
    }

    public String getLbFirstname() {
        return lbFirstname;
    }

    public void setLbFirstname(String lbFirstname) {
        this.lbFirstname = lbFirstname;
    }

    public String getLbLastname() {
        return lbLastname;
    }

    public void setLbLastname(String lbLastname) {
        this.lbLastname = lbLastname;
    }

    /**
     * Reads the value parsed from ph_firstname. getHintEmail and its three siblings also return
     * ph_ keys, only under a different Java prefix.
     */
    public String getPhFirstname() {
        return phFirstname;
    }

    public void setPhFirstname(String phFirstname) {
        this.phFirstname = phFirstname;
    }

    public String getPhLastname() {
        return phLastname;
    }

    public void setPhLastname(String phLastname) {
        this.phLastname = phLastname;
    }
}
