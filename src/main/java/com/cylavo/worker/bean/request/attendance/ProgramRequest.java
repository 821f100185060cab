package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class ProgramRequest extends BaseRequest implements Serializable {
    private Integer pageNum;
    private String programCode;
    private int pageSize;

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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
