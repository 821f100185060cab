package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Names the job to stop by its job code, with an Integer category and a principal code, on top of
 * BaseRequest. All three fields stay null until set, and the class does not check whether the
 * category matches the job.
 */
public class StopRecruitRequest extends BaseRequest implements Serializable {
    private String jobCode;
    private Integer category;
    private String principalCode;

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
