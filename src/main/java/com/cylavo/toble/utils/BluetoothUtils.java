package com.cylavo.toble.utils;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {

    /**
     * The phone's Bluetooth adapter, or null when it has none.
     */
    public static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }
}
