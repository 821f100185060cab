// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

/**
 * A conversation as the list shows it: its last message, when it changed, the unread counts and
 * the user's settings. groupType is the product's type of the group (11 to 15), taken from the
 * group's info; 0 for other conversations. isError stays false.
 */
public class ConversationInfo {
    public Conversation conversation;
    public Message lastMessage;
    public long timestamp;
    public String draft;
    public UnreadCount unreadCount = new UnreadCount();
    public boolean isTop;
    public boolean isSilent;
    public boolean isError;
    public int groupType;

    public ConversationInfo() {
    }

    public int getGroupType() {
        return groupType;
    }
}
