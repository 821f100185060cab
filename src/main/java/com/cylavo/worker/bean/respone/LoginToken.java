/*
 * Holds a token string and a register type for a response. The register type is a String, and both
 * fields are null until set.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class LoginToken implements Serializable {
    private String token;
    private String registerType;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }
}
