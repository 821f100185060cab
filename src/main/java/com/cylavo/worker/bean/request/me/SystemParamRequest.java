/*
 * Wraps a single customCode value for a request for system parameters.
 */
package com.cylavo.worker.bean.request.me;

import com.cylavo.tobase.BaseRequest;

public class SystemParamRequest extends BaseRequest {
    private String customCode;

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }
}
