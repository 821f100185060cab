/*
 * Holds an Integer status together with an image string; both are stored as given, and status
 * reads as null, not zero, before it is set.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class WorkTypeLicenseStatausResponse implements Serializable {
    private Integer status;
    private String image;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
