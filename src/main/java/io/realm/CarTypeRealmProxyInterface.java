package io.realm;

/**
 * Declares getter and setter pairs for a car type entry. It has the same field set and types as
 * the car brand accessors: id, name, logo, logoPath, active flag and sort value.
 */
public interface CarTypeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    /**
     * Primitive int, never null, reading as zero when unset.
     */
    public int realmGet$sort();
    public void realmSet$sort(int value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$logoPath();
    public void realmSet$logoPath(String value);
}
