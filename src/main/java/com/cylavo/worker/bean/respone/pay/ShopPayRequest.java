/*
 * Request that adds one customizeCode string to the fields BaseRequest provides, with no parceling
 * or checks of its own.
 */
package com.cylavo.worker.bean.respone.pay;

import com.cylavo.tobase.BaseRequest;

public class ShopPayRequest extends BaseRequest {

    private String customizeCode;

    public String getCustomizeCode() {
        return customizeCode;
    }

    public void setCustomizeCode(String customizeCode) {
        this.customizeCode = customizeCode;
    }
}
