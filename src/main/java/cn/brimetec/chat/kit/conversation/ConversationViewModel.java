package cn.brimetec.chat.kit.conversation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/**
 * Loads a conversation's stored messages, oldest first, for the message list. channelPrivateChatUser
 * names the user of a channel's private chat; the chats of this app are none, so it is not read.
 */
public class ConversationViewModel extends ViewModel {
    private static final int LATEST_COUNT = 20;
    private final MutableLiveData<Conversation> clearConversationMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<Conversation> clearConversationMessageLiveData() {
        return clearConversationMessageLiveData;
    }

    public void clearUnreadStatus(Conversation conversation) {
        ChatManager.Instance().clearUnreadStatus(conversation);
    }

    /** The latest messages. */
    public MutableLiveData<List<UiMessage>> getMessages(Conversation conversation, String channelPrivateChatUser) {
        return wrap(ChatManager.Instance().getMessages(conversation, 0, true, LATEST_COUNT));
    }

    /** The focused message with up to count / 2 messages on each side of it. */
    public MutableLiveData<List<UiMessage>> loadAroundMessages(Conversation conversation, String channelPrivateChatUser, long focusMessageId, int count) {
        List<Message> messages = new ArrayList<>(ChatManager.Instance().getMessages(conversation, focusMessageId + 1, true, count / 2 + 1));
        messages.addAll(ChatManager.Instance().getMessages(conversation, focusMessageId, false, count / 2));
        return wrap(messages);
    }

    /** Up to count messages before the message fromMessageId. */
    public MutableLiveData<List<UiMessage>> loadOldMessages(Conversation conversation, String channelPrivateChatUser, long fromMessageId, long fromMessageUid, int count) {
        return wrap(ChatManager.Instance().getMessages(conversation, fromMessageId, true, count));
    }

    /** Up to count messages after the message fromMessageId. */
    public MutableLiveData<List<UiMessage>> loadNewMessages(Conversation conversation, String channelPrivateChatUser, long fromMessageId, int count) {
        return wrap(ChatManager.Instance().getMessages(conversation, fromMessageId, false, count));
    }

    private static MutableLiveData<List<UiMessage>> wrap(List<Message> messages) {
        List<UiMessage> uiMessages = new ArrayList<>();
        for (Message message : messages) {
            uiMessages.add(new UiMessage(message));
        }
        MutableLiveData<List<UiMessage>> data = new MutableLiveData<>();
        data.setValue(uiMessages);
        return data;
    }
}
