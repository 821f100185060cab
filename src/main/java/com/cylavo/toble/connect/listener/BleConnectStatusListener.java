package com.cylavo.toble.connect.listener;

/**
 * Told when a device's GATT link comes up (status 16) or goes down (status 32).
 */
public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
