/*
 * Carries one assist type code string on top of BaseRequest; it stays null until setAssistTypeCode
 * is called.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class AssistTypeCode extends BaseRequest implements Serializable {
    private String assistTypeCode;

    public String getAssistTypeCode() {
        return assistTypeCode;
    }

    public void setAssistTypeCode(String assistTypeCode) {
        this.assistTypeCode = assistTypeCode;
    }
}
