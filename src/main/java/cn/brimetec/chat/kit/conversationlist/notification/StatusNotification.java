package cn.brimetec.chat.kit.conversationlist.notification;

/**
 * A notice shown above the conversation lists, such as the state of the IM connection.
 */
public class StatusNotification {
    private final String text;

    public StatusNotification(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
