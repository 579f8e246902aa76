/*
 * Names the picture groups by their code strings and maps a code back to its group.
 */
package com.galmeza.viriyah.manager;

public enum TaskImageGroup {
    //Main Group
    NOT_FOUND(""),
    ACCESSORY("ACCESSORY"),
    BODY_PART("BODYPART"),
    DAMAGE("DAMAGE"),
    DOCUMENT("DOCUMENT"),
    K4K("K4K"),
    SIGNATURE("SIGNATURE");

    private String code;

    TaskImageGroup(String code) {
        this.code = code;
    }

    /**
     * Matching ignores case, so "damage" gives DAMAGE. "BODY_PART" gives NOT_FOUND because that
     * constant's code is BODYPART, and null or unknown codes also give NOT_FOUND.
     */
    public static TaskImageGroup fromCode(String code) {
        if (code != null) {
            for (TaskImageGroup item : TaskImageGroup.values()) {
                if (code.equalsIgnoreCase(item.code)) {
                    return item;
                }
            }
        }
        return TaskImageGroup.NOT_FOUND;
    }

    public String getCode() {
        return code;
    }
}
