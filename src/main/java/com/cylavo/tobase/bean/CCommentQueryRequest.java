/*
 * Carries one review to send, on top of what BaseRequest holds: the text, a Float score, a list of
 * image strings, and codes for the reviewer, the project, the hire and the employer. Accessors are
 * plain; nothing is checked or defaulted.
 */
package com.cylavo.tobase.bean;

import com.cylavo.tobase.BaseRequest;
import java.util.List;

/**
 * A worker's review of an employer after a job.
 */
public class CCommentQueryRequest extends BaseRequest {
    private String content;
    private String principalCode;
    /**
     * Sent with principalCode; the same pair also appears in FriendListResponse.
     */
    private Integer principalType;
    /**
     * A Float, so fractional values fit; no range is enforced here.
     */
    private Float score;
    private String programCode;
    private String hireCode;
    private String employerCode;
    /**
     * setImages keeps the caller's list itself, so later changes to that list show up in the
     * request.
     */
    private List<String> images;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getHireCode() {
        return hireCode;
    }

    public void setHireCode(String hireCode) {
        this.hireCode = hireCode;
    }

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

}
