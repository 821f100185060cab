/*
 * Holds old and new password strings for an update request, extending BaseRequest. Nothing here
 * compares or checks the two; both are stored as set.
 */
package com.cylavo.worker.bean.request.pay;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class UpdateTradePasswordRequest extends BaseRequest implements Serializable {
    private String oldPwd;
    private String newPwd;

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
