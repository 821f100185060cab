/*
 * Request bean holding a category number and a principal code, both null until set.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class CheckClassRecruitRequest extends BaseRequest implements Serializable {
    /**
     * Boxed Integer, so an unset category is null rather than 0.
     */
    private Integer category;
    private String principalCode;

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
