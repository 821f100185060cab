/*
 * Request bean carrying a phone number, an SMS auth code and a password. It has no principal code,
 * so it is filled from those three values alone.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class FindPasswordRequest extends BaseRequest implements Serializable {
    private String password;
    private String phone;
    /**
     * Kept as a String, so leading zeros survive.
     */
    private String smsAuthCode;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsAuthCode() {
        return smsAuthCode;
    }

    public void setSmsAuthCode(String smsAuthCode) {
        this.smsAuthCode = smsAuthCode;
    }
}
