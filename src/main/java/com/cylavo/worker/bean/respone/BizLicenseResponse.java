/*
 * Holds an image value and a status for a response. The status is a String here rather than the
 * Integer codes used by the request types.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class BizLicenseResponse implements Serializable {
    private String image;
    private String status;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
