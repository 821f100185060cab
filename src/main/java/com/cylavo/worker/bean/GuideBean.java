/*
 * Adds an abbreviation string and a version number to BaseRequest; version is an Integer, so it
 * can stay null where an int would read 0.
 */
package com.cylavo.worker.bean;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class GuideBean extends BaseRequest implements Serializable {
    private String abbreviation;
    private Integer version;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
