/*
 * Carries two Integer settings, isMute and isPush, with plain get and set access; both read as
 * null until a setter or a deserializer fills them.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class SystemConfigResponse implements Serializable {
    private Integer isMute;
    private Integer isPush;

    public Integer getIsMute() {
        return isMute;
    }

    public void setIsMute(Integer isMute) {
        this.isMute = isMute;
    }

    public Integer getIsPush() {
        return isPush;
    }

    public void setIsPush(Integer isPush) {
        this.isPush = isPush;
    }
}
