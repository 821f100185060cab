/*
 * Holds the GATT services found on a connected device, in a list the profile owns from
 * construction on.
 */
package com.cylavo.toble.model;

import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;

/**
 * The GATT services a connected device offers.
 */
public class BleGattProfile {
    private final List<BluetoothGattService> services;

    public BleGattProfile(List<BluetoothGattService> services) {
        // The ArrayList copy means later changes to the caller's list do not reach this profile.
        this.services = new ArrayList<>(services);
    }

    public List<BluetoothGattService> getServices() {
        return services;
    }
}
