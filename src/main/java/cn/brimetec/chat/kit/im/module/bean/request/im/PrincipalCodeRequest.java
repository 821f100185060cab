/*
 * Wraps a single principalCode string, readable and settable, which stays null until
 * setPrincipalCode is called.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class PrincipalCodeRequest extends BaseRequest {



    private String principalCode;

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
