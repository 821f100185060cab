package cn.brimetec.chat.kit.bean;

/**
 * A group chat to open: its code and the chat type the conversation screen is started with.
 */
public class GroupChatsType {
    private String groupCode;
    private int chatType;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
}
