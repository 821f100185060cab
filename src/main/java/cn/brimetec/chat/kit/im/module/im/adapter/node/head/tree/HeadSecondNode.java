package cn.brimetec.chat.kit.im.module.im.adapter.node.head.tree;

import cn.brimetec.chat.kit.im.module.bean.SystemMessage;
import cn.brimetec.chat.kit.im.module.bean.response.im.AlarmResponse;
import cn.wildfirechat.model.ConversationInfo;

/**
 * A fixed row at the head of the message list: 0 safety alarms, 1 safety messages, 2 system
 * notices, 3 custom service. It holds the latest item of its kind: an alarm, a system notice, or
 * the conversation (for rows 1 and 3).
 */
public class HeadSecondNode {
    private final int type;
    private ConversationInfo conversationInfo;
    private SystemMessage customMessage;
    private AlarmResponse alarmResponse;

    public HeadSecondNode(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The row's latest conversation when this is the row of that type; null otherwise. */
    public ConversationInfo getConversationInfo(int type) {
        return this.type == type ? conversationInfo : null;
    }

    public void setConversationInfo(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public SystemMessage getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(SystemMessage customMessage) {
        this.customMessage = customMessage;
    }

    public AlarmResponse getAlarmResponse() {
        return alarmResponse;
    }

    public void setAlarmResponse(AlarmResponse alarmResponse) {
        this.alarmResponse = alarmResponse;
    }
}
