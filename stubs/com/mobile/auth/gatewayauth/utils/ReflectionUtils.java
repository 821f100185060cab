// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth), which is not served:
// only the members this project calls.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {
    /** The activity in front: the one the app's ActivityThread holds that is not paused. */
    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            Activity last = null;
            for (Object record : ((Map<?, ?>) field.get(thread)).values()) {
                Class<?> recordClass = record.getClass();
                Field activity = recordClass.getDeclaredField("activity");
                activity.setAccessible(true);
                Field paused = recordClass.getDeclaredField("paused");
                paused.setAccessible(true);
                last = (Activity) activity.get(record);
                if (!paused.getBoolean(record)) return last;
            }
            return last;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
