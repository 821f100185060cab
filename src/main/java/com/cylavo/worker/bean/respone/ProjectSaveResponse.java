/*
 * Holds the single programCode string, set and read through one setter and one getter, null until
 * set.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class ProjectSaveResponse implements Serializable {
    private String programCode;

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }
}
