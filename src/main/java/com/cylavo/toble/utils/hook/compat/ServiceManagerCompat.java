/*
 * Reaches the hidden service manager through reflection in two ways: getService returns its
 * getService(String) method, and getCacheValue returns its static cache of binders keyed by
 * service name. Failures differ: getService prints the error and returns null, while getCacheValue
 * wraps a reflection failure in IllegalStateException.
 */
package com.cylavo.toble.utils.hook.compat;

import android.os.IBinder;

import com.cylavo.toble.utils.hook.utils.Validate;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * description：reaches the hidden android.os.ServiceManager: its getService(String) method and its
 * cache of service binders by name.
 */
public class ServiceManagerCompat {
    private static final String CLASS_NAME = "android.os.ServiceManager";

    public static Method getService() {
        try {
            return Class.forName(CLASS_NAME).getDeclaredMethod("getService", String.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static Map<String, IBinder> getCacheValue() {
        try {
            // sCache is a private static field, so it is opened with setAccessible and read with a
            // null receiver.
            Field field = Class.forName(CLASS_NAME).getDeclaredField("sCache");
            field.setAccessible(true);
            Object cache = field.get(null);
            Validate.isTrue(cache instanceof Map, "%s.sCache is not a map", CLASS_NAME);
            return (Map<String, IBinder>) cache;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
