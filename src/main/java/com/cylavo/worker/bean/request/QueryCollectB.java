/*
 * Paging request holding a page number, a page size, a type number and an employer code.
 * QueryCollectC has the same shape with a user code in place of the employer code.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class QueryCollectB extends BaseRequest implements Serializable {
    private Integer pageNum;
    /**
     * Boxed Integer, null until set, with no range or allowed values checked here.
     */
    private Integer type;
    private Integer pageSize;
    private String employerCode;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }
}
