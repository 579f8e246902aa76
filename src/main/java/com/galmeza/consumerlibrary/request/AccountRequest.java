/*
 * Request body shared by the user account calls. Each call fills only the fields it needs through
 * setters. Gson then writes the object to JSON and by default leaves out every field still null.
 * Apart from facebook_id, the fields have no getters, so their values are read only by
 * serialization.
 */
package com.galmeza.consumerlibrary.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the user endpoints; each call sets only the fields it sends, null ones are left out.
 */
public class AccountRequest {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    /**
     * The account id goes out under acc_id, the key the other request bodies also use.
     */
    @SerializedName("acc_id")
    private String accountId;
    /**
     * current_password and new_password are separate from password, so a password-change body can
     * carry both without touching the login field.
     */
    @SerializedName("current_password")
    private String currentPassword;
    @SerializedName("new_password")
    private String newPassword;
    @SerializedName("facebook_id")
    private String facebook_id;
    @SerializedName("email")
    private String email;
    /**
     * token is sent as set. Leaving it null drops the key from the body.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("gender")
    private String gender;
    @SerializedName("mobile_no")
    private String mobileNo;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
