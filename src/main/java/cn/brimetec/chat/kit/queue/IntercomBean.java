/*
 * Holds the state of one intercom stream: its start message, a queue of decoded audio slices
 * filled as they arrive, and its end message. A null endMessage marks the stream as still open,
 * and AudioQueueManager.remove keeps the entry mapped until it is set.
 */
package cn.brimetec.chat.kit.queue;

import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.IntercomMessageContent;

import java.util.concurrent.LinkedBlockingQueue;

public class IntercomBean {
    private UiMessage startMessage;
    private LinkedBlockingQueue<IntercomMessageContent> queue;
    private UiMessage endMessage;

    public UiMessage getStartMessage() {
        return startMessage;
    }

    public void setStartMessage(UiMessage startMessage) {
        this.startMessage = startMessage;
    }

    public LinkedBlockingQueue<IntercomMessageContent> getQueue() {
        return queue;
    }

    public void setQueue(LinkedBlockingQueue<IntercomMessageContent> queue) {
        this.queue = queue;
    }

    public UiMessage getEndMessage() {
        return endMessage;
    }

    public void setEndMessage(UiMessage endMessage) {
        this.endMessage = endMessage;
    }
}
