/*
 * Reads the screen's width and height from the context's display metrics, in pixels or converted
 * to dp.
 */
package com.cylavo.tobase.adconfig.liveoauth;

import android.content.Context;

/**
 * Screen sizes for sizing the splash ad.
 */
public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        return px2dip(context, getScreenWidthInPx(context));
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float px2dip(Context context, float pxValue) {
        // Dividing by the density gives dp; for example, 1080 px at density 3.0 gives 360 dp.
        return pxValue / context.getResources().getDisplayMetrics().density;
    }
}
