/*
 * Carries the fields of one recruitment-flow request as plain mutable properties, each read and
 * written through its own getter and setter with no checks, conversion or defaults. Every field is
 * a reference or boxed type, so any field never set stays null, which lets a caller tell an unset
 * value apart from a zero or false one. Nothing here enforces which fields must be filled together
 * or in what order the setters are called.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.io.Serializable;

/**
 * Marked Serializable; every field declared here is a String, Integer or Boolean, all of which
 * standard Java serialization can write, so no field needs custom handling.
 */
public class ImRecruitFlowRequest extends BaseRequest  implements Serializable {


    private String attach;
    /**
     * applicantType is an Integer while principalType and status below are Strings, so these type
     * and status values cannot be compared with or copied into Integer fields elsewhere without
     * conversion.
     */
    private Integer applicantType;
    private String  rejection;
    private String  interFlowCode;
    private String  applicantCode;
    private String  customizeContent;
    /**
     * fristStart is a Boolean rather than a boolean, so it holds three states: true, false, or
     * null when never set; unboxing a null value in a condition throws NullPointerException.
     */
    private Boolean fristStart;

    private String groupsCode;
    private String jobCode;
    private String linkId;
    private String principalCode;
    private String principalType;
    private String remark;
    private String status;
    private String userCode;

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public Integer getApplicantType() {
        return applicantType;
    }

    public void setApplicantType(Integer applicantType) {
        this.applicantType = applicantType;
    }

    public String getRejection() {
        return rejection;
    }

    public void setRejection(String rejection) {
        this.rejection = rejection;
    }

    public String getInterFlowCode() {
        return interFlowCode;
    }

    public void setInterFlowCode(String interFlowCode) {
        this.interFlowCode = interFlowCode;
    }

    public String getApplicantCode() {
        return applicantCode;
    }

    public void setApplicantCode(String applicantCode) {
        this.applicantCode = applicantCode;
    }

    public String getCustomizeContent() {
        return customizeContent;
    }

    public void setCustomizeContent(String customizeContent) {
        this.customizeContent = customizeContent;
    }

    public Boolean getFristStart() {
        return fristStart;
    }

    public void setFristStart(Boolean fristStart) {
        this.fristStart = fristStart;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(String principalType) {
        this.principalType = principalType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
