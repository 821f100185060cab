/*
 * Argument check: throws IllegalArgumentException, with the message formatted from values, when
 * expression is false.
 */
package com.cylavo.toble.utils.hook.utils;

/**
 * description：验证
 */
public class Validate {

    public static void isTrue(boolean expression, String message, Object... values) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(message, values));
        }
    }
}
