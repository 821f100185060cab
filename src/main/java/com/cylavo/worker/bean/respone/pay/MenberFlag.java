/*
 * Wraps one Integer rechargeType code that is null until set; its numeric values are defined by
 * whoever fills it.
 */
package com.cylavo.worker.bean.respone.pay;

import java.io.Serializable;

public class MenberFlag implements Serializable {
    private Integer rechargeType;

    public Integer getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }
}
