/*
 * Groups an SMS code, a name and an ID card number for a validation request, extending
 * BaseRequest. The values are stored as given with no format check, and each is null until set.
 */
package com.cylavo.worker.bean.request.pay;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class ValidateIdCardRequest extends BaseRequest implements Serializable {
    private String smsCode;
    private String name;
    private String idCard;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
