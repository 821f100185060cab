/*
 * Request bean pairing one work status string with a list of user codes.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

public class EditWorkStatusRequest extends BaseRequest implements Serializable {
    private String workStatus;
    private List<String> userCodeList;

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public List<String> getUserCodeList() {
        return userCodeList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * request.
     */
    public void setUserCodeList(List<String> userCodeList) {
        this.userCodeList = userCodeList;
    }
}
