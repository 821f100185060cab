/*
 * Couples a conversation with a rectification message content so both can be passed as one value.
 * The accessors store and return the references as given with no null checks, and unset fields
 * read null.
 */
package cn.brimetec.chat.kit.bean;

import cn.wildfirechat.message.RectificationMessageContent;
import cn.wildfirechat.model.Conversation;

public class ImRectificationAllInfo {



    //会话
    private Conversation conversation;
    //消息内容
    private RectificationMessageContent rectificationMessageContent;


    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public RectificationMessageContent getRectificationMessageContent() {
        return rectificationMessageContent;
    }

    public void setRectificationMessageContent(RectificationMessageContent rectificationMessageContent) {
        this.rectificationMessageContent = rectificationMessageContent;
    }
}
