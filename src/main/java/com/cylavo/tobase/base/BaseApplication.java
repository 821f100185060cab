/*
 * Keeps AppManager's activity stack in step with the app's activities. Each activity is pushed
 * when it is created and removed when it is destroyed, so currentActivity() is the newest one
 * still alive. The other callbacks do nothing.
 */
package com.cylavo.tobase.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Base of the application: keeps AppManager's stack of open activities.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal happens only on destroy, not on pause or stop, so an activity covered by
                // another stays on the stack.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
