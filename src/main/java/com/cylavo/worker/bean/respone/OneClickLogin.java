/*
 * Carries three strings, phone, registerType and token, through getters and setters; nothing is
 * validated or trimmed, and each stays null until set.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class OneClickLogin implements Serializable {
    private String phone;
    private String registerType;
    /**
     * Part of the object's Java serialized form like every other field, since none is marked
     * transient.
     */
    private String token;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
