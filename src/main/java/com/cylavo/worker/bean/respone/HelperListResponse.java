/*
 * Pairs a name with an assist type code for one list item. Both are Strings, stored as given and
 * null until set.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class HelperListResponse implements Serializable {
    private String name;
    private String assistTypeCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssistTypeCode() {
        return assistTypeCode;
    }

    public void setAssistTypeCode(String assistTypeCode) {
        this.assistTypeCode = assistTypeCode;
    }
}
