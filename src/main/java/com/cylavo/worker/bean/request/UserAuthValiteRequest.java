package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Holds a name and an ID card number for an authentication check on top of BaseRequest; both are
 * plain Strings stored with no format or length check.
 */
public class UserAuthValiteRequest extends BaseRequest implements Serializable {
    private String name;
    private String idCardNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }
}
