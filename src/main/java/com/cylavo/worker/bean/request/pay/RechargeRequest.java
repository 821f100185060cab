/*
 * Carries a page number, a page size and a pay time string for a paged listing request, extending
 * BaseRequest.
 */
package com.cylavo.worker.bean.request.pay;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class RechargeRequest extends BaseRequest implements Serializable {
    private Integer pageNum;
    private Integer pageSize;
    /**
     * The pay time is kept as text with no parsing, so its format is left to the code that fills
     * and reads it.
     */
    private String payTimeStr;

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

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr;
    }
}
