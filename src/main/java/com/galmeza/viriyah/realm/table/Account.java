/*
 * Realm model for a user account keyed by accountId, with a pair of converters to and from
 * GraphAccountInfo. toGraph copies all ten stored fields into a new GraphAccountInfo. toRealm
 * copies the same ten fields from a GraphAccountInfo into a new Account that is not yet stored.
 * The two converters mirror each other, so a field added to one must be added to the other to
 * survive a round trip.
 */
package com.galmeza.viriyah.realm.table;

import com.galmeza.consumerlibrary.graph.GraphAccountInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Account extends RealmObject {
    /**
     * Realm allows only one stored Account for each accountId value.
     */
    @PrimaryKey
    private String accountId;
    private String firstName;
    private String lastName;
    private String gender;
    private String email;
    /**
     * mobile_no and facebook_id keep their underscore spellings because Realm takes stored field
     * names from the Java field names, and the converters map them to same-named GraphAccountInfo
     * accessors.
     */
    private String mobile_no;
    private String username;
    private String facebook_id;
    private String userImage;
    /**
     * Its accessors are isVerify and setVerify rather than get/set forms, and both converters
     * depend on those names.
     */
    private boolean isVerify;

    public Account() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isVerify() {
        return isVerify;
    }

    public void setVerify(boolean verify) {
        isVerify = verify;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Builds a new object on every call, so changing the returned GraphAccountInfo does not write
     * back to this Account.
     */
    public GraphAccountInfo toGraph(){
        GraphAccountInfo graphAccountInfo = new GraphAccountInfo();
        graphAccountInfo.setAccountId(this.getAccountId());
        graphAccountInfo.setEmail(this.getEmail());
        graphAccountInfo.setFacebook_id(this.getFacebook_id());
        graphAccountInfo.setFirstName(this.getFirstName());
        graphAccountInfo.setGender(this.getGender());
        graphAccountInfo.setLastName(this.getLastName());
        graphAccountInfo.setMobile_no(this.getMobile_no());
        graphAccountInfo.setUserImage(this.getUserImage());
        graphAccountInfo.setUsername(this.getUsername());
        graphAccountInfo.setVerify(this.isVerify());
        return graphAccountInfo;
    }

    /**
     * graphAccountInfo must be non-null, since every line reads from it. The returned Account
     * exists only in memory until the caller stores it in Realm.
     */
    public static Account toRealm(GraphAccountInfo graphAccountInfo){
        Account account = new Account();
        account.setAccountId(graphAccountInfo.getAccountId());
        account.setEmail(graphAccountInfo.getEmail());
        account.setFacebook_id(graphAccountInfo.getFacebook_id());
        account.setFirstName(graphAccountInfo.getFirstName());
        account.setGender(graphAccountInfo.getGender());
        account.setLastName(graphAccountInfo.getLastName());
        account.setMobile_no(graphAccountInfo.getMobile_no());
        account.setUserImage(graphAccountInfo.getUserImage());
        account.setUsername(graphAccountInfo.getUsername());
        account.setVerify(graphAccountInfo.isVerify());
        return account;
    }
}
