/*
 * Carries a single bizId string on top of BaseRequest, null until set and stored with no check on
 * its form.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class AuthId extends BaseRequest implements Serializable {
    private String bizId;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }
}
