package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

/**
 * Carries a list of user codes. The setter keeps the caller's list itself, not a copy, and the
 * field is null until set.
 */
public class UserWorkStatusRequest extends BaseRequest implements Serializable {
    private List<String> userCodes;

    public List<String> getUserCodes() {
        return userCodes;
    }

    public void setUserCodes(List<String> userCodes) {
        this.userCodes = userCodes;
    }
}
