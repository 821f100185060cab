package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Sends two settings for one principal code. isPush and isMute are Integers rather than Booleans,
 * so any int value, or null when unset, passes through this class unchanged.
 */
public class SystemConfigRequest extends BaseRequest implements Serializable {
    private String principalCode;
    private Integer isPush;
    private Integer isMute;

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Integer getIsPush() {
        return isPush;
    }

    public void setIsPush(Integer isPush) {
        this.isPush = isPush;
    }

    public Integer getIsMute() {
        return isMute;
    }

    public void setIsMute(Integer isMute) {
        this.isMute = isMute;
    }
}
