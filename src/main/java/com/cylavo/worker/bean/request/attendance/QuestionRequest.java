/*
 * Carries a single business type string on top of BaseRequest; it stays null until setBizType is
 * called.
 */
package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class QuestionRequest extends BaseRequest implements Serializable {
    private String bizType;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
