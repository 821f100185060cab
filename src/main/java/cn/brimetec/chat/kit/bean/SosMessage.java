package cn.brimetec.chat.kit.bean;

/**
 * The SOS push's content: the work chat in distress, its chat type, the start time (ms) and the
 * time it lasts (s), all as the server sends them, in text.
 */
public class SosMessage {
    private String workchatsCode;
    private String chatType;
    private String startTime;
    private String expireTime;

    public String getWorkchatsCode() {
        return workchatsCode;
    }

    public void setWorkchatsCode(String workchatsCode) {
        this.workchatsCode = workchatsCode;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
