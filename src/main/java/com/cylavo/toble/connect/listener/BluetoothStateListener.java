package com.cylavo.toble.connect.listener;

/**
 * Told when Bluetooth is switched on (true) or off (false).
 */
public interface BluetoothStateListener {
    void onBluetoothStateChanged(boolean openOrClosed);
}
