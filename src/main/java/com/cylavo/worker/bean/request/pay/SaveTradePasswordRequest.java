/*
 * Pairs a principal code with a trade password for saving that password.
 */
package com.cylavo.worker.bean.request.pay;

import com.cylavo.tobase.BaseRequest;

public class SaveTradePasswordRequest extends BaseRequest {
    private String principalCode;
    private String tradePwd;

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    /**
     * Stores the password exactly as passed; any hashing or encoding must happen before this call.
     */
    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }
}
