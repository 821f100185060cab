package com.cylavo.toble.utils.hook.utils;

import java.lang.reflect.Method;

/**
 * description：reflection helpers for the hooks
 */
public class HookUtils {

    /**
     * Calls method on object (null for a static method); returns its result, or null when the
     * method is null or the call fails.
     */
    public static Object invoke(Method method, Object object, Object... parameters) {
        if (method == null) {
            return null;
        }
        try {
            method.setAccessible(true);
            return method.invoke(object, parameters);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
