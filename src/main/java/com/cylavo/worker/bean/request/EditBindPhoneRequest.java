/*
 * Request bean bundling a phone number, a principal code, an SMS auth code and a user type, all
 * plain strings with no format checks in this class.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class EditBindPhoneRequest extends BaseRequest implements Serializable {
    private String phone;
    private String principalCode;
    private String smsAuthCode;
    /**
     * Held as free text, and nothing here restricts it to a fixed set of values.
     */
    private String userType;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getSmsAuthCode() {
        return smsAuthCode;
    }

    public void setSmsAuthCode(String smsAuthCode) {
        this.smsAuthCode = smsAuthCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
