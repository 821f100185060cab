/*
 * Relays the IM client's message events to every live screen model. The first model built
 * registers one shared Relay with the client; each model joins the static LIVE list and leaves it
 * in onCleared. The relay sets received and about-to-send messages on each model's
 * messageLiveData, and sent, failed or changed ones on messageUpdateLiveData, as a new UiMessage
 * per model. Sending goes straight to the client, so a screen sees its own message only through
 * the relay.
 */
package cn.brimetec.chat.kit.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.brimetec.chat.kit.audio.AudioPlayManager;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnMessageUpdateListener;
import cn.wildfirechat.remote.OnReceiveMessageListener;
import cn.wildfirechat.remote.OnSendMessageListener;
import cn.wildfirechat.remote.SendMessageCallback;

/**
 * Sends messages and tells a screen each message that is sent, received or changed.
 */
public class MessageViewModel extends ViewModel {
    /** The live models; the IM client's listeners, added once, reach them through this list. */
    private static final List<MessageViewModel> LIVE = new CopyOnWriteArrayList<>();

    private final MutableLiveData<UiMessage> messageLiveData = new MutableLiveData<>();
    private final MutableLiveData<UiMessage> messageUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<UiMessage> messageRemovedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Map<String, String>> mediaUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Map<String, Long>> messageDeliverLiveData = new MutableLiveData<>();
    private final MutableLiveData<Map<String, Long>> messageReadLiveData = new MutableLiveData<>();

    public MessageViewModel() {
        // The lock makes the check, the registration and the add one step, so two models built at
        // once cannot both register a relay.
        synchronized (LIVE) {
            // Relay.added stays true once set, so listeners are added at most once per process,
            // even after LIVE empties again.
            if (LIVE.isEmpty() && !Relay.added) {
                Relay relay = new Relay();
                ChatManager.Instance().addOnReceiveMessageListener(relay);
                ChatManager.Instance().addSendMessageListener(relay);
                ChatManager.Instance().addOnMessageUpdateListener(relay);
                Relay.added = true;
            }
            LIVE.add(this);
        }
    }

    @Override
    protected void onCleared() {
        // Otherwise a cleared model would keep receiving values from the relay.
        LIVE.remove(this);
    }

    public MutableLiveData<UiMessage> messageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<UiMessage> messageUpdateLiveData() {
        return messageUpdateLiveData;
    }

    public MutableLiveData<UiMessage> messageRemovedLiveData() {
        return messageRemovedLiveData;
    }

    public MutableLiveData<Map<String, String>> mediaUpdateLiveData() {
        return mediaUpdateLiveData;
    }

    public MutableLiveData<Map<String, Long>> messageDeliverLiveData() {
        return messageDeliverLiveData;
    }

    public MutableLiveData<Map<String, Long>> messageReadLiveData() {
        return messageReadLiveData;
    }

    /** Sends content to the conversation; the message list gets it through the send listener. */
    public void sendMessage(Conversation conversation, MessageContent content) {
        // With no callback, the outcome reaches screens only through the relay.
        sendMessage(conversation, content, null);
    }

    /** As above; callback, when given, is told the outcome of this send. */
    public void sendMessage(Conversation conversation, MessageContent content, SendMessageCallback callback) {
        ChatManager.Instance().sendMessage(conversation, content, callback);
    }

    public void stopPlayAudio() {
        AudioPlayManager.getInstance().stopPlay();
    }

    private static class Relay implements OnReceiveMessageListener, OnSendMessageListener, OnMessageUpdateListener {
        static boolean added;

        @Override
        public void onReceiveMessage(List<Message> messages) {
            // With 3 messages and 2 models, each model's messageLiveData is set three times in
            // message order, six UiMessage objects in all. CopyOnWriteArrayList iterates a
            // snapshot, so models added or cleared meanwhile do not disturb the loop.
            for (Message message : messages) {
                for (MessageViewModel model : LIVE) {
                    model.messageLiveData.setValue(new UiMessage(message));
                }
            }
        }

        @Override
        public void onSendPrepare(Message message) {
            // The message reaches the list before the send completes; its outcome arrives later as
            // an update.
            for (MessageViewModel model : LIVE) {
                model.messageLiveData.setValue(new UiMessage(message));
            }
        }

        @Override
        public void onSendSuccess(Message message) {
            // Success and failure both arrive as updates; errorCode is not passed on.
            onMessageUpdate(message);
        }

        @Override
        public void onSendFail(Message message, int errorCode) {
            onMessageUpdate(message);
        }

        @Override
        public void onMessageUpdate(Message message) {
            for (MessageViewModel model : LIVE) {
                model.messageUpdateLiveData.setValue(new UiMessage(message));
            }
        }
    }
}
