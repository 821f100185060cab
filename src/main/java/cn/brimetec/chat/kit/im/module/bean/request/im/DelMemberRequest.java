/*
 * Names a chat and a group plus the principal codes to remove, using plain accessors only.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class DelMemberRequest extends BaseRequest {

    private String workChatsCode;

    private String groupsCode;
    /**
     * The setter keeps the caller's list itself, not a copy. A null list, an empty list or
     * duplicate codes pass through unchanged.
     */
    private List<String> principalCodes;

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public List<String> getPrincipalCodes() {
        return principalCodes;
    }

    public void setPrincipalCodes(List<String> principalCodes) {
        this.principalCodes = principalCodes;
    }
}
