/*
 * Holds a page number, a page size and a business type for a paged request, extending BaseRequest.
 */
package com.cylavo.worker.bean.request.me;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class SaferWhiteRequest extends BaseRequest implements Serializable {
    private Integer pageNum;
    /**
     * This bizType is an Integer, unlike the String bizType in SaveCertificateRequest and
     * QuestionRequest, so the value cannot be passed between these types unchanged.
     */
    private Integer bizType;
    private Integer pageSize;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
