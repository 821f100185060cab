/*
 * A paged query on top of BaseRequest with a principal code, a blocked principal code and a
 * principal type; every field is boxed or a string and starts null.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class BlackQueryRequest extends BaseRequest implements Serializable {
    /**
     * Page number and size are Integer, so either may be left null, and nothing checks that they
     * are positive.
     */
    private Integer pageNum;
    private String blockedPrincipalCode;
    private String principalCode;
    private Integer pageSize;
    private Integer principalType;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public String getBlockedPrincipalCode() {
        return blockedPrincipalCode;
    }

    /**
     * Kept apart from principalCode; nothing here stops the two codes from being equal.
     */
    public void setBlockedPrincipalCode(String blockedPrincipalCode) {
        this.blockedPrincipalCode = blockedPrincipalCode;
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

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }
}
