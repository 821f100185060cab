/*
 * Bundles a business type with front and back image values for a certificate save request,
 * extending BaseRequest.
 */
package com.cylavo.worker.bean.request.me;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class SaveCertificateRequest extends BaseRequest implements Serializable {
    private String bizType;
    /**
     * The front and back images are plain Strings, and nothing here checks that either is set, so
     * one side may be sent as null.
     */
    private String imageFront;
    private String imageBack;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getImageFront() {
        return imageFront;
    }

    public void setImageFront(String imageFront) {
        this.imageFront = imageFront;
    }

    public String getImageBack() {
        return imageBack;
    }

    public void setImageBack(String imageBack) {
        this.imageBack = imageBack;
    }
}
