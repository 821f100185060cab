// Stand-in for QMUI's arch module (com.qmuiteam:arch), which is not served: only the members this
// project calls. Nothing in the project uses the swipe-back gesture that this manager serves, so
// init only records that it ran.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
