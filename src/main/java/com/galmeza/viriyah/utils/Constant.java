package com.galmeza.viriyah.utils;

public class Constant {
    /**
     * Intent extra key for a flow's request or result code (an int, or a boolean edit flag).
     */
    public static final String REQUEST_CODE = "request_code";
    /**
     * How long success screens stay, in milliseconds.
     */
    public static final int DURATION_MS = 3000;
    /**
     * Party-at-fault ids from master data (party_at_fault): not at fault, at fault, shared fault.
     */
    public static final String RIGHT = "1";
    public static final String WRONG = "2";
    public static final String ABOUT_SHARING = "3";
}
