/*
 * Holds a business id paired with a user authorisation token, both stored and returned as plain
 * strings.
 */
package com.cylavo.worker.bean.respone;

public class AuthToken {

    private String bizId;
    private String userAuthToken;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getUserAuthToken() {
        return userAuthToken;
    }

    public void setUserAuthToken(String userAuthToken) {
        this.userAuthToken = userAuthToken;
    }
}
