/*
 * Declares getter and setter pairs for a car model entry with text id and name, an active flag and
 * an int sort value.
 */
package io.realm;

public interface CarModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Refers to its brand by a text id, not by an object link, so callers must match the id to a
     * brand themselves.
     */
    public String realmGet$brandId();
    public void realmSet$brandId(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public int realmGet$sort();
    public void realmSet$sort(int value);
}
