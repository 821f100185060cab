/*
 * Request bean holding a type number, a collection code, a principal code and a collect flag.
 * HandleCollectC has the same fields but a user code in place of the principal code.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class HandleCollectB extends BaseRequest implements Serializable {
    private Integer type;
    private String collectionCode;
    private String principalCode;
    /**
     * Boxed Boolean, so it has three states: true, false and null. Unboxing a null value into a
     * boolean throws NullPointerException.
     */
    private Boolean collect;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCollectionCode() {
        return collectionCode;
    }

    public void setCollectionCode(String collectionCode) {
        this.collectionCode = collectionCode;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }
}
