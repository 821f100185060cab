/*
 * Holds ten String fields for one record: status, link id, job code, principal code and type, user
 * code, rejection, groups code, inter flow code and applicant code. Every value, including status
 * and principalType, is a String, so numeric-looking values arrive and compare as text.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;

public class ImRecruitFlowResponse implements Serializable {
    /**
     * A String, so comparing it needs equals with the exact text; "1" and "01" would not match.
     */
    private String status;
    private String linkId;
    private String jobCode;
    private String principalCode;
    /**
     * A String here although principalType is an Integer in AlarmSafeListResponse and
     * GroupMemberResponse, so values cannot pass between them without conversion.
     */
    private String principalType;
    private String userCode;
    private String rejection;
    private String groupsCode;
    private String interFlowCode;
    private String applicantCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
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

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getRejection() {
        return rejection;
    }

    public void setRejection(String rejection) {
        this.rejection = rejection;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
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
}
