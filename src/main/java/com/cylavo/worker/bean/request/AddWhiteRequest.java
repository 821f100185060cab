/*
 * Adds a name, a phone, a business type and a principal code to BaseRequest; all four are plain
 * strings, null until set, with no check on the phone's format.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class AddWhiteRequest extends BaseRequest implements Serializable {
    private String name;
    private String phone;
    private String bizType;
    private String principalCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * Set on its own like the rest; nothing here ties the principal code to the name or the phone.
     */
    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
