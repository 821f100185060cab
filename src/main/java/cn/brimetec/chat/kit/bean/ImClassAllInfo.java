/*
 * A plain holder pairing a class-send text card with the conversation it belongs to; both fields
 * start null and are set through the setters.
 */
package cn.brimetec.chat.kit.bean;

import cn.wildfirechat.message.ClassSendTextMessageContent;
import cn.wildfirechat.model.Conversation;

/**
 * Posted when class members were picked from a class-member card: the card and its conversation.
 */
public class ImClassAllInfo {
    /**
     * May stay null; the conversation fragment then sends to its own open conversation.
     */
    private Conversation conversation;
    private ClassSendTextMessageContent classSendTextMessageContent;

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public ClassSendTextMessageContent getClassSendTextMessageContent() {
        return classSendTextMessageContent;
    }

    public void setClassSendTextMessageContent(ClassSendTextMessageContent classSendTextMessageContent) {
        this.classSendTextMessageContent = classSendTextMessageContent;
    }
}
