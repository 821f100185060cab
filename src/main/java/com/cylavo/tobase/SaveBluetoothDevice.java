package com.cylavo.tobase;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

/**
 * The Bluetooth device (helmet button or earphone) the user paired, as stored in the settings:
 * its address, name and type. The system's BluetoothDevice and the signal strength hold only
 * while the app runs; they are not stored.
 */
public class SaveBluetoothDevice implements Serializable {

    private String addreass;
    private String name;
    private int deviceType;
    private transient BluetoothDevice bluetoothDevice;
    private transient int rssi;

    public SaveBluetoothDevice(String addreass, String name, int deviceType) {
        this.addreass = addreass;
        this.name = name;
        this.deviceType = deviceType;
    }

    public String getAddreass() {
        return addreass;
    }

    public String getName() {
        return name;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
