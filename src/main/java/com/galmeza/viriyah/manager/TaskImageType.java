/*
 * Names the picture types by the code strings they carry, covering signature, K4K, profile,
 * documents, car views and accessories, plus ALL, and maps a code back to its type.
 */
package com.galmeza.viriyah.manager;

public enum TaskImageType {

    SIGNATURE("PT05"),
    K4K("PK01"),

    //Main Group
    NOT_FOUND(""),
    PROFILE("PROFILE"),
    CAR_REGIS("CR01"),
    DAMAGE("DM01"),
    DRIVER_LICENSE_FRONT("PD01"), // ใบอนุญาติขับขี่ด้านหน้า
    DRIVER_LICENSE_BACK("PD02"), // ใบอนุญาติขับขี่ด้านหลัง
    ID_CARD_FRONT("PD03"), // บัตรประชาชนด้านหน้า
    ID_CARD_BACK("PD04"), // บัตรประชาชนด้านหลัง
    BOOK_PLATES("PD05"), // เล่มทะเบียน
    LICENSE_PLATE("PD06"), // ป้ายทะเบียน
    CHASSIS("PD07"), // เลขตัวถังรถ
    BOOK_PLATES_FOR_VIRIYAH("PD08"), //เล่มทะเบียน (สำหรับ วิริยะ)
    DRIVER_LICENSE_TYPE_1("PD09"), //ใบขับขี่ (ประเภท 1)
    DRIVER_LICENSE_TYPE_2("PD10"), //ใบขับขี่ (ประเภท 2)
    DOC_OTHER("PD99"),

    //Car Group
    FRONT_CAR("AR01"),
    FRONT_LEFT_CAR("AR02"),
    BEHIND_LEFT_CAR("AR03"),
    BEHIND_CAR("AR04"),
    BEHIND_RIGHT_CAR("AR05"),
    FRONT_RIGHT_CAR("AR06"),
    TOP_CAR("AR07"),
    LEFT_CAR("AR08"),
    RIGHT_CAR("AR09"),


    //Accessory Group
 AC01("AC01"),
 AC02("AC02"),
 AC03("AC03"),
 AC04("AC04"),
 AC05("AC05"),
 AC06("AC06"),
 AC07("AC07"),
 ACCESSORY_OTHER("AC99"),

    ALL("all");

    private String code;

    TaskImageType(String code) {
        this.code = code;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches ignoring
     * case. For example, "pd01" gives DRIVER_LICENSE_FRONT and "ALL" gives ALL, while null or an
     * unknown code gives NOT_FOUND.
     */
    public static TaskImageType fromCode(String code) {
        if (code != null) {
            for (TaskImageType item : TaskImageType.values()) {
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
