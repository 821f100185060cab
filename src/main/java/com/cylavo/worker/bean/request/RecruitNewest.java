package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Pairs a principal code with an Integer status for a request extending BaseRequest; both fields
 * stay null until their setters are called.
 */
public class RecruitNewest extends BaseRequest implements Serializable {
    private String principalCode;
    private Integer status;

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
