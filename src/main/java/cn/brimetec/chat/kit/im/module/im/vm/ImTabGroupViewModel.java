package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.audio.AudioPlayManager;
import cn.brimetec.chat.kit.audio.AudioPlayManager3;
import cn.brimetec.chat.kit.audio.AudioRecorder3;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.im.module.bean.request.im.QueryCurrentUserAutoListenerRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;
import cn.brimetec.chat.kit.queue.AudioQueueManager;
import cn.brimetec.chat.kit.queue.IntercomBean;
import cn.wildfirechat.message.AlarmSaferCancelMessageContent;
import cn.wildfirechat.message.AlarmSaferMessageContent;
import cn.wildfirechat.message.AvatarMessageContent;
import cn.wildfirechat.message.IntercomEndMessageContent;
import cn.wildfirechat.message.IntercomMessageContent;
import cn.wildfirechat.message.IntercomStartMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.NameMessageContent;
import cn.wildfirechat.message.SaferMessageContent;
import cn.wildfirechat.message.SosCutMessageContent;
import cn.wildfirechat.message.SosEndMessageContent;
import cn.wildfirechat.message.SosStartMessageContent;
import cn.wildfirechat.message.WorkStatusMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnReceiveMessageListener;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.bus.RxBus;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The intercom tab: the user's group chats (conversationListLiveGroupData), those changed by new
 * messages (updateConversationListLiveGroupData) or removed, their unread count, the auto-listen
 * switch of a group, and talking into a chat that is not on screen.
 */
public class ImTabGroupViewModel extends CallViewModel {
    private static final List<Conversation.ConversationType> TYPES = Collections.singletonList(Conversation.ConversationType.Group);
    private static final List<Integer> LINES = Collections.singletonList(0);

    public MutableLiveData<List<ConversationInfo>> conversationListLiveGroupData = new MutableLiveData<>();
    public MutableLiveData<List<ConversationInfo>> updateConversationListLiveGroupData = new MutableLiveData<>();
    public MutableLiveData<Conversation> updateConversationListLiveGroupDataRemove = new MutableLiveData<>();
    private final MutableLiveData<UnreadCount> unreadCountLiveData = new MutableLiveData<>();
    /**
     * Kept in a field so onCleared removes the very instance that was added; a new method
     * reference written there would be a different object and would not match.
     */
    private final OnReceiveMessageListener receiveListener = this::onReceiveMessage;

    public ImTabGroupViewModel(Application application, HttpRepository model) {
        super(application, model);
        ChatManager.Instance().addOnReceiveMessageListener(receiveListener);
        // Locking on Talk.class makes the check and the setting of Talk.added one step, so two
        // tabs built at the same moment cannot both add a Talk listener.
        synchronized (Talk.class) {
            if (!Talk.added) {
                ChatManager.Instance().addOnReceiveMessageListener(new Talk());
                Talk.added = true;
            }
        }
    }

    /**
     * Runs for every received batch. Messages of other types or lines are skipped, and several
     * messages of one group add that group's conversation once per message.
     */
    private void onReceiveMessage(List<Message> messages) {
        List<ConversationInfo> changed = new ArrayList<>();
        for (Message message : messages) {
            if (message.conversation.type == Conversation.ConversationType.Group && message.conversation.line == 0) {
                changed.add(ChatManager.Instance().getConversation(message.conversation));
            }
        }
        if (!changed.isEmpty()) {
            // postValue works from any thread. An empty batch posts nothing, so observers never
            // get an empty update or a recount for unrelated messages.
            updateConversationListLiveGroupData.postValue(changed);
            unreadCountLiveData.postValue(ChatManager.Instance().getUnreadCount(TYPES, LINES));
        }
    }

    public MutableLiveData<UnreadCount> unreadCountLiveData() {
        return unreadCountLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removing the same receiveListener instance stops the client from calling into a cleared
        // view model that posts to LiveData nobody observes.
        ChatManager.Instance().removeOnReceiveMessageListener(receiveListener);
    }

    /** Shows the loading state, then the group chats. */
    public void getDataGroup() {
        // The load event is fired before the list is posted, so the screen is in its loading state
        // when the data arrives.
        getUC().getLoadEvent().call();
        getDataNoLoad();
    }

    public void getDataNoLoad() {
        // Reads the list straight from the client; postValue delivers it to observers on the main
        // thread.
        conversationListLiveGroupData.postValue(ChatManager.Instance().getConversationList(TYPES, LINES));
        unreadCountLiveData.postValue(ChatManager.Instance().getUnreadCount(TYPES, LINES));
    }

    @Override
    public void removeConversation(ConversationInfo conversationInfo, boolean removeMsg) {
        super.removeConversation(conversationInfo, removeMsg);
        // Only the conversation is posted, after the base removal returns, so the list can drop
        // the matching row without a reload.
        updateConversationListLiveGroupDataRemove.postValue(conversationInfo.conversation);
    }

    /** Turns auto-listen of a group off; listener gets the answer. */
    public void setClose(String groupCode, int groupType, HttpResultListener<Boolean> listener) {
        // Nothing here closes this dialog on either switch; the caller's listener, which receives
        // the answer, has to dismiss it.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.setCloseAutoLisenter(autoListen(groupCode, groupType)), this, listener);
    }

    /** Turns auto-listen of a group on; listener gets the answer. */
    public void setOpen(String groupCode, int groupType, HttpResultListener<Boolean> listener) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.setOpenAutoLisenter(autoListen(groupCode, groupType)), this, listener);
    }

    /**
     * Both switches send the same body: the group code as target code and the group type as target
     * type, serialised by toString.
     */
    private static String autoListen(String groupCode, int groupType) {
        QueryCurrentUserAutoListenerRequest request = new QueryCurrentUserAutoListenerRequest();
        request.setTargetCode(groupCode);
        request.setTargetType(groupType);
        return request.toString();
    }

    /**
     * Talks into conversation from startTime: other sound stops, and the recording goes out as an
     * intercom start message, its slices, and an end message, all under the recording's key.
     */
    public void startRecorder(Conversation conversation, long startTime) {
        // Stops whatever AudioPlayManager is playing before recording begins.
        AudioPlayManager.getInstance().stopPlay();
        AudioRecorder3 recorder = AudioRecorder3.getInstance();
        // Each call sets a new listener on the shared recorder that captures this conversation,
        // and every message from this recording goes to it. The same audioKey goes into the start
        // message, each slice and the end message.
        recorder.setRecordListener(new AudioRecorder3.RecorderListener() {
            @Override
            public void onStart(String audioKey) {
                ChatManager.Instance().sendMessage(conversation, new IntercomStartMessageContent(audioKey), null);
            }

            @Override
            public void onData(byte[] amr, String audioKey) {
                // Each AMR chunk from the recorder is sent as its own message as soon as it
                // arrives, so the talk streams out instead of waiting for the end.
                ChatManager.Instance().sendMessage(conversation, new IntercomMessageContent(audioKey, amr), null);
            }

            @Override
            public void success(String audioKey) {
                ChatManager.Instance().sendMessage(conversation, new IntercomEndMessageContent(audioKey), null);
            }
        });
        // The start time is set before startRecord is called, so the recorder already holds it
        // when recording begins.
        recorder.setStartTime(startTime);
        recorder.startRecord();
    }

    /**
     * Heard once per process, whichever intercom tab is alive: the SOS signals go to the bus (the
     * tab's sticky subscriptions), the safety-officer and work status signals to the bus too (the
     * "me" tab, the home's status button), the alarm signals and the user's name and avatar to LiveEventBus
     * under their class's name (the alarm monitor, the "me" tab; the name and avatar also under
     * "UpdateUserInfo", which reloads the user), and the talk of the conversation listened to (the auto-listen
     * target, or a single chat) is queued and played, one talk after another.
     */
    private static class Talk implements OnReceiveMessageListener {
        /**
         * Read and written only under the Talk.class lock in the constructor; it becomes true once
         * a Talk listener has been registered.
         */
        static boolean added;

        @Override
        public void onReceiveMessage(List<Message> messages) {
            // Each message is checked against the branches in order and handled by the first one
            // that matches; content that matches none is ignored.
            AudioQueueManager queue = AudioQueueManager.getInstance();
            for (Message message : messages) {
                MessageContent content = message.content;
                if (content instanceof SosStartMessageContent || content instanceof SosCutMessageContent || content instanceof SosEndMessageContent) {
                    // Posted sticky, so a subscriber that registers after the signal still
                    // receives the latest one.
                    RxBus.getDefault().postSticky(content);
                } else if (content instanceof SaferMessageContent || content instanceof WorkStatusMessageContent) {
                    RxBus.getDefault().post(content);
                } else if (content instanceof AlarmSaferMessageContent || content instanceof AlarmSaferCancelMessageContent) {
                    // The key is the content class's simple name, so a subscriber must use that
                    // same name string to receive it.
                    LiveEventBus.get(content.getClass().getSimpleName()).post(content);
                } else if (content instanceof AvatarMessageContent || content instanceof NameMessageContent) {
                    LiveEventBus.get(content.getClass().getSimpleName()).post(content);
                    // The same content is posted a second time under a fixed key, so one observer
                    // can react to both name and avatar changes.
                    LiveEventBus.get("UpdateUserInfo").post(content);
                } else if (content instanceof IntercomStartMessageContent && listensTo(message.conversation)) {
                    queue.putStart(new UiMessage(message), ((IntercomStartMessageContent) content).getIndexPath());
                    playNext();
                } else if (content instanceof IntercomMessageContent) {
                    // Slices and end messages go to the queue without a listensTo check.
                    queue.update((IntercomMessageContent) content);
                } else if (content instanceof IntercomEndMessageContent) {
                    queue.putEnd(new UiMessage(message), ((IntercomEndMessageContent) content).getIndexPath());
                }
            }
        }

        private static boolean listensTo(Conversation conversation) {
            BApplication app = BApplication.getInstance();
            // && binds tighter than ||, so this reads: a single chat, or a group that is the
            // auto-listen target while the auto code status is 10.
            return conversation.type == Conversation.ConversationType.Single
                    || conversation.target.equals(app.getAutoCode()) && app.getAutoCodeStatus() == 10;
        }

        private static void playNext() {
            AudioPlayManager3 player = AudioPlayManager3.getInstance();
            // While a talk is still starting or playing, the queue is not polled; the next talk is
            // started from onComplete instead.
            IntercomBean talk = player.isStarting ? null : AudioQueueManager.getInstance().poll();
            if (talk == null) {
                return;
            }
            // The index path is read before playback so that onComplete can remove exactly this
            // talk from the queue.
            String indexPath = ((IntercomStartMessageContent) talk.getStartMessage().message.content).getIndexPath();
            player.pre();
            player.startPlay(talk, new AudioPlayManager3.IAudioPlayListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onComplete() {
                    // The finished talk is removed by its index path. playNext is then posted to
                    // the main handler instead of called directly, so the next talk starts after
                    // this callback has returned.
                    AudioQueueManager.getInstance().remove(indexPath);
                    ChatManager.Instance().getMainHandler().post(Talk::playNext);
                }
            });
        }
    }
}
