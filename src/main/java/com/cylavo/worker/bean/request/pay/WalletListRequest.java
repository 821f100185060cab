/*
 * Carries a creation time string and a page number and size for a paged list request, extending
 * BaseRequest.
 */
package com.cylavo.worker.bean.request.pay;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class WalletListRequest extends BaseRequest implements Serializable {
    /**
     * The creation time is kept as text, not a date type, so nothing here parses or checks it.
     */
    private String createTimeStr;
    private Integer pageNum;
    private Integer pageSize;

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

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
}
