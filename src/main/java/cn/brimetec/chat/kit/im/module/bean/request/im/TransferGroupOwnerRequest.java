/*
 * A request bean that names a group by its code, the member who should become its owner, and that
 * member's user type. It only stores the three values set on it.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

/**
 * @Description 转让群主参数
 */
public class TransferGroupOwnerRequest extends BaseRequest {
    private String workChatsCode;//群code
    private String newOwner;//新群主code
    /**
     * A boxed Integer, so it is null unless a caller sets it, and unboxing it unchecked would
     * throw.
     */
    private Integer principalType;//新群主用户类型

    public String getNewOwner() {
        return newOwner;
    }

    public void setNewOwner(String newOwner) {
        this.newOwner = newOwner;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }
}
