package com.cylavo.toble.connect.listener;

import android.bluetooth.BluetoothDevice;

/**
 * Told when the A2DP profile connection state of a device changes.
 */
public abstract class BleConnectA2dpStateListener {
    protected abstract void onStateChanged(BluetoothDevice device, int state);
}
