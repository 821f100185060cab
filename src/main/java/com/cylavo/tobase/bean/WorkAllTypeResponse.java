/*
 * Holds one work type's code and name as Strings with plain accessors; either may be null.
 */
package com.cylavo.tobase.bean;

import java.io.Serializable;

/**
 * A work type.
 */
public class WorkAllTypeResponse implements Serializable {
    private String workTypeCode;
    private String name;

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
