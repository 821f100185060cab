/*
 * Pairs one workChatsCode with a list of principal codes; as in QuitClassRequest, the list is kept
 * by reference, so later changes to it show here, and a null or empty list is stored as is.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class QuitGroupRequest extends BaseRequest {



    private String workChatsCode;
    private List<String> principalCodes;

    public List<String> getPrincipalCodes() {
        return principalCodes;
    }

    public void setPrincipalCodes(List<String> principalCodes) {
        this.principalCodes = principalCodes;
    }

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }
}
