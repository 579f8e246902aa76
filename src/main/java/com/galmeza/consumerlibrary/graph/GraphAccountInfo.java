/*
 * Holds one user profile as Gson maps it from JSON. Each field is bound to its JSON key by
 * SerializedName, so a Java name can change without changing the wire format. Keys missing from
 * the JSON leave the field at its default: null for strings, false for verify. There is no logic
 * beyond plain getters and setters.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

/**
 * The user profile, account_info in AccountResponse.
 */
public class GraphAccountInfo {
    /**
     * The account id is a String under acc_id, the same key the request bodies use for the
     * account.
     */
    @SerializedName("acc_id")
    private String accountId;
    @SerializedName("username")
    private String username;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    /**
     * The field keeps the snake-case name of its key, and its accessors follow it as getMobile_no
     * and setMobile_no.
     */
    @SerializedName("mobile_no")
    private String mobile_no;
    @SerializedName("gender")
    private String gender;
    /**
     * The same naming applies here: the accessors are getFacebook_id and setFacebook_id.
     */
    @SerializedName("facebook_id")
    private String facebook_id;
    @SerializedName("user_image")
    private String userImage;
    /**
     * A primitive boolean, so an absent or null is_verify reads as false and cannot be told apart
     * from an explicit false.
     */
    @SerializedName("is_verify")
    private boolean verify;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
