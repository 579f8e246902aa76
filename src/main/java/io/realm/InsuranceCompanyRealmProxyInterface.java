/*
 * Declares getter and setter pairs for an insurer entry. It holds text id, name, phone and logo
 * fields, an active flag, a sort order and one boolean flag per feature.
 */
package io.realm;

public interface InsuranceCompanyRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$tel();
    public void realmSet$tel(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public int realmGet$sort();
    public void realmSet$sort(int value);
    /**
     * Each feature flag is a separate primitive boolean that reads as false when unset, so a
     * feature counts as off unless it is set explicitly.
     */
    public boolean realmGet$featureK4k();
    public void realmSet$featureK4k(boolean value);
    public boolean realmGet$featureLert();
    public void realmSet$featureLert(boolean value);
    public boolean realmGet$featureDry();
    public void realmSet$featureDry(boolean value);
    public boolean realmGet$featureIsp();
    public void realmSet$featureIsp(boolean value);
    public boolean realmGet$featureRoadside();
    public void realmSet$featureRoadside(boolean value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$logoPath();
    public void realmSet$logoPath(String value);
    /**
     * Typed as String despite its flag-like name, so callers read and write text, not true or
     * false.
     */
    public String realmGet$isContact();
    public void realmSet$isContact(String value);
}
