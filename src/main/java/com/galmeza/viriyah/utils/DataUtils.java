package com.galmeza.viriyah.utils;

import com.galmeza.viriyah.common.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server dates that common.DateUtils writes back into the pickers' texts.
 */
public class DataUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" to "dd/MM/yyyy"; "" when it does not parse.
     */
    public static String dateSlash(String serverDateTime) {
        Date date = parse(serverDateTime, DateUtils.SERVER_DATE_TIME);
        if (date == null) {
            date = parse(serverDateTime, DateUtils.SERVER_DATE);
        }
        return date != null ? new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date) : "";
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to "HH:mm"; "" for a date without a time.
     */
    public static String dateToTime(String serverDateTime) {
        Date date = parse(serverDateTime, DateUtils.SERVER_DATE_TIME);
        return date != null ? new SimpleDateFormat("HH:mm", Locale.US).format(date) : "";
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            sdf.setLenient(false);
            return sdf.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
