package com.cylavo.toface;

import com.cylavo.tobase.BaseRequest;

/**
 * Body of the attendance face check: the captured face as Base64 JPEG. toString gives its JSON
 * form (BaseRequest).
 */
public class VerifyRequest extends BaseRequest {

    private String baseCode;

    public String getBaseCode() {
        return baseCode;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }
}
