/*
 * Same shape as HandleCollectB, except that a user code takes the place of the principal code. It
 * stores a collection code, a type number and a collect flag.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class HandleCollectC extends BaseRequest implements Serializable {
    private String collectionCode;
    private Integer type;
    private String userCode;
    /**
     * Boxed Boolean, so it is null until set, and unboxing it while null throws
     * NullPointerException.
     */
    private Boolean collect;

    public String getCollectionCode() {
        return collectionCode;
    }

    public void setCollectionCode(String collectionCode) {
        this.collectionCode = collectionCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }
}
