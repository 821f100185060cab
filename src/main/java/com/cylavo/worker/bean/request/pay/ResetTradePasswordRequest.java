/*
 * Pairs a password string with an access token for a reset request, extending BaseRequest. Both
 * are stored exactly as set.
 */
package com.cylavo.worker.bean.request.pay;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class ResetTradePasswordRequest extends BaseRequest implements Serializable {
    private String pwd;
    private String accessToken;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
