package com.cylavo.tobase.bean;

import java.io.Serializable;

/**
 * An upload token for the file store.
 */
public class ApplyToken implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
