/*
 * Holds the filters and paging values for an evaluation query: a program code, a date string, role
 * and evaluate codes, and page number and size, on top of whatever BaseRequest carries.
 */
package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class QueryEvaluationRequest extends BaseRequest implements Serializable {
    private String programCode;
    private Integer pageNum;
    /**
     * Dates are kept as one raw String; nothing here parses or checks the format, so the caller
     * decides it.
     */
    private String dates;
    /**
     * Integer rather than int, so a filter left unset reads back as null.
     */
    private Integer roleType;
    private Integer evaluate;
    private Integer pageSize;

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Integer getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Integer evaluate) {
        this.evaluate = evaluate;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
