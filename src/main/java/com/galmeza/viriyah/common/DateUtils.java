package com.galmeza.viriyah.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the UI texts of the date and time pickers ("dd/MM/yyyy", "HH:mm") into the strings the
 * server gets: "yyyy-MM-dd HH:mm:ss" for date-times and "yyyy-MM-dd" for dates.
 * utils.DataUtils reads both back.
 */
public class DateUtils {
    public static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String UI_DATE = "dd/MM/yyyy";
    private static final String UI_DATE_TIME = "dd/MM/yyyy HH:mm";

    public static String getDateTimeNow() {
        return format(SERVER_DATE_TIME).format(new Date());
    }

    /**
     * "dd/MM/yyyy" (surrounding spaces allowed) to "yyyy-MM-dd"; "" when it does not parse.
     */
    public static String parseDate(String date) {
        Date d = parse(date, UI_DATE);
        return d != null ? format(SERVER_DATE).format(d) : "";
    }

    /**
     * "dd/MM/yyyy HH:mm" to "yyyy-MM-dd HH:mm:ss"; "" when it does not parse.
     */
    public static String parse(String dateTime) {
        Date d = parse(dateTime, UI_DATE_TIME);
        return d != null ? format(SERVER_DATE_TIME).format(d) : "";
    }

    /**
     * "dd/MM/yyyy" to the millis of that day's local midnight; 0 when it does not parse.
     */
    public static long parseStringToLong(String date) {
        Date d = parse(date, UI_DATE);
        return d != null ? d.getTime() : 0;
    }

    /**
     * Counts calendar days inclusively: the same day gives 1, the day before gives 2.
     */
    public static long diffDate(long nowMillis, long selectedMillis) {
        long days = Math.round((startOfDay(nowMillis) - startOfDay(selectedMillis)) / (24d * 60 * 60 * 1000));
        return days + 1;
    }

    /**
     * "dd/MM/yyyy" to a Date; null when blank or not parsable.
     */
    public static Date parseStringDateTimeToDate(String date) {
        return parse(date, UI_DATE);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setLenient(false);
        return sdf;
    }

    private static Date parse(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return format(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
