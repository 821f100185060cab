/*
 * Request bean holding a phone number and a password together with two separate type strings, type
 * and loginType, which callers set independently.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class LoginRequest extends BaseRequest implements Serializable {
    private String type;
    /**
     * Distinct from type. This class neither ties the two together nor limits either to known
     * values.
     */
    private String loginType;
    private String password;
    private String phone;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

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
}
