/*
 * Groups a conversation and a RejectClassTextMessageContent into one object so both travel
 * together. Plain setters store them without checks, getters return them unchanged, and either
 * field is null until its setter runs.
 */
package cn.brimetec.chat.kit.bean;

import cn.wildfirechat.message.RejectClassTextMessageContent;
import cn.wildfirechat.model.Conversation;

public class ImRejectClassAllInfo {

    //会话
    private Conversation conversation;
    //消息内容
    private RejectClassTextMessageContent rejectClassTextMessageContent;

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public RejectClassTextMessageContent getRejectClassTextMessageContent() {
        return rejectClassTextMessageContent;
    }

    public void setRejectClassTextMessageContent(RejectClassTextMessageContent rejectClassTextMessageContent) {
        this.rejectClassTextMessageContent = rejectClassTextMessageContent;
    }
}
