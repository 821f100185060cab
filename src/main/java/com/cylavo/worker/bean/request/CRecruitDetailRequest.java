/*
 * Carries a job code, a principal code and a hire code on top of BaseRequest; the three strings
 * are independent and null until set.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class CRecruitDetailRequest extends BaseRequest implements Serializable {
    private String jobCode;
    private String principalCode;
    private String hireCode;

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getHireCode() {
        return hireCode;
    }

    /**
     * Any subset of the three codes may be left null; nothing here requires any one of them.
     */
    public void setHireCode(String hireCode) {
        this.hireCode = hireCode;
    }
}
