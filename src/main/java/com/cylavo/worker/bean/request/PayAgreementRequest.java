/*
 * Request bean holding three strings: a channel code, a product code and a request number, each
 * stored as given.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class PayAgreementRequest extends BaseRequest implements Serializable {
    private String channelCode;
    private String productCode;
    /**
     * A String rather than a number, so its digits and any leading zeros pass through unchanged.
     */
    private String requestNo;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }
}
