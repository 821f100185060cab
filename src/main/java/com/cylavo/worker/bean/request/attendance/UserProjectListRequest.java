/*
 * Carries only a principal code, for a request that lists a user's projects.
 */
package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;

public class UserProjectListRequest extends BaseRequest {

    private String principalCode;

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
