package com.cylavo.tobase.bean;

import com.cylavo.tobase.BaseRequest;

/**
 * Asks for the app settings of one kind (bizType).
 */
public class AppConfigRequest extends BaseRequest {
    private String bizType;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

}
