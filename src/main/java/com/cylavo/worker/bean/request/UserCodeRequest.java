package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

/**
 * Carries a list of user codes with one principal code. The setter stores the caller's list
 * reference rather than a copy, so later edits to that list show through the getter.
 */
public class UserCodeRequest extends BaseRequest implements Serializable {
    private List<String> userCodes;
    private String principalCode;

    public List<String> getUserCodes() {
        return userCodes;
    }

    public void setUserCodes(List<String> userCodes) {
        this.userCodes = userCodes;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
