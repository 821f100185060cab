package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Requests one page of completed evaluations for a program code, with an Integer evaluate filter.
 * Page number, page size and the filter all stay null unless set, and no default or range is
 * applied here.
 */
public class CompleteEvaluateQueryRequest extends BaseRequest implements Serializable {
    private Integer pageNum;
    private String programCode;
    private Integer evaluate;
    private Integer pageSize;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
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
