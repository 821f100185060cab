/*
 * Holds three strings for one activity entry: a main url, a detail url and a title. Each is stored
 * and returned unchanged, with no format check on the urls.
 */
package com.cylavo.worker.bean.respone.me;

import java.io.Serializable;

public class ActivityResponse implements Serializable {
    private String urlMain;
    private String urlDetail;
    private String title;

    public String getUrlMain() {
        return urlMain;
    }

    public void setUrlMain(String urlMain) {
        this.urlMain = urlMain;
    }

    public String getUrlDetail() {
        return urlDetail;
    }

    public void setUrlDetail(String urlDetail) {
        this.urlDetail = urlDetail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
