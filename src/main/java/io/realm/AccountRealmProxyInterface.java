/*
 * Declares a getter and setter pair for each field of an account record. All fields are String
 * references, which can be null, except the verification flag.
 */
package io.realm;

public interface AccountRealmProxyInterface {
    public String realmGet$accountId();
    public void realmSet$accountId(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$mobile_no();
    public void realmSet$mobile_no(String value);
    public String realmGet$userImage();
    public void realmSet$userImage(String value);
    /**
     * The flag is a primitive boolean, so it can never be null. An unset flag reads as false, the
     * same as an explicit "not verified".
     */
    public boolean realmGet$isVerify();
    public void realmSet$isVerify(boolean value);
    public String realmGet$facebook_id();
    public void realmSet$facebook_id(String value);
}
