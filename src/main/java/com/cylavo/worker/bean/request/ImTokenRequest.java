/*
 * Request bean carrying a client id, a platform number and a user code, each stored exactly as
 * set.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class ImTokenRequest extends BaseRequest implements Serializable {
    private String clientId;
    /**
     * Boxed Integer, so it stays null until set instead of defaulting to 0.
     */
    private Integer platform;
    private String userCode;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
