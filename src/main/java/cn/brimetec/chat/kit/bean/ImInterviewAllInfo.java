/*
 * Pairs a conversation with an interview message content as one object. Each field is set and read
 * through plain accessors with no validation, both stay null until set, and nothing here ties the
 * content to the conversation.
 */
package cn.brimetec.chat.kit.bean;

import cn.wildfirechat.message.InterviewTextMessageContent;
import cn.wildfirechat.model.Conversation;

/**
 * @description: im邀请面试的响应事件
 **/
public class ImInterviewAllInfo {

    //会话
    private Conversation conversation;
    //消息内容
    private InterviewTextMessageContent interviewTextMessageContent;

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public InterviewTextMessageContent getInterviewTextMessageContent() {
        return interviewTextMessageContent;
    }

    public void setInterviewTextMessageContent(InterviewTextMessageContent interviewTextMessageContent) {
        this.interviewTextMessageContent = interviewTextMessageContent;
    }
}
