/*
 * Holds paging values plus status and role type filters for a request, extending BaseRequest. Each
 * is an Integer and reads back null until set.
 */
package com.cylavo.worker.bean.request.me;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class WorkerEvaluteProjectRequest extends BaseRequest implements Serializable {
    private Integer pageNum;
    /**
     * Status and role type are raw codes with no range or allowed values enforced here; any
     * Integer, or null, is stored as given.
     */
    private Integer status;
    private Integer roleType;
    private Integer pageSize;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
