/*
 * Paging request with a page number, a page size and a search key string. All three start null and
 * are stored unchecked.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class QueryBlackListPRequest extends BaseRequest implements Serializable {
    private Integer pageNum;
    private Integer pageSize;
    /**
     * May be left null, and this class supplies no default.
     */
    private String key;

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
