/*
 * Holds one app setting as the server returns it: its key, its value, the kind it belongs to and a
 * remark, all Strings with plain accessors and no checks, so any of them may be null.
 */
package com.cylavo.tobase.bean;

import java.io.Serializable;

/**
 * One app setting: a key and its value.
 */
public class AppConfigResponse implements Serializable {
    private String paramKey;
    private String paramValue;
    /**
     * A String, the same type as bizType in AppConfigRequest.
     */
    private String bizType;
    private String remark;

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
