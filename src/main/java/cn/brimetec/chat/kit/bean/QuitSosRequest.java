/*
 * Request carrying three Strings, workchatCode, chatroomId and principalCode, as a subtype of
 * BaseRequest. Each has a plain getter and setter, nothing validates the values or relates them,
 * and any field left unset stays null.
 */
package cn.brimetec.chat.kit.bean;

import com.cylavo.tobase.BaseRequest;

public class QuitSosRequest extends BaseRequest {
    private String workchatCode;
    private String chatroomId;
    private String principalCode;

    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getWorkchatCode() {
        return workchatCode;
    }

    public void setWorkchatCode(String workchatCode) {
        this.workchatCode = workchatCode;
    }
}
