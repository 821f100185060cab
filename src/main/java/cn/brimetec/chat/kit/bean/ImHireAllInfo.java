/*
 * Bundles the conversation, the hire message content and the HireMessageContentViewHolder for one
 * hire message into a single object. Each is held by reference and exposed through plain accessors
 * with no checks, and any of the three stays null until its setter is called.
 */
package cn.brimetec.chat.kit.bean;

import cn.brimetec.chat.kit.conversation.message.viewholder.HireMessageContentViewHolder;
import cn.wildfirechat.message.HireTextMessageContent;
import cn.wildfirechat.model.Conversation;

/**
 * @description: 在IM-查看应聘通知成功后接收到此类事件
 **/
public class ImHireAllInfo {
    //会话
    private Conversation conversation;
    //消息内容
    private HireTextMessageContent hireTextMessageContent;
    /**
     * Keeps the view holder itself, so code that receives this object has the view alongside the
     * conversation and content.
     */
    private HireMessageContentViewHolder holder;

    public HireMessageContentViewHolder getHolder() {
        return holder;
    }

    public void setHolder(HireMessageContentViewHolder holder) {
        this.holder = holder;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public HireTextMessageContent getHireTextMessageContent() {
        return hireTextMessageContent;
    }

    public void setHireTextMessageContent(HireTextMessageContent hireTextMessageContent) {
        this.hireTextMessageContent = hireTextMessageContent;
    }
}
