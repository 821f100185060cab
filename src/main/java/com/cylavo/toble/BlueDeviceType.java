package com.cylavo.toble;

/**
 * Kinds of saved Bluetooth device: the talk button and the earphone (helmet headset). The type
 * number is what SaveBluetoothDevice stores.
 */
public enum BlueDeviceType {
    BUTTON(1),
    EARPHONE(2);

    private final int type;

    BlueDeviceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
