package com.cylavo.tobase.bean;

/**
 * What an empty list shows: an image and a line of text.
 */
public class EventContaner {
    private int icon;
    private String text;

    public EventContaner(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
