package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Requests one page of entries for a program and principal code, optionally filtered by an Integer
 * score. Every field is boxed or a String, so an unset score reads as null, which is distinct from
 * a score of 0. Page number and size get no default here, so unboxing an unset one throws
 * NullPointerException.
 */
public class NewCommemtRequest extends BaseRequest implements Serializable {
    private Integer pageNum;
    private String programCode;
    private Integer score;
    private String principalCode;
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

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
