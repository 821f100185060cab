package com.cylavo.toble.utils;

import android.util.Log;

/**
 * Log of the Bluetooth library, under one tag.
 */
public class BluetoothLog {
    private static final String TAG = "toble";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
