/*
 * Holds a name, a link URL and an image value for one banner item. The fields are independent, and
 * any of them may be null.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class BannerInfo implements Serializable {
    private String name;
    private String url;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
