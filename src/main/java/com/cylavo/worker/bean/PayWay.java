/*
 * Pairs a type string with a URL string; both are plain fields, null until set, with no check on
 * the URL's form.
 */
package com.cylavo.worker.bean;

import java.io.Serializable;

public class PayWay implements Serializable {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
