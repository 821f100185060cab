/*
 * Holds a single flat record of strings and one Integer category, with no nested lists, read and
 * written through plain accessors and serializable as a whole.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class RecruitNewestRespone implements Serializable {
    /**
     * Integer, not int, so an unset category reads as null; unboxing it in a switch or comparison
     * throws NullPointerException.
     */
    private Integer category;
    private String postCode;
    /**
     * Each code field is independent; no consistency between programCode, jobCode and postCode is
     * enforced here.
     */
    private String programCode;
    private String jobCode;
    private String workerTypeCode;
    private String programName;
    private String principalCode;
    private String title;
    /**
     * Stored as a String, so comparisons must use equals rather than numeric compare, and leading
     * zeros are kept as written.
     */
    private String cityId;

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
