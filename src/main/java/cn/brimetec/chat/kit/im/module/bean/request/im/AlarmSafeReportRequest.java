/*
 * Request body extending BaseRequest that carries a device id, a principal code and two Integer
 * codes, principalType and reportType. Values pass through the accessors unchanged. The boxed
 * Integers stay null unless they are set, unlike the sample numbers in the field comment.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class AlarmSafeReportRequest extends BaseRequest {

    /**
     * deviceId : string
     * principalCode : string
     * principalType : 1
     * reportType : 0
     */

    private String deviceId;
    private String principalCode;
    private Integer principalType;
    /**
     * No range check is made here, so any Integer, or null, is accepted.
     */
    private Integer reportType;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public Integer getReportType() {
        return reportType;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }
}
