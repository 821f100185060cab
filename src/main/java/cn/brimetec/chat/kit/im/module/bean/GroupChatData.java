/*
 * Serializable holder for a conversation with its group type, avatar and name, read and written
 * only through plain getters and setters.
 */
package cn.brimetec.chat.kit.im.module.bean;

import java.io.Serializable;

public class GroupChatData implements Serializable {
    /**
     * Kept exactly as passed to the setter, not copied.
     */
    private cn.wildfirechat.model.Conversation conversation;
    /**
     * Boxed, so it stays null until set; unboxing it while unset throws NullPointerException.
     */
    private Integer groupType;
    private String avatar;
    private String name;

    public cn.wildfirechat.model.Conversation getConversation() {
        return conversation;
    }

    public void setConversation(cn.wildfirechat.model.Conversation conversation) {
        this.conversation = conversation;
    }

    public Integer getGroupType() {
        return groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
