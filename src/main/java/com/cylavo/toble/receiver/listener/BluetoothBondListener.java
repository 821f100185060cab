package com.cylavo.toble.receiver.listener;

/**
 * Told when the bond state (BluetoothDevice.BOND_*) of a device changes.
 */
public interface BluetoothBondListener {
    void onBondStateChanged(String mac, int bondState);
}
