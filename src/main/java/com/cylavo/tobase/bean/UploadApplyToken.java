/*
 * Request payload that extends BaseRequest with five string fields for an upload token
 * application, each read and written through a plain getter and setter with no checks.
 */
package com.cylavo.tobase.bean;

import com.cylavo.tobase.BaseRequest;

public class UploadApplyToken extends BaseRequest {

    private String bucket;              // Bucket名称
    private String jno;                 // 工号
    private String principalCode;       // 所属部门编号
    /**
     * Unlabelled free-text field; stored as given, so null or empty values pass through unchanged.
     */
    private String remark;
    private String system;              // 所属系统


    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getJno() {
        return jno;
    }

    public void setJno(String jno) {
        this.jno = jno;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }
}
