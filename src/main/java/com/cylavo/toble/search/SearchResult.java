package com.cylavo.toble.search;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

/**
 * A device seen by a search, with its signal strength and advertising record (null for classic
 * discovery).
 */
public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    /**
     * The device's name, or "NULL" when it has none.
     */
    public String getName() {
        String name = device.getName();
        return TextUtils.isEmpty(name) ? "NULL" : name;
    }

    public String getAddress() {
        return device.getAddress();
    }
}
