/*
 * Describes one program entry: its name, its code and a Boolean dissolve flag.
 */
package com.cylavo.worker.bean.respone.attendance;

import java.io.Serializable;

public class ProgramListResponse implements Serializable {
    private String programName;
    private String programCode;
    /**
     * isDissolveProgam is a Boolean object, so besides true and false it may be null; checking it
     * with Boolean.TRUE.equals avoids the NullPointerException that direct unboxing would throw.
     */
    private Boolean isDissolveProgam;

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public Boolean getIsDissolveProgam() {
        return isDissolveProgam;
    }

    public void setIsDissolveProgam(Boolean isDissolveProgam) {
        this.isDissolveProgam = isDissolveProgam;
    }
}
