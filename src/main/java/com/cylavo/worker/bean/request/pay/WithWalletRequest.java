/*
 * Describes a wallet withdrawal as an amount string, a trade password and a withdrawal type. All
 * three are stored as given.
 */
package com.cylavo.worker.bean.request.pay;

import com.cylavo.tobase.BaseRequest;

public class WithWalletRequest extends BaseRequest {
    /**
     * The amount stays text, so its format and precision are whatever the caller supplied. No
     * numeric parsing happens here.
     */
    private String amountStr;
    private String tradePwd;
    private String withdrawalType;

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }

    public String getWithdrawalType() {
        return withdrawalType;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }
}
