/*
 * Request bean naming one job by its job code, along with a category number and a principal code.
 * It only stores and returns these three values.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class DelRecruitJobRequest extends BaseRequest implements Serializable {
    /**
     * Boxed Integer, so it is null until set rather than 0.
     */
    private Integer category;
    private String jobCode;
    private String principalCode;

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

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
}
