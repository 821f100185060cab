/*
 * Holds a single message string; unlike the request classes it does not extend BaseRequest.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;

public class AlarmResponse implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
