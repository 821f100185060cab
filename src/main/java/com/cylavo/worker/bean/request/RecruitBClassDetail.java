/*
 * Request bean holding a groups code, an employer code, a type number, a hire code and a delete
 * key, five values that callers set independently.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class RecruitBClassDetail extends BaseRequest implements Serializable {
    private String groupsCode;
    private String employerCode;
    /**
     * Boxed Integer and the only non-String field, so it is null rather than 0 until set.
     */
    private Integer type;
    private String hireCode;
    /**
     * A plain string like the codes above, and this class does not check or use it.
     */
    private String deleteKey;

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getHireCode() {
        return hireCode;
    }

    public void setHireCode(String hireCode) {
        this.hireCode = hireCode;
    }

    public String getDeleteKey() {
        return deleteKey;
    }

    public void setDeleteKey(String deleteKey) {
        this.deleteKey = deleteKey;
    }
}
