package io.realm;

/**
 * Declares getter and setter pairs for a province entry, with text id, title and name, an int
 * geoId, an int sort value and an active flag.
 */
public interface ProvinceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Primitive int, so a province with no value stored reads as zero rather than null.
     */
    public int realmGet$geoId();
    public void realmSet$geoId(int value);
    public int realmGet$sort();
    public void realmSet$sort(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
}
