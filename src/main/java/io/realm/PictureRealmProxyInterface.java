/*
 * Declares getter and setter pairs for a picture slot within a task. Each slot has long ids, text
 * status and path, int sample and sequence values, edited and saved flags, and a link to one
 * TaskImage.
 */
package io.realm;

import com.galmeza.viriyah.realm.table.TaskImage;

public interface PictureRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$taskId();
    public void realmSet$taskId(String value);
    public long realmGet$carPartyId();
    public void realmSet$carPartyId(long value);
    public long realmGet$pictureId();
    public void realmSet$pictureId(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    /**
     * An int, never null, so a slot without a sample reads as zero.
     */
    public int realmGet$resIdSample();
    public void realmSet$resIdSample(int value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$seqDesc();
    public void realmSet$seqDesc(String value);
    public boolean realmGet$isEdited();
    public void realmSet$isEdited(boolean value);
    /**
     * A to-one object link that holds one TaskImage or null when no image is attached.
     */
    public TaskImage realmGet$taskImage();
    public void realmSet$taskImage(TaskImage value);
    public boolean realmGet$isSave();
    public void realmSet$isSave(boolean value);
}
