package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.cylavo.tobase.base.BaseViewModel;

import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.im.module.repository.HttpRepository;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.remote.ChatManager;

/**
 * The user's one-to-one chats (line 0), as the IM client lists them, and their unread count.
 */
public class PersonMessageViewModel extends BaseViewModel<HttpRepository> {
    public MutableLiveData<List<ConversationInfo>> conversationListLiveData = new MutableLiveData<>();
    private final MutableLiveData<UnreadCount> unreadCountLiveData = new MutableLiveData<>();
    private final List<Conversation.ConversationType> types;
    private final List<Integer> lines;

    public PersonMessageViewModel(Application application, HttpRepository model) {
        this(application, model, Conversation.ConversationType.Single, 0);
    }

    protected PersonMessageViewModel(Application application, HttpRepository model, Conversation.ConversationType type, int line) {
        super(application, model);
        // Fixed at construction, so every read of this instance uses exactly one type and one
        // line.
        types = Collections.singletonList(type);
        lines = Collections.singletonList(line);
    }

    public MutableLiveData<UnreadCount> unreadCountLiveData() {
        return unreadCountLiveData;
    }

    /** Reads the conversations and their unread count again. */
    public void getConversationInfo() {
        // postValue lets this run from any thread. Each call reads afresh from the client rather
        // than patching the last list.
        conversationListLiveData.postValue(ChatManager.Instance().getConversationList(types, lines));
        unreadCountLiveData.postValue(ChatManager.Instance().getUnreadCount(types, lines));
    }
}
