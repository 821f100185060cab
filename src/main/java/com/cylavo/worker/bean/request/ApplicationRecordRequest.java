/*
 * A paged query on top of BaseRequest: page number and size, a user type, a list of statuses and
 * three codes for principal, user and job, each null until set.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

public class ApplicationRecordRequest extends BaseRequest implements Serializable {
    /**
     * pageNum and pageSize are Integer, so an unset page stays null rather than 0, and no range is
     * enforced on either.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer userType;
    private List<Integer> statusList;
    private String principalCode;
    private String userCode;
    private String jobCode;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through this
     * request; null and empty lists are both accepted.
     */
    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }
}
