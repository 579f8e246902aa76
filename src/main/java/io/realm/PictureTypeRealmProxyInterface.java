package io.realm;

/**
 * Declares getter and setter pairs for a picture type entry: text id, name and group, an int sort
 * value and an active flag.
 */
public interface PictureTypeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$sort();
    public void realmSet$sort(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$group();
    public void realmSet$group(String value);
}
