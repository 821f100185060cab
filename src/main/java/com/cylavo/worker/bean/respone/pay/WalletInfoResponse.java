/*
 * Holds a total balance and a frozen balance as Strings, stored and returned unchanged; any figure
 * derived from them, such as their difference, must be computed by the caller after parsing both.
 */
package com.cylavo.worker.bean.respone.pay;

import java.io.Serializable;

public class WalletInfoResponse implements Serializable {
    private String totalBalance;
    private String freezeBalance;

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(String freezeBalance) {
        this.freezeBalance = freezeBalance;
    }
}
