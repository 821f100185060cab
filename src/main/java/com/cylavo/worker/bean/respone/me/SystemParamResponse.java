/*
 * Wraps a single parameter value as a String; reading it as a number or a boolean is left to the
 * caller.
 */
package com.cylavo.worker.bean.respone.me;

import java.io.Serializable;

public class SystemParamResponse implements Serializable {
    private String paramValue;

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
