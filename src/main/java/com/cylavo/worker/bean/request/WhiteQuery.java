package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Pairs an Integer operator type with a string key; the type is null when unset and is not limited
 * to any set of values here.
 */
public class WhiteQuery extends BaseRequest implements Serializable {
    private Integer operatorType;
    private String key;

    public Integer getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(Integer operatorType) {
        this.operatorType = operatorType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
