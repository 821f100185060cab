/*
 * Request bean holding an isRead number together with an applicant code and a principal code. It
 * does no checking and only stores what callers set.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class EditApplicationRecordReadStatusRequest extends BaseRequest implements Serializable {
    /**
     * Integer rather than boolean, so any number or null can be placed here.
     */
    private Integer isRead;
    private String applicantCode;
    private String principalCode;

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public String getApplicantCode() {
        return applicantCode;
    }

    public void setApplicantCode(String applicantCode) {
        this.applicantCode = applicantCode;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
