package com.cylavo.tobase.utils;

import com.qq.e.comm.pi.IBidding;

/**
 * Reports to the GDT ad SDK how its ad did in the app's client-side bidding: the app shows the
 * one ad it loaded, so that ad wins at its own price.
 */
public class YoulianghuiBiddingC2SUtils {

    public static void reportBiddingWinLoss(IBidding ad) {
        if (ad != null) {
            ad.sendWinNotification(ad.getECPM());
        }
    }
}
