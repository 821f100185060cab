package com.cylavo.tobase.bus.event;

/**
 * A keyed message posted on the RxBus.
 */
public class BusEvent {
    public int key;
    public Object value;

    public BusEvent() {
    }

    public BusEvent(int key, Object value) {
        this.key = key;
        this.value = value;
    }
}
