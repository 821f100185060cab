/*
 * Request body extending BaseRequest that holds three string codes: a principal, a work chat and a
 * target work chat. The accessors store and return each value unchanged, with no check that the
 * two chat codes differ or are set.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class BindingGroupRequest extends BaseRequest {


    /**
     * principalCode : string
     * targetWorkChatsCode : string
     * workChatsCode : string
     */

    private String principalCode;
    private String targetWorkChatsCode;
    private String workChatsCode;

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getTargetWorkChatsCode() {
        return targetWorkChatsCode;
    }

    public void setTargetWorkChatsCode(String targetWorkChatsCode) {
        this.targetWorkChatsCode = targetWorkChatsCode;
    }

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }
}
