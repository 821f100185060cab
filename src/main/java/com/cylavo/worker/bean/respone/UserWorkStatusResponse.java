/*
 * Wraps a single Integer work status code that reads as null until it is set.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class UserWorkStatusResponse implements Serializable {
    private Integer workStatus;

    public Integer getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }
}
