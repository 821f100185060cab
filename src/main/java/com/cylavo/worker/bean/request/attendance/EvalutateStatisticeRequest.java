/*
 * Pairs a program code with a single dates string for an evaluation statistics request. No format
 * is imposed on dates.
 */
package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;

public class EvalutateStatisticeRequest extends BaseRequest {
    private String dates;
    private String programCode;

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }
}
