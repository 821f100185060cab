package com.cylavo.tobase.bus.event;

/**
 * A message posted on the RxBus under a number that says what it is.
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
