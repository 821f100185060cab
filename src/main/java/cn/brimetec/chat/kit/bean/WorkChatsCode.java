/*
 * Request wrapping a single String, workChatsCode, as a subtype of BaseRequest, with a plain
 * getter and setter and no checks.
 */
package cn.brimetec.chat.kit.bean;

import com.cylavo.tobase.BaseRequest;

/**
 * description: 绑定安全人员的 类型
 **/
public class WorkChatsCode extends BaseRequest {
    private String workChatsCode;

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }
}
