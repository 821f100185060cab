/*
 * Wraps android.util.Log behind one static switch; every method funnels into log(), which drops
 * the message when logging is off.
 */
package com.cylavo.tobase.utils;

import android.util.Log;

/**
 * Logging that can be switched off as a whole ({@link #init}). With a tag and several messages,
 * the messages are joined with spaces.
 */
public class KLog {

    private static final String DEFAULT_TAG = "KLog";
    /**
     * On by default, so messages written before init are logged.
     */
    private static boolean enabled = true;

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void d(Object msg) {
        log(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object... msgs) {
        log(Log.DEBUG, tag, join(msgs));
    }

    public static void i(Object msg) {
        log(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object... msgs) {
        log(Log.INFO, tag, join(msgs));
    }

    public static void e(Object msg) {
        log(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object... msgs) {
        log(Log.ERROR, tag, join(msgs));
    }

    /**
     * A null array gives "null" and null elements print as "null"; e.g. ("a", 1, null) gives "a 1
     * null".
     */
    private static String join(Object[] msgs) {
        if (msgs == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(msg);
        }
        return sb.toString();
    }

    private static void log(int priority, String tag, Object msg) {
        if (enabled) {
            // A null tag falls back to the default tag, and String.valueOf turns a null message
            // into the text "null".
            Log.println(priority, tag == null ? DEFAULT_TAG : tag, String.valueOf(msg));
        }
    }
}
