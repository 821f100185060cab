/*
 * Request bean carrying a single employer code string on top of what BaseRequest holds, and
 * serializable for transfer.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class CompanyEmployerRequest extends BaseRequest implements Serializable {
    private String employerCode;

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }
}
