/*
 * Carries one flat group status record (a work chat code, name, avatar and three boxed Integers)
 * as getters and setters with no logic.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

public class GroupStatusResponse {

    private String avatar;
    private Integer chatNum;
    /**
     * closeListen and openListen are independent boxed Integers with nothing tying them together,
     * so both, either or neither may be set, and unboxing a null one throws NullPointerException.
     */
    private Integer closeListen;
    private String name;
    private Integer openListen;
    private String workChatsCode;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getChatNum() {
        return chatNum;
    }

    public void setChatNum(Integer chatNum) {
        this.chatNum = chatNum;
    }

    public Integer getCloseListen() {
        return closeListen;
    }

    public void setCloseListen(Integer closeListen) {
        this.closeListen = closeListen;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOpenListen() {
        return openListen;
    }

    public void setOpenListen(Integer openListen) {
        this.openListen = openListen;
    }

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }
}
