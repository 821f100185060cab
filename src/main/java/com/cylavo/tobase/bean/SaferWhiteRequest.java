/*
 * Carries the page number, page size and kind for one white-list page request, on top of
 * BaseRequest.
 */
package com.cylavo.tobase.bean;

import com.cylavo.tobase.BaseRequest;

/**
 * Asks for a page of the safety white list.
 */
public class SaferWhiteRequest extends BaseRequest {
    private Integer pageNum;
    private Integer pageSize;
    /**
     * An Integer here, while AppConfigRequest sends its bizType as a String.
     */
    private Integer bizType;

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

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

}
