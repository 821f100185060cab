/*
 * Carries a single project code on top of BaseRequest, with a plain getter and setter.
 */
package com.cylavo.tobase.bean;

import com.cylavo.tobase.BaseRequest;

/**
 * Names one project.
 */
public class ProgramCodeRequest extends BaseRequest {
    private String programCode;

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

}
