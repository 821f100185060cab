/*
 * Describes an employer with its code, nickname and operator code. The values are stored and
 * returned unchanged, and each getter yields null until its setter is called.
 */
package com.cylavo.worker.bean.respone;

public class EmployerResponse {
    private String employerCode;
    private String nickname;
    /**
     * Kept next to employerCode. The class does not tie the two codes together.
     */
    private String operatorCode;

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }
}
