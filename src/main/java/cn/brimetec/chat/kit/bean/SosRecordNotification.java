/*
 * Carries a chatroom id together with the code and name held in openUserCode and openUserName. All
 * three are Strings with plain accessors that store and return values unchanged and read null
 * until set.
 */
package cn.brimetec.chat.kit.bean;

public class SosRecordNotification {
    private String chatroomId;
    private String openUserCode;
    private String openUserName;

    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public String getOpenUserCode() {
        return openUserCode;
    }

    public void setOpenUserCode(String openUserCode) {
        this.openUserCode = openUserCode;
    }

    public String getOpenUserName() {
        return openUserName;
    }

    public void setOpenUserName(String openUserName) {
        this.openUserName = openUserName;
    }
}
