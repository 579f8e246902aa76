/*
 * Names task process states by numeric code strings and maps a code back to its state.
 */
package com.galmeza.viriyah.manager;

public enum TaskProcessEnum {
    open("1001"),
    accept("1002"),
    start("1003"),
    arrived("1004"),
    send_job("1005"),
    edit("1006"),
    reject("1012"),
    cancel("1011"),
    //EXTRA
    NOT_FOUND(""),
    have_task_working("-1"),
    in_process("5555"),
    //UPLOAD
    approved_picture("1007"),
    approved_policy("1008"),
    passed("1009"),
    failed("1010"),
    finished("6666"),
    uploaded("8001");

    private String code;

    TaskProcessEnum(String code) {
        this.code = code;
    }

    /**
     * Codes are compared as strings ignoring case, so "1011" gives cancel and "1012" gives reject
     * whatever their declaration order. Null, unknown codes or padded forms such as "01001" give
     * NOT_FOUND.
     */
    public static TaskProcessEnum fromCode(String code) {
        if (code != null) {
            for (TaskProcessEnum item : TaskProcessEnum.values()) {
                if (code.equalsIgnoreCase(item.code)) {
                    return item;
                }
            }
        }
        return NOT_FOUND;
    }

    public String getCode() {
        return code;
    }
}
