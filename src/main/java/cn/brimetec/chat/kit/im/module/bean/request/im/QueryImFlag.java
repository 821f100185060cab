/*
 * Combines a user code and a principal code with a page number and page size in one serializable
 * BaseRequest subclass, so a single object carries both the identities and the paging values.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class QueryImFlag extends BaseRequest implements Serializable {
    private String userCode;
    private String principalCode;
    /**
     * Both paging fields are boxed and stay null until set.
     */
    private Integer pageNum;
    private Integer pageSize;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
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
