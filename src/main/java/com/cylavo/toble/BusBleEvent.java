package com.cylavo.toble;

/**
 * Event posted on RxBus between the Bluetooth service and the device screens. key 1: connect the
 * device in value; key 2: unbind the address in value; key 3: connection status, value 1 connected
 * and 0 disconnected.
 */
public class BusBleEvent {
    public int key;
    public Object value;
}
