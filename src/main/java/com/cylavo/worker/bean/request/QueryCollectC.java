/*
 * Same fields as QueryCollectB (page number, page size and type), except that a user code stands
 * where QueryCollectB has an employer code.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class QueryCollectC extends BaseRequest implements Serializable {
    private Integer pageNum;
    /**
     * Boxed Integer, so an unset type stays null rather than 0.
     */
    private Integer type;
    private Integer pageSize;
    /**
     * Stored as given and not checked against any other field.
     */
    private String userCode;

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

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
