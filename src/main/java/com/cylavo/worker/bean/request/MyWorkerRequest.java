/*
 * Paging request that pairs a page number and page size with a program code and a principal code.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class MyWorkerRequest extends BaseRequest implements Serializable {
    /**
     * Boxed, so null is possible, and nothing here checks that the page number or size is
     * positive.
     */
    private Integer pageNum;
    private Integer pageSize;
    /**
     * Independent of principalCode, and either one can be left null.
     */
    private String programCode;
    private String principalCode;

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

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
