/*
 * Joins the items of an iterable into one string with the separator between items; a null iterable
 * gives an empty string.
 */
package com.cylavo.tobase.utils;

/**
 * Joins items into one text.
 */
public class StringUtils {

    public static String join(Iterable<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }
}
