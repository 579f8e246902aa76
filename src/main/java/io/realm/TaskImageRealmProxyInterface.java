package io.realm;

/**
 * Declares getter and setter pairs for an image record. It holds text ids, name, description,
 * group, path and comments, double coordinates, long ids, an int sequence and a nullable approval
 * flag.
 */
public interface TaskImageRealmProxyInterface {
    public String realmGet$damagePartId();
    public void realmSet$damagePartId(String value);
    /**
     * A boxed Boolean, so it has three states: null, true and false. Callers that unbox it without
     * a null check throw NullPointerException when no decision is stored.
     */
    public Boolean realmGet$isApproved();
    public void realmSet$isApproved(Boolean value);
    public String realmGet$imageTypeId();
    public void realmSet$imageTypeId(String value);
    /**
     * Coordinates are primitive doubles, so an image without a location reads as 0.0. That reading
     * cannot be told apart from a real zero coordinate.
     */
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$picture_token();
    public void realmSet$picture_token(String value);
    public String realmGet$group();
    public void realmSet$group(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$damage_level_code();
    public void realmSet$damage_level_code(String value);
    public String realmGet$pictureDateTaken();
    public void realmSet$pictureDateTaken(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$rejectComment();
    public void realmSet$rejectComment(String value);
    /**
     * Both are primitive longs, so an unset id reads as zero, not null.
     */
    public long realmGet$pictureId();
    public void realmSet$pictureId(long value);
    public long realmGet$parentId();
    public void realmSet$parentId(long value);
}
