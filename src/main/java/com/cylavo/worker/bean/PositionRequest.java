/*
 * Adds a type and a page size to BaseRequest; both are Integer, so either can be left null instead
 * of defaulting to zero.
 */
package com.cylavo.worker.bean;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class PositionRequest extends BaseRequest implements Serializable {
    private Integer type;
    private Integer pageSize;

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
}
