package com.cylavo.tobase.utils;

/**
 * Settings of the GDT (Youlianghui) ads.
 */
public class YoulianghuiUtil {

    /**
     * Whether a loaded ad is given the app's own bid price (only for bidding ad slots; the app
     * uses none).
     */
    public static boolean isNeedSetBidECPM() {
        return false;
    }
}
