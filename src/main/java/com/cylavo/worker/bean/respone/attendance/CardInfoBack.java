/*
 * Holds three strings, url, request_id and end_date, with getters and setters whose names keep the
 * underscores, as in getRequest_id and getEnd_date; nothing is parsed, so end_date stays text.
 */
package com.cylavo.worker.bean.respone.attendance;

import java.io.Serializable;

public class CardInfoBack implements Serializable {
    private String url;
    private String request_id;
    private String end_date;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}
