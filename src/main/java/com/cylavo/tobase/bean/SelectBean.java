package com.cylavo.tobase.bean;

import java.io.Serializable;

/**
 * An item of a selection list.
 */
public class SelectBean implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
