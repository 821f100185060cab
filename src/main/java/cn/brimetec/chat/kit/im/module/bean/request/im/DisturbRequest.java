/*
 * Collects a member's settings for a chat or group: alias, delState, isAutoListen, msgDisturb and
 * the principal it applies to. It exposes them only through plain getters and setters, performs no
 * checks, and is not Parcelable.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class DisturbRequest extends BaseRequest {


    private String alias;
    private String delState;
    private String groupsCode;
    /**
     * isAutoListen, msgDisturb and principalType are boxed Integers, so leaving one unset keeps it
     * null rather than zero.
     */
    private Integer isAutoListen;
    private Integer msgDisturb;
    private String principalCode;
    private Integer principalType;

   /**
    * Declared apart from the other fields, but it behaves the same way: a plain String that is
    * null until setWorkChatsCode is called.
    */
   private String  workChatsCode;

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDelState() {
        return delState;
    }

    public void setDelState(String delState) {
        this.delState = delState;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public Integer getIsAutoListen() {
        return isAutoListen;
    }

    public void setIsAutoListen(Integer isAutoListen) {
        this.isAutoListen = isAutoListen;
    }

    public Integer getMsgDisturb() {
        return msgDisturb;
    }

    public void setMsgDisturb(Integer msgDisturb) {
        this.msgDisturb = msgDisturb;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }
}
