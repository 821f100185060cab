/*
 * Holds a name plus paging numbers as a mutable, serializable request built on BaseRequest; each
 * setter stores its argument and the matching getter returns it unchanged.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class CompanyRequest extends BaseRequest implements Serializable {
    /**
     * Boxed, so it stays null until set instead of defaulting to 0.
     */
    private Integer pageNum;
    private String name;
    private Integer pageSize;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
