package cn.brimetec.chat.kit.third.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the chat lists show them.
 */
public class TimeUtils {

    /**
     * Today: "HH:mm"; yesterday: "昨天 HH:mm"; this year: "MM-dd HH:mm"; before: "yyyy-MM-dd".
     */
    public static String getMsgFormatTime(long msgTimeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(msgTimeMillis);
        Date date = new Date(msgTimeMillis);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (days == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * A timestamp in milliseconds, given as text, as "yyyy-MM-dd"; other text as it is.
     */
    public static String getMsgFormatTime3(String timestamp) {
        if (timestamp == null || !timestamp.matches("\\d+")) {
            return timestamp;
        }
        return getMsgFormatTime3(Long.parseLong(timestamp));
    }

    /**
     * A time in milliseconds as "yyyy-MM-dd".
     */
    public static String getMsgFormatTime3(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timeMillis));
    }
}
