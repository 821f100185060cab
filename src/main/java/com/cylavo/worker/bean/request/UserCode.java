package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Bundles three independent string codes on top of BaseRequest. Each can be set alone and each
 * stays null until set; nothing here requires them together or checks one against another.
 */
public class UserCode extends BaseRequest implements Serializable {
    private String userCode;
    private String hireCode;
    private String deleteKey;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getHireCode() {
        return hireCode;
    }

    public void setHireCode(String hireCode) {
        this.hireCode = hireCode;
    }

    public String getDeleteKey() {
        return deleteKey;
    }

    public void setDeleteKey(String deleteKey) {
        this.deleteKey = deleteKey;
    }
}
