/*
 * Pairs a phone string with a list of type strings; the list is stored and returned by reference,
 * so edits made to it from outside show up here.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class UserTypeResponse implements Serializable {
    private List<String> type;
    private String phone;

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
