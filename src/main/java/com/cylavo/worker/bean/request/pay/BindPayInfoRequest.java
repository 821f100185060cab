/*
 * Carries a channel type and a code for binding payment details. The code is encrypted as soon as
 * it is set.
 */
package com.cylavo.worker.bean.request.pay;

import com.cylavo.tobase.BaseRequest;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.utils.AESUtil;

public class BindPayInfoRequest extends BaseRequest {
    private Integer channelType;
    private String code;

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public String getCode() {
        return code;
    }

    // Stored AES-encrypted; the plain value is kept out of the log
    public void setCode(String code) {
        KLog.d("CODE", "CODE:::::" + (code == null ? "null" : "***"));
        // After this line the field holds the AESUtil.encrypt output, not the argument. A setCode
        // followed by getCode therefore does not give back the original input.
        this.code = AESUtil.encrypt(code);
    }
}
