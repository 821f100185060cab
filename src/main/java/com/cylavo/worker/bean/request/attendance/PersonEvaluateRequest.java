/*
 * Describes one person's evaluation: attendance and evaluation codes, a comment, an image, a role
 * type, a score and three spare text slots. Values pass through the accessors unchanged, with no
 * validation.
 */
package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;

public class PersonEvaluateRequest extends BaseRequest {
    private String attendCode;
    private String comment;
    private String evalCode;
    /**
     * extends1 through extends3 are plain String slots. Nothing in this class gives them meaning
     * or links them to each other.
     */
    private String extends1;
    private String extends2;
    private String extends3;
    private String image;
    private String principalCode;
    private String programCode;
    /**
     * Integer rather than int, so roleType and score stay null until set. Unboxing them while null
     * throws a NullPointerException.
     */
    private Integer roleType;
    private Integer score;

    public String getAttendCode() {
        return attendCode;
    }

    public void setAttendCode(String attendCode) {
        this.attendCode = attendCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getEvalCode() {
        return evalCode;
    }

    public void setEvalCode(String evalCode) {
        this.evalCode = evalCode;
    }

    public String getExtends1() {
        return extends1;
    }

    public void setExtends1(String extends1) {
        this.extends1 = extends1;
    }

    public String getExtends2() {
        return extends2;
    }

    public void setExtends2(String extends2) {
        this.extends2 = extends2;
    }

    public String getExtends3() {
        return extends3;
    }

    public void setExtends3(String extends3) {
        this.extends3 = extends3;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
