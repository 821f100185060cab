// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.model;

/** Unread messages of a conversation (or of all): plain, mentioning the user, mentioning all. */
public class UnreadCount {
    public int unread;
    public int unreadMention;
    public int unreadMentionAll;

    public UnreadCount() {
    }
}
