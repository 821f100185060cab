/*
 * Carries one agreement type string on top of what BaseRequest holds; it stays null until
 * setAgreementType is called.
 */
package com.cylavo.worker.bean;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class AgreementRequest extends BaseRequest implements Serializable {
    private String agreementType;

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }
}
