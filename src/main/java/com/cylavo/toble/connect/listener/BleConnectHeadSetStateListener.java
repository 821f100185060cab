package com.cylavo.toble.connect.listener;

import android.bluetooth.BluetoothDevice;

/**
 * Told when the headset profile connection state of a device changes.
 */
public abstract class BleConnectHeadSetStateListener {
    protected abstract void onStateChanged(BluetoothDevice device, int state);
}
