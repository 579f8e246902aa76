/*
 * Declares getter and setter pairs for a cause-of-loss entry. Each entry carries text ids, a
 * grouping value, a sort order, an active flag and a checked flag.
 */
package io.realm;

public interface CauseOfLossesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$group();
    public void realmSet$group(String value);
    public String realmGet$causeOfLoss();
    public void realmSet$causeOfLoss(String value);
    public String realmGet$causeId();
    public void realmSet$causeId(String value);
    public int realmGet$sort();
    public void realmSet$sort(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    /**
     * A primitive boolean kept on the entry itself. Any list holding this entry sees the same
     * checked state.
     */
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    /**
     * An int, unlike the text id, so it reads as zero rather than null when no value has been
     * stored.
     */
    public int realmGet$claimCauseOfLossId();
    public void realmSet$claimCauseOfLossId(int value);
}
