/*
 * Describes one payment channel with four strings: type, code, display name and a request number.
 * Each accessor stores or returns its value unchanged, and requestNo is held beside the channel
 * fields with no check linking them.
 */
package com.cylavo.worker.bean.respone.pay;

import java.io.Serializable;

public class PayChanelResponse implements Serializable {
    private String channelType;
    private String channelCode;
    private String channelName;
    private String requestNo;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }
}
