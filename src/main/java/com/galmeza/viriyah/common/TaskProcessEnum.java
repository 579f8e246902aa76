/*
 * Maps process status codes to named task steps, with Other as the fallback.
 */
package com.galmeza.viriyah.common;

public enum TaskProcessEnum {
    AwaitApprove("1005"),
    EditTask("1006"),
    ApprovePolicy("1009"),
    InApprovePolicy("1010"),
    CancelTask("1011"),
    ApprovePicture("1015"),
    PreApprove("1014"),
    SurveyCallBack("1020"),
    Other("other");

    private String code;

    TaskProcessEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Compares case-insensitively against each constant's code. Null or an unknown code yields
     * Other, and so does "other" itself.
     */
    public static TaskProcessEnum fromString(String code) {
        if (code != null) {
            for (TaskProcessEnum tp : TaskProcessEnum.values()) {
                if (code.equalsIgnoreCase(tp.code)) {
                    return tp;
                }
            }
        }
        return Other;
    }
}
