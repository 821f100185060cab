/*
 * Request bean linking an employer code to an applicant code. Both strings are stored unchecked
 * and start null, and the class holds no other state beyond what BaseRequest holds.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class HireRequest extends BaseRequest implements Serializable {
    private String employerCode;
    private String applicantCode;

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }

    public String getApplicantCode() {
        return applicantCode;
    }

    public void setApplicantCode(String applicantCode) {
        this.applicantCode = applicantCode;
    }
}
