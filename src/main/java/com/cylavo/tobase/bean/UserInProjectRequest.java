/*
 * Pairs a user code with a project code for one request, on top of BaseRequest; both are plain
 * Strings with no checks.
 */
package com.cylavo.tobase.bean;

import com.cylavo.tobase.BaseRequest;

/**
 * Asks for a user's place in a project.
 */
public class UserInProjectRequest extends BaseRequest {
    private String userCode;
    private String programCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

}
