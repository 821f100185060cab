/*
 * Pairs a name with an enterprise code for one response item. Both are Strings, stored as given
 * and null until set.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class EnterpriseResponse implements Serializable {
    private String name;
    private String enterpriseCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }
}
