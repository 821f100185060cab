package com.cylavo.worker.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them and the server takes them: days "yyyy-MM-dd", months "yyyy-MM".
 */
public class TimeUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";

    /**
     * The day part of a server time "yyyy-MM-dd HH:mm:ss"; a shorter text stays as it is, null
     * gives "".
     */
    public static String cut(String time) {
        if (time == null) {
            return "";
        }
        return time.length() > DAY.length() ? time.substring(0, DAY.length()) : time;
    }

    /**
     * The day of a time in milliseconds.
     */
    public static String data(long millis) {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(new Date(millis));
    }

    public static String getCurrentDay() {
        return data(System.currentTimeMillis());
    }

    public static String getMonth(Date date) {
        return new SimpleDateFormat(MONTH, Locale.CHINA).format(date);
    }

    public static String getCurrentMonth() {
        return getMonth(new Date());
    }
}
