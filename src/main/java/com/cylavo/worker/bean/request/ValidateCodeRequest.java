package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Holds the fields for a code validation call on top of BaseRequest: type, code, principal code,
 * phone and template number. All five are Strings that stay null until their setters run. No field
 * is checked for format or presence, and the class applies no rule that links the phone to the
 * code.
 */
public class ValidateCodeRequest extends BaseRequest implements Serializable {
    private String type;
    private String code;
    private String principalCode;
    private String phone;
    private String templateNo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTemplateNo() {
        return templateNo;
    }

    public void setTemplateNo(String templateNo) {
        this.templateNo = templateNo;
    }
}
