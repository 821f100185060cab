package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.chatroom.ChatRoomViewModel;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.brimetec.chat.kit.group.PickGroupMemberActivity;
import cn.brimetec.chat.kit.third.utils.UIUtils;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.brimetec.chat.kit.viewmodel.SettingViewModel;
import cn.wildfirechat.avenginekit.AVEngineKit;
import cn.wildfirechat.message.IntercomEndMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.R;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.RxSubscriptions;
import com.cylavo.tobase.bus.event.BusEvent;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.widget.TitleView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows only the IntercomEndMessageContent messages of one conversation, which is read from the
 * "conversation" argument, under the fixed title "查看详情". The setup runs from onCreateView through
 * initView.
 */
public class ConversationRocordFragment extends ConversationFragment {
    private static final String TAG = "ConversationRocordFragment";
    private ConversationMessageAdapter adapter;

    // 每次load more消息的条数
    private static final int MESSAGE_LOAD_COUNT_PER_TIME = 20;
    private static final int MESSAGE_LOAD_AROUND = 10;

    RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    protected Conversation conversation;

    private boolean loadingNewMessage;
    private boolean shouldContinueLoadNewMessage = false;

    private boolean moveToBottom = true;

    SwipeRefreshLayout swipeRefreshLayout;

    protected MessageViewModel messageViewModel;
    protected UserViewModel userViewModel;
    protected ConversationViewModel conversationViewModel;
    private ChatRoomViewModel chatRoomViewModel;
    protected GroupViewModel groupViewModel;
    private Handler handler;

    private long initialFocusedMessageId;
    private long firstUnreadMessageId;

    protected SettingViewModel settingViewModel;


    TitleView titleView;
    private String conversationTitle = "";

    protected boolean showGroupMemberName = false;

    protected GroupInfo groupInfo;
    protected GroupMember groupMember;
    protected Observer<List<GroupInfo>> groupInfosUpdateLiveDataObserver;
    protected Observer<List<GroupMember>> groupMembersUpdateLiveDataObserver;

    private String channelPrivateChatUser;

    protected Observer<Object> settingUpdateLiveDataObserver;

    private Disposable disposable;


    private void addMessagAdapter(UiMessage msg) {
        adapter.addNewMessage(msg);
        // Auto-scrolls only if the list was resting at the bottom or the current user sent the
        // message. The 100 ms delay lets the added item reach the adapter count. The negative
        // check covers an empty adapter.
        if (moveToBottom || msg.message.sender.equals(ChatManager.Instance().getUserId())) {
            UIUtils.postTaskDelay(() -> {
                int size = adapter.getItemCount() - 1;
                if (size < 0) {
                    return;
                }
                recyclerView.scrollToPosition(size);
            }, 100);
        }
    }

    private boolean isDisplayableMessage(UiMessage message) {
        // A messageId of 0 makes a message count as not displayable, so it is never added or
        // updated in the list.
        return message.message.messageId != 0;
    }

    private void initGroupObservers() {
        groupMembersUpdateLiveDataObserver = groupMembers -> {
            if (groupMembers == null || groupInfo == null) {
                return;
            }
            for (GroupMember gm : groupMembers) {
                if (gm.groupId.equals(groupInfo.target) && gm.memberId.equals(userViewModel.getUserId())) {
                    groupMember = gm;
                    break;
                }
            }
        };

        groupInfosUpdateLiveDataObserver = groupInfos -> {
            if (groupInfo == null || groupInfos == null) {
                return;
            }
            for (GroupInfo gi : groupInfos) {
                if (gi.target.equals(groupInfo.target)) {
                    groupInfo = gi;
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        };

        groupViewModel.groupInfoUpdateLiveData().observeForever(groupInfosUpdateLiveDataObserver);
        groupViewModel.groupMembersUpdateLiveData().observeForever(groupMembersUpdateLiveDataObserver);

    }

    private void unInitGroupObservers() {
        if (groupViewModel == null) {
            return;
        }
        groupViewModel.groupInfoUpdateLiveData().removeObserver(groupInfosUpdateLiveDataObserver);
        groupViewModel.groupMembersUpdateLiveData().removeObserver(groupMembersUpdateLiveDataObserver);
    }

    private boolean isMessageInCurrentConversation(UiMessage message) {
        return conversation != null && (message != null && message.message != null
                && conversation.equals(message.message.conversation));
    }

    private Observer<UiMessage> messageLiveDataObserver = new Observer<UiMessage>() {
        @Override
        public void onChanged(UiMessage uiMessage) {
            KLog.d(TAG, "messageLiveDataObserver uiMessage");
            if (!isMessageInCurrentConversation(uiMessage)) {
                return;
            }

            MessageContent messageContent = uiMessage.message.content;
            KLog.d(TAG, "messageLiveDataObserver::" + messageContent.getPersistFlag() + ":" + messageContent.toString());


            if (isDisplayableMessage(uiMessage)) {
                // While an around-focus window is shown, the newest messages may not be loaded
                // yet. An incoming message therefore triggers a full reload instead of being
                // appended after the gap.
                if (shouldContinueLoadNewMessage) {
                    shouldContinueLoadNewMessage = false;
                    reloadMessage();
                    return;
                }
                addMessagAdapter(uiMessage);
            }
            // Unread status is cleared only for received messages while this page is in the
            // foreground.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                // 消息接收到了，此时正好在会话页面，清除未读消息
                if (uiMessage.message.direction == MessageDirection.Receive) {
                    conversationViewModel.clearUnreadStatus(conversation);
                }
            }
        }
    };

    private Observer<UiMessage> messageUpdateLiveDatObserver = new Observer<UiMessage>() {
        @Override
        public void onChanged(UiMessage message) {
            if (!isMessageInCurrentConversation(message)) {
                return;
            }

            if (isDisplayableMessage(message)) {
                KLog.d(TAG, "update::::" + message.message.content);
                // Intercom end messages go through their own adapter update path.
                if (message.message.content instanceof IntercomEndMessageContent) {
                    adapter.updateIntercomEndMessage(message);
                } else {
                    adapter.updateMessage(message);
                }
            }
        }
    };

    private Observer<UiMessage> messageRemovedLiveDataObserver = new Observer<UiMessage>() {
        @Override
        public void onChanged(UiMessage message) {
            // Removals with a null conversation are not filtered out, so they reach the adapter
            // for any conversation.
            if (message.message.conversation != null && !isMessageInCurrentConversation(message)) {
                return;
            }

            // Removals are applied for messageId 0 as well as displayable ids.
            if (message.message.messageId == 0 || isDisplayableMessage(message)) {

                adapter.removeMessage(message);
            }
        }
    };
    private Observer<Map<String, String>> mediaUploadedLiveDataObserver = new Observer<Map<String, String>>() {
        @Override
        public void onChanged(Map<String, String> stringStringMap) {
            // Each uploaded media entry is written under its key to the "sticker" preferences,
            // with one apply per entry.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("sticker", Context.MODE_PRIVATE);
            for (Map.Entry<String, String> entry : stringStringMap.entrySet()) {
                sharedPreferences.edit().putString(entry.getKey(), entry.getValue()).apply();
            }
        }
    };
    private Observer<Conversation> clearConversationMessageObserver = new Observer<Conversation>() {
        @Override
        public void onChanged(Conversation cv) {
            // cv is dereferenced, so a null conversation from this LiveData would throw.
            if (cv.equals(conversation)) {
                adapter.setMessages(null);
                adapter.notifyDataSetChanged();
            }
        }
    };

    private Observer<List<UserInfo>> userInfoUpdateLiveDataObserver = new Observer<List<UserInfo>>() {
        @Override
        public void onChanged(List<UserInfo> userInfos) {
            if (conversation == null) {
                return;
            }
            int start = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();
            // userInfos is passed as the change payload, and only the currently visible range is
            // rebound.
            adapter.notifyItemRangeChanged(start, end - start + 1, userInfos);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();


        disposable = RxBus.getDefault().toObservable(BusEvent.class).subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent event) throws Exception {
                if (event.key == 88) {
                    boolean hasSuccessMessage = event.value instanceof UiMessage;
                }
            }
        });
        // Registered here and removed in onDestroyView, so the subscription lives only as long as
        // the view.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxSubscriptions.remove(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(cn.brimetec.chat.kit.R.layout.conversation_rocord, container, false);
        titleView = (TitleView) view.findViewById(cn.brimetec.chat.kit.R.id.titleView);
        titleView.setTitle("查看详情");
        titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        swipeRefreshLayout = view.findViewById(cn.brimetec.chat.kit.R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(cn.brimetec.chat.kit.R.id.msgRecyclerView);

        initView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (conversationViewModel != null && conversation != null) {
            conversationViewModel.clearUnreadStatus(conversation);
        }
    }

    @Override
    public void setupConversation(Conversation oldConversation, String conversationTitle, long initialFocusedMessageId, String channelPrivateChatUser) {
        // Both the current and the old conversation point to the same value. The private overload
        // below then loads the messages.
        this.conversation = oldConversation;
        this.oldConversation = oldConversation;
        this.conversationTitle = conversationTitle;
        this.initialFocusedMessageId = initialFocusedMessageId;
        this.channelPrivateChatUser = channelPrivateChatUser;
        setupConversation(oldConversation);
    }

    private void initView() {
        handler = new Handler();

        // A pull loads older messages only when some are already shown. Otherwise the spinner is
        // stopped at once, or it would keep spinning.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (adapter.getMessages() != null && !adapter.getMessages().isEmpty()) {
                loadMoreOldMessages();
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        adapter = new ConversationMessageAdapter(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling has settled.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                boolean canScrollDown = recyclerView.canScrollVertically(1);
                if (!canScrollDown) {
                    // moveToBottom records whether the list rests at the bottom, and
                    // addMessagAdapter uses it to decide on auto-scroll.
                    moveToBottom = true;
                    // Newer messages load only when the list opened at a focused or first unread
                    // message, no load is running, more may remain, and the last fully visible
                    // item is among the final two. With 30 items, that means position 28 or 29.
                    if ((initialFocusedMessageId != -1 || firstUnreadMessageId != 0)
                            && !loadingNewMessage && shouldContinueLoadNewMessage &&
                            layoutManager.findLastCompletelyVisibleItemPosition() > adapter.getItemCount() - 3) {
                        loadMoreNewMessages();
                    }
                } else {
                    moveToBottom = false;
                }
            }
        });

        //ViewModel
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);

        conversationViewModel = WfcUIKit.getAppScopeViewModel(ConversationViewModel.class);
        // The observeForever registrations here are not tied to a lifecycle and must be removed in
        // onDestroy. The delivery and read observers below follow the activity's lifecycle
        // instead.
        conversationViewModel.clearConversationMessageLiveData().observeForever(clearConversationMessageObserver);

        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        messageViewModel.messageLiveData().observeForever(messageLiveDataObserver);
        messageViewModel.messageUpdateLiveData().observeForever(messageUpdateLiveDatObserver);
        messageViewModel.messageRemovedLiveData().observeForever(messageRemovedLiveDataObserver);
        messageViewModel.mediaUpdateLiveData().observeForever(mediaUploadedLiveDataObserver);
        messageViewModel.messageDeliverLiveData().observe(getActivity(), deliveryMap -> {
            if (conversation == null) {
                return;
            }
            Map<String, Long> deliveries = ChatManager.Instance().getMessageDelivery(conversation);
            adapter.setDeliveries(deliveries);
        });
        messageViewModel.messageReadLiveData().observe(getActivity(), readEntries -> {
            if (conversation == null) {
                return;
            }
            Map<String, Long> cr = ChatManager.Instance().getConversationRead(conversation);
            adapter.setReadEntries(cr);
        });

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.userInfoLiveData().observeForever(userInfoUpdateLiveDataObserver);

        settingUpdateLiveDataObserver = v -> {
            if (groupInfo == null) {
                return;
            }

            // A setting value of "1" turns member names on. The adapter is redrawn only when the
            // flag changes, but messages reload on every setting update.
            String showGroupMemberNameSetting = userViewModel.getUserSetting(5, groupInfo.target);
            boolean showGroupMemberName = "1".equals(showGroupMemberNameSetting);
            if (this.showGroupMemberName != showGroupMemberName) {
                this.showGroupMemberName = showGroupMemberName;
                adapter.notifyDataSetChanged();
            }
            reloadMessage();
        };

        settingViewModel.settingUpdatedLiveData().observeForever(settingUpdateLiveDataObserver);
        // The conversation from the arguments replaces any earlier one. -1 means no focused
        // message.
        Conversation meet = getArguments().getParcelable("conversation");
        this.conversation = meet;
        setupConversation(this.conversation, "查看详情", -1, null);
    }

    private void setupConversation(Conversation conversation) {
        userViewModel.getUserInfo(userViewModel.getUserId(), true);

        KLog.d(TAG, "initialFocusedMessageId:" + initialFocusedMessageId);
        loadMessage(initialFocusedMessageId);

        ConversationInfo conversationInfo = ChatManager.Instance().getConversation(conversation);

        // The label counts plain unread messages plus both kinds of mention. It appears only for
        // 11 to 299 unread. Smaller or larger counts fetch no first unread id.
        int unreadCount = conversationInfo.unreadCount.unread + conversationInfo.unreadCount.unreadMention + conversationInfo.unreadCount.unreadMentionAll;
        if (unreadCount > 10 && unreadCount < 300) {
            // 获取第一条未读消息id，显示showUnreadMessageCountLabel
            firstUnreadMessageId = ChatManager.Instance().getFirstUnreadMessageId(conversation);
            showUnreadMessageCountLabel(unreadCount);
        }

        // Unread status is cleared only after the count above is read. Clearing it first would
        // make the label count zero.
        conversationViewModel.clearUnreadStatus(conversation);
    }

    private void loadMessage(long focusMessageId) {

        MutableLiveData<List<UiMessage>> messages;
        // A value of -1 means no focus, so the latest messages load. Any other id loads
        // MESSAGE_LOAD_AROUND messages around it and allows later loads of newer messages.
        if (focusMessageId != -1) {
            shouldContinueLoadNewMessage = true;
            messages = conversationViewModel.loadAroundMessages(conversation, channelPrivateChatUser, focusMessageId, MESSAGE_LOAD_AROUND);
        } else {
            messages = conversationViewModel.getMessages(conversation, channelPrivateChatUser);
        }

        // The spinner stays on until the first emission of the message list.
        swipeRefreshLayout.setRefreshing(true);
        // 显示消息的送达和阅读
        Map<String, Long> deliveries = ChatManager.Instance().getMessageDelivery(conversation);
        adapter.setDeliveries(deliveries);
        Map<String, Long> cr = ChatManager.Instance().getConversationRead(conversation);
        adapter.setReadEntries(cr);
        messages.observe(this, uiMessages -> {
            swipeRefreshLayout.setRefreshing(false);
            List<UiMessage> messageList = new ArrayList<>();

            // Only IntercomEndMessageContent messages are kept. Every other message type is
            // dropped before it reaches the adapter.
            for (UiMessage message : uiMessages) {
                if (message.message.content instanceof IntercomEndMessageContent) {
                    messageList.add(message);
                }
            }
            adapter.setMessages(messageList);
            adapter.notifyDataSetChanged();
            // With one item or none there is nothing to scroll to.
            if (adapter.getItemCount() > 1) {
                int postion;
                if (focusMessageId != -1) {
                    postion = adapter.getMessagePosition(focusMessageId);
                    // A focus id that is not among the loaded messages gives -1, and then neither
                    // scroll nor highlight happens.
                    if (postion != -1) {
                        recyclerView.scrollToPosition(postion);
                        adapter.highlightFocusMessage(postion);
                    }
                } else {
                    moveToBottom = true;
                    postion = adapter.getItemCount() - 1;
                    recyclerView.scrollToPosition(postion);
                }
            }
        });
    }

    private void showUnreadMessageCountLabel(int unreadCount) {
        unreadCountLinearLayout.setVisibility(View.VISIBLE);
        unreadCountTextView.setVisibility(View.VISIBLE);
        unreadCountTextView.setText(unreadCount + "条消息");
    }


    @Override
    public void onPortraitClick(UserInfo userInfo) {
        // In a group with private chat set to 1, a normal member may open only an owner's or
        // manager's profile. An owner or manager may open any profile. A user who is not a member
        // is refused.
        if (groupInfo != null && groupInfo.privateChat == 1) {
            GroupMember meInGroup = groupViewModel.getGroupMember(groupInfo.target, userViewModel.getUserId());
            boolean isManager = false;
            if (meInGroup != null && meInGroup.type == GroupMember.GroupMemberType.Normal) {
                GroupMember clickedMemberInGroup = groupViewModel.getGroupMember(groupInfo.target, userInfo.uid);
                isManager = clickedMemberInGroup != null && (clickedMemberInGroup.type == GroupMember.GroupMemberType.Owner || clickedMemberInGroup.type == GroupMember.GroupMemberType.Manager);
            } else if (meInGroup != null) {
                isManager = meInGroup.type == GroupMember.GroupMemberType.Owner || meInGroup.type == GroupMember.GroupMemberType.Manager;
            }
            if (!isManager) {
                Toast.makeText(getActivity(), "禁止群成员私聊", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        KLog.d(TAG, "onPortraitClick userInfo:" + userInfo.deleted);
        // Profiles of deleted users are not opened.
        if (userInfo.deleted == 0) {
            Intent intent = new Intent(getActivity(), UserInfoActivity.class);
            intent.putExtra("userInfo", userInfo);
            if (conversation.type == Conversation.ConversationType.Group) {
                intent.putExtra("groupId", conversation.target);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        messageViewModel.stopPlayAudio();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // With no conversation, none of the observers below are removed.
        if (conversation == null) {
            return;
        }

        // A chat room is left when the fragment is destroyed.
        if (conversation.type == Conversation.ConversationType.ChatRoom) {
            quitChatRoom(conversation.target);
        }
        messageViewModel.messageLiveData().removeObserver(messageLiveDataObserver);
        messageViewModel.messageUpdateLiveData().removeObserver(messageUpdateLiveDatObserver);
        messageViewModel.messageRemovedLiveData().removeObserver(messageRemovedLiveDataObserver);

        messageViewModel.mediaUpdateLiveData().removeObserver(mediaUploadedLiveDataObserver);

        userViewModel.userInfoLiveData().removeObserver(userInfoUpdateLiveDataObserver);
        conversationViewModel.clearConversationMessageLiveData().removeObserver(clearConversationMessageObserver);
        settingViewModel.settingUpdatedLiveData().removeObserver(settingUpdateLiveDataObserver);
        unInitGroupObservers();
    }

    @Override
    public void quitChatRoom(String chatRoomETarget) {
        if (!TextUtils.isEmpty(chatRoomETarget) && chatRoomViewModel != null) {
            chatRoomViewModel.quitChatRoom(chatRoomETarget);
        }
    }

    private void reloadMessage() {
        KLog.d("ConversationRocordFragment", "reloadMessage");
        // The filtered list is built fresh for each reload and replaces the adapter contents.
        List<UiMessage> strings = new ArrayList<>();

        conversationViewModel.getMessages(conversation, channelPrivateChatUser).observe(this, linkedList -> {
            for (UiMessage message : linkedList) {
                if (message.message.content instanceof IntercomEndMessageContent) {
                    strings.add(message);
                }
            }
            adapter.setMessages(strings);
            adapter.notifyDataSetChanged();

        });
    }

    private void loadMoreOldMessages() {
        // Long.MAX_VALUE is kept when nothing is loaded, so the anchor is larger than any loaded
        // id.
        long oldestMessageId = Long.MAX_VALUE, oldestMessageUid = Long.MAX_VALUE;
        if (adapter.getMessages() != null && !adapter.getMessages().isEmpty()) {
            oldestMessageId = adapter.getItem(0).message.messageId;
            oldestMessageUid = adapter.getItem(0).message.messageUid;
        }
        KLog.d(TAG, "loadMoreOldMessages");
        List<UiMessage> strings = new ArrayList<>();

        LiveData<List<UiMessage>> messages = conversationViewModel.loadOldMessages(conversation,
                channelPrivateChatUser, oldestMessageId, oldestMessageUid, MESSAGE_LOAD_COUNT_PER_TIME);
        // Filtered older messages are put at the head, and the pull spinner is stopped.
        messages.observe(this, uiMessages -> {
            for (UiMessage message : uiMessages) {
                if (message.message.content instanceof IntercomEndMessageContent) {
                    strings.add(message);
                }
            }
            adapter.addMessagesAtHead(strings);
            swipeRefreshLayout.setRefreshing(false);
        });

    }

    private void loadMoreNewMessages() {
        KLog.d(TAG, "loadMoreNewMessages");
        loadingNewMessage = true;
        adapter.showLoadingNewMessageProgressBar();
        // 有可能没更多新消息了，结果空消息也回调回来了
        LiveData<List<UiMessage>> messages = conversationViewModel.loadNewMessages(conversation, channelPrivateChatUser,
                adapter.getItem(adapter.getItemCount() - 2).message.messageId, MESSAGE_LOAD_COUNT_PER_TIME);
        messages.observe(this, uiMessages -> {
            loadingNewMessage = false;
            adapter.dismissLoadingNewMessageProgressBar();
            // An empty or null result is the signal that nothing newer remains, so later scrolls
            // stop requesting more.
            if (uiMessages == null || uiMessages.isEmpty()) {
                shouldContinueLoadNewMessage = false;
            }
            if (uiMessages != null && !uiMessages.isEmpty()) {
                adapter.addMessagesAtTail(uiMessages);
            }
        });
    }

    @Override
    public void onMessageCheck(UiMessage message, boolean checked) {
        // Multi-message actions are enabled only while at least one message is checked.
        List<UiMessage> messages = adapter.getCheckedMessages();
        boolean enable = messages.size() > 0;
        setAllClickableChildViewState(multiMessageActionContainerLinearLayout, enable);
    }

    /**
     * Walks the whole tree, including the given view itself, and toggles every clickable view.
     */
    private void setAllClickableChildViewState(View view, boolean enable) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setAllClickableChildViewState(child, enable);
            }
        }
        if (view.isClickable()) {
            view.setEnabled(enable);
        }
    }

    @Override
    public void pickGroupMemberToVoipChat(boolean audioOnly) {
        Intent intent = new Intent(getActivity(), PickGroupMemberActivity.class);
        GroupInfo tempGroupInfo = groupViewModel.getGroupInfo(conversation.target, false);
        intent.putExtra("groupInfo", tempGroupInfo);
        // One slot is left for the current user. For example, a participant maximum of 9 allows
        // picking 8. Without multi-call support, only 1 can be picked. Request code 102 means
        // audio and 101 means video.
        intent.putExtra("maxCount", AVEngineKit.isSupportMultiCall() ? (audioOnly ? AVEngineKit.MAX_AUDIO_PARTICIPANT_COUNT : AVEngineKit.MAX_VIDEO_PARTICIPANT_COUNT) - 1 : 1);
        startActivityForResult(intent, audioOnly ? 102 : 101);
    }


    @Override
    public void onMessageReceiptCLick(Message message) {
        int delivered = 0;
        int read = 0;
        Map<String, Long> deliveryMap = adapter.getDeliveries();
        Map<String, Long> readMap = adapter.getReadEntries();
        if (deliveryMap != null)
            for (Map.Entry<String, Long> entry : deliveryMap.entrySet()) {
                // A member counts as delivered, or as read, when their recorded time is at or
                // after the message's server time.
                if (entry.getValue() >= message.serverTime) {
                    delivered++;
                }
            }
        if (readMap != null)
            for (Map.Entry<String, Long> entry : readMap.entrySet()) {
                if (entry.getValue() >= message.serverTime) {
                    read++;
                }
            }

        // The sender is excluded from the totals. With memberCount 10 and 4 delivered, 10 - 1 - 4
        // = 5 are shown as not delivered. groupInfo must be non-null here.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title("消息回执")
                .content("已送达人数：" + delivered
                        + "\n未送达人数：" + (groupInfo.memberCount - 1 - delivered)
                        + "\n已读人数：" + read
                        + "\n未读人数：" + (groupInfo.memberCount - 1 - read)
                )
                .build();
        dialog.show();
    }
}
