/*
 * Carries the filters for one page of projects: page number and size, principal and project codes,
 * a name, a type, a list of status values and a bound-project switch. Every field is boxed or a
 * list, so each one can be left null.
 */
package com.cylavo.tobase.bean;

import com.cylavo.tobase.BaseRequest;
import java.util.List;

/**
 * Asks for a page of projects.
 */
public class ProgramRequest extends BaseRequest {
    private Integer pageNum;
    private Integer pageSize;
    private String principalCode;
    private String programCode;
    private String name;
    private Integer type;
    /**
     * setFilterStatus keeps the caller's list, not a copy.
     */
    private List<Integer> filterStatus;
    /**
     * Boolean, not boolean, so it has three states: null, true and false.
     */
    private Boolean filterBoundProgram;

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

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<Integer> getFilterStatus() {
        return filterStatus;
    }

    public void setFilterStatus(List<Integer> filterStatus) {
        this.filterStatus = filterStatus;
    }

    public Boolean getFilterBoundProgram() {
        return filterBoundProgram;
    }

    public void setFilterBoundProgram(Boolean filterBoundProgram) {
        this.filterBoundProgram = filterBoundProgram;
    }

}
