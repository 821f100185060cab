/*
 * Shows and drives one IM conversation. onViewCreated wires the view models, the message list, the
 * send and extension buttons, event-bus listeners for cards made on other screens, and the SOS
 * events; setupConversation may come before or after it, and messages load once both the
 * conversation and the adapter exist. New and changed messages reach the adapter through the
 * message view model's live data, filtered to this conversation. Accepting a hire chains two HTTP
 * posts, a confirmation dialog and a message send. The SOS fields are written by the event stream
 * and read by hosts and subclasses.
 */
package cn.brimetec.chat.kit.conversation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.event.BusEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.annotation.ExtContextMenuItem;
import cn.brimetec.chat.kit.bean.ImClassAllInfo;
import cn.brimetec.chat.kit.bean.ImHireAllInfo;
import cn.brimetec.chat.kit.bean.ImInterviewAllInfo;
import cn.brimetec.chat.kit.bean.ImRectificationAllInfo;
import cn.brimetec.chat.kit.bean.ImRejectClassAllInfo;
import cn.brimetec.chat.kit.bean.SosMessage;
import cn.brimetec.chat.kit.conversation.ext.EmergencyIntercomInputExt;
import cn.brimetec.chat.kit.conversation.ext.core.ConversationExt;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.brimetec.chat.kit.im.module.bean.request.im.HireNotifyRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.HireNotifyResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImRecruitFlowResponse;
import cn.brimetec.chat.kit.im.module.dialog.SendHireReadDialog;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.wildfirechat.message.HireTextMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.SendMessageCallback;

/**
 * One conversation: its messages (older ones on pull-down), new ones as they are sent or arrive,
 * a text input that sends, and a "+" that shows the conversation's extensions. The host is told
 * the title through TitleListener.
 */
public class ConversationFragment extends Fragment {
    /**
     * Page size for pull-down history: each pull asks for up to 20 messages older than the first
     * one shown.
     */
    private static final int MESSAGE_LOAD_COUNT_PER_TIME = 20;

    /** Told the conversation's title: a single chat's peer, or a group's name and member count. */
    public interface TitleListener {
        void onText(String title);

        void onText(String title, int num);
    }

    /**
     * Null until setupConversation; sendText, history loading and the extension list check for
     * that.
     */
    protected Conversation conversation;
    /**
     * The conversation shown before the latest setupConversation call; null on the first call.
     */
    protected Conversation oldConversation;
    /**
     * Set only by setupConversation for a group; a later single chat leaves it unchanged.
     */
    protected GroupInfo groupInfo;
    protected GroupViewModel groupViewModel;
    protected UserViewModel userViewModel;
    protected MessageViewModel messageViewModel;
    /**
     * Taken from the app-wide store, so it is shared with other screens rather than scoped to this
     * fragment.
     */
    protected ConversationViewModel conversationViewModel;
    protected TextView unreadCountTextView;
    protected LinearLayout unreadCountLinearLayout;
    protected LinearLayout multiMessageActionContainerLinearLayout;
    /** The chat room of the SOS intercom this conversation is in, if any. */
    public String sosRoomId;
    /** Whether the page shows the group in SOS state. */
    public boolean isPageSosStatu;

    /**
     * These views and the adapter stay null when onViewCreated returns early for a layout without
     * a send button.
     */
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EditText editText;
    private LinearLayout extPanel;
    private TextView recordingTextView;
    private ConversationMessageAdapter adapter;
    private TitleListener titleListener;
    private TitleViewTopic title;
    /**
     * Stored for the host and subclasses; in this class only getChatType reads it.
     */
    private int chatType;
    /**
     * The SOS subscription, disposed in onDestroyView so its events stop once the view is gone.
     */
    private Disposable sosEvents;

    /**
     * Compares each new message's conversation with the open one, appends it and scrolls to the
     * end; unread status is cleared only while resumed, so messages that arrive in the background
     * still count as unread.
     */
    private final Observer<UiMessage> messageObserver = message -> {
        if (adapter != null && message.message.conversation != null && message.message.conversation.equals(conversation)) {
            adapter.addNewMessage(message);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            if (isResumed()) {
                conversationViewModel.clearUnreadStatus(conversation);
            }
        }
    };

    /**
     * Passes changed messages of the open conversation to the adapter; messages of other
     * conversations are ignored.
     */
    private final Observer<UiMessage> messageUpdateObserver = message -> {
        if (adapter != null && message.message.conversation != null && message.message.conversation.equals(conversation)) {
            adapter.updateMessage(message);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The group, user and message view models are scoped to this fragment; the conversation
        // view model is app-wide.
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        conversationViewModel = WfcUIKit.getAppScopeViewModel(ConversationViewModel.class);
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        unreadCountTextView = view.findViewById(R.id.unreadCountTextView);
        unreadCountLinearLayout = view.findViewById(R.id.unreadCountLinearLayout);
        multiMessageActionContainerLinearLayout = view.findViewById(R.id.multiMessageActionContainerLinearLayout);
        // The early return skips every listener below, so such a subclass gets no live message
        // updates or bus events from here.
        if (view.findViewById(R.id.sendButton) == null) {
            // A subclass with a layout of its own (no input panel) shows its messages itself.
            return;
        }
        recyclerView = view.findViewById(R.id.msgRecyclerView);
        recordingTextView = view.findViewById(R.id.recordingTextView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        editText = view.findViewById(R.id.editText);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConversationMessageAdapter(this);
        recyclerView.setAdapter(adapter);
        // Pulling the list down fetches the next older page.
        swipeRefreshLayout.setOnRefreshListener(this::loadMoreOldMessages);
        view.findViewById(R.id.sendButton).setOnClickListener(v -> sendText());
        extPanel = view.findViewById(R.id.extPanelLinearLayout);
        view.findViewById(R.id.extImageView).setOnClickListener(v -> toggleExtPanel());
        // Tied to the view lifecycle, so the observers stop with the view and are added again if
        // it is recreated.
        messageViewModel.messageLiveData().observe(getViewLifecycleOwner(), messageObserver);
        messageViewModel.messageUpdateLiveData().observe(getViewLifecycleOwner(), messageUpdateObserver);
        // The recruitment screens opened from this chat's cards post the message they made, to be sent here.
        LiveEventBus.get("ImHireAllInfo", ImHireAllInfo.class).observe(getViewLifecycleOwner(), i -> send(i.getConversation(), i.getHireTextMessageContent()));
        LiveEventBus.get("ImInterviewAllInfo", ImInterviewAllInfo.class).observe(getViewLifecycleOwner(), i -> send(i.getConversation(), i.getInterviewTextMessageContent()));
        LiveEventBus.get("ImClassAllInfo", ImClassAllInfo.class).observe(getViewLifecycleOwner(), i -> send(i.getConversation(), i.getClassSendTextMessageContent()));
        LiveEventBus.get("ImRejectClassAllInfo", ImRejectClassAllInfo.class).observe(getViewLifecycleOwner(), i -> send(i.getConversation(), i.getRejectClassTextMessageContent()));
        LiveEventBus.get("ImRectificationAllInfo", ImRectificationAllInfo.class).observe(getViewLifecycleOwner(), i -> send(i.getConversation(), i.getRectificationMessageContent()));
        // Unlike the cards above, an accepted hire is not sent at once but goes through
        // acceptHire's server calls and confirmation.
        LiveEventBus.get("acceptHire", ImHireAllInfo.class).observe(getViewLifecycleOwner(), this::acceptHire);
        // The intercom home tells the open group chat that its SOS talk started (102), and the chat
        // on top that the talk ended (101, with the room to leave).
        sosEvents = RxBus.getDefault().toObservable(BusEvent.class).subscribe(event -> {
            // For 102 the value is used as a SosMessage, and the SOS state is set only when its
            // work chat code equals this conversation's target.
            if (event.key == 102 && conversation != null && conversation.target.equals(((SosMessage) event.value).getWorkchatsCode())) {
                sosRoomId = BApplication.getInstance().sosChannalCode;
                isPageSosStatu = true;
            } else if (event.key == 101) {
                quitChatRoom((String) event.value);
                sosRoomId = null;
                isPageSosStatu = false;
            }
        });
        // setupConversation may have run before the view existed, when its loadMessages call was
        // skipped, so loading happens here instead.
        if (conversation != null) {
            loadMessages();
        }
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setTitle(TitleViewTopic title) {
        this.title = title;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getChatType() {
        return chatType;
    }

    /**
     * Shows conversation: tells the title (conversationTitle when given) and loads its latest
     * messages. focusMessageId and channelPrivateChatUser are for subclasses that use them.
     */
    public void setupConversation(Conversation conversation, String conversationTitle, long focusMessageId, String channelPrivateChatUser) {
        // The previous conversation is kept before being replaced; nothing else in this class
        // reads it.
        this.oldConversation = this.conversation;
        this.conversation = conversation;
        String text = conversationTitle;
        // -1 means no member count; only a group sets it, and only a positive count picks the
        // two-argument onText. A group of 8 named "Team" gives onText("Team", 8); a single chat
        // gives onText with the peer's display name.
        int memberCount = -1;
        if (conversation.type == Conversation.ConversationType.Group) {
            groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false);
            memberCount = groupInfo.memberCount;
            // A title passed by the caller wins; the group name is only used when it is empty or
            // null.
            if (TextUtils.isEmpty(text)) {
                text = groupInfo.name;
            }
        } else if (TextUtils.isEmpty(text)) {
            text = ChatManager.Instance().getUserDisplayName(ChatManager.Instance().getUserInfo(conversation.target, false));
        }
        // No title is reported when no listener is set yet or no name was found.
        if (titleListener != null && text != null) {
            if (memberCount > 0) {
                titleListener.onText(text, memberCount);
            } else {
                titleListener.onText(text);
            }
        }
        // Without the adapter the view is not ready; onViewCreated does the loading once it is.
        if (adapter != null) {
            loadMessages();
        }
    }

    private void loadMessages() {
        // Each result replaces the whole list and scrolls to the newest message; an empty result
        // skips the scroll, since position -1 would be invalid.
        conversationViewModel.getMessages(conversation, null).observe(getViewLifecycleOwner(), messages -> {
            adapter.setMessages(messages);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
        // Unread status is cleared when loading starts, whatever the load later returns.
        conversationViewModel.clearUnreadStatus(conversation);
    }

    private void loadMoreOldMessages() {
        // With nothing shown there is no oldest message to page from, so the spinner is just
        // stopped.
        if (conversation == null || adapter.getMessages().isEmpty()) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Position 0 is the oldest shown message; its local id and server uid mark where the older
        // page starts. With 35 messages shown, up to 20 from before item 0 come back and are put
        // at the head.
        UiMessage oldest = adapter.getItem(0);
        conversationViewModel.loadOldMessages(conversation, null, oldest.message.messageId, oldest.message.messageUid, MESSAGE_LOAD_COUNT_PER_TIME)
                .observe(getViewLifecycleOwner(), older -> {
                    adapter.addMessagesAtHead(older);
                    // The spinner stops only when the load delivers a result.
                    swipeRefreshLayout.setRefreshing(false);
                });
    }

    private void sendText() {
        // Trimmed, so input of only spaces sends nothing and leaves the text box as it is.
        String text = editText.getText().toString().trim();
        if (conversation == null || text.isEmpty()) {
            return;
        }
        messageViewModel.sendMessage(conversation, new TextMessageContent(text));
        editText.setText("");
    }

    /** The extensions of this conversation, by priority: a group offers the SOS intercom. */
    private List<ConversationExt> extensions() {
        // Rebuilt each time the panel opens, from the current conversation type, so a switch
        // between group and single chat shows up.
        List<ConversationExt> exts = new ArrayList<>();
        if (conversation != null && conversation.type == Conversation.ConversationType.Group) {
            exts.add(new EmergencyIntercomInputExt());
        }
        // Ascending priority: lower values come first in the panel.
        Collections.sort(exts, (a, b) -> Integer.compare(a.priority(), b.priority()));
        return exts;
    }

    /** Shows the extensions, each as its icon and title, or hides them when shown. */
    private void toggleExtPanel() {
        if (extPanel.getVisibility() == View.VISIBLE) {
            extPanel.setVisibility(View.GONE);
            return;
        }
        // Tiles are rebuilt on every opening so they match the current extensions, and each
        // extension is bound to this fragment before its tile is made.
        extPanel.removeAllViews();
        for (ConversationExt ext : extensions()) {
            ext.onBind(getActivity(), this);
            TextView tile = new TextView(getContext());
            tile.setText(ext.title(getContext()));
            tile.setCompoundDrawablesWithIntrinsicBounds(0, ext.iconResId(), 0, 0);
            tile.setGravity(Gravity.CENTER);
            // These paddings are in pixels, not dp.
            tile.setPadding(24, 16, 24, 16);
            tile.setOnClickListener(v -> runExt(ext));
            extPanel.addView(tile);
        }
        extPanel.setVisibility(View.VISIBLE);
    }

    /** Runs the extension's @ExtContextMenuItem methods with the panel and this conversation. */
    private void runExt(ConversationExt ext) {
        // Every public annotated method is called, inherited ones included, and each must take the
        // panel view and the conversation, in that order.
        for (Method method : ext.getClass().getMethods()) {
            if (method.isAnnotationPresent(ExtContextMenuItem.class)) {
                try {
                    method.invoke(ext, extPanel, conversation);
                } catch (ReflectiveOperationException e) {
                    // A failing reflective call is rethrown unchecked, so the click fails loudly
                    // rather than being ignored.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private void send(Conversation to, MessageContent content) {
        // A card's own conversation wins; without one the content goes to the open conversation.
        messageViewModel.sendMessage(to != null ? to : conversation, content);
    }

    /**
     * A hire notice's accept button: the notice is shown for confirmation, then the talk moves to
     * "109" on the server, the answer is sent and the card shows it accepted.
     */
    private void acceptHire(ImHireAllInfo info) {
        HireTextMessageContent content = info.getHireTextMessageContent();
        // The notice request carries only the job and user codes from the hire card.
        HireNotifyRequest notice = new HireNotifyRequest();
        notice.setJobCode(content.getJobCode());
        notice.setUserCode(content.getUserCode());
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/cili-recruit-client/cili-recruit-client/job/employee/notice",
                notice.toString(), new HttpResultListenerU<HireNotifyResponse>() {
                    @Override
                    public void get(BaseResponse<HireNotifyResponse> response) {
                        // The dialog shows the server's notice; its listener continues with
                        // saveAcceptance.
                        SendHireReadDialog dialog = new SendHireReadDialog(getActivity(), response.getData(), true);
                        dialog.setListener(v -> saveAcceptance(info));
                        dialog.show();
                    }
                });
    }

    private void saveAcceptance(ImHireAllInfo info) {
        HireTextMessageContent content = info.getHireTextMessageContent();
        // Every field comes from the hire card, except the status, set to 109, and
        // setFristStart(false).
        ImRecruitFlowRequest request = new ImRecruitFlowRequest();
        request.setUserCode(content.getUserCode());
        request.setLinkId(content.getLinkId());
        request.setInterFlowCode(content.getInterFlowCode());
        request.setStatus("109");
        request.setPrincipalCode(content.getPrincipalCode());
        request.setPrincipalType(content.getPrincipalType());
        request.setJobCode(content.getJobCode());
        request.setApplicantCode(content.getApplicantCode());
        request.setFristStart(false);
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/cili-recruit-client/cili-recruit-client/inter/flow/save",
                request.toString(), new HttpResultListenerU<ImRecruitFlowResponse>() {
                    @Override
                    public void get(BaseResponse<ImRecruitFlowResponse> response) {
                        // The card's status is changed to 109 before the deep copy is made, so
                        // both the sent copy and the shown card object carry it.
                        content.setStatus("109");
                        messageViewModel.sendMessage(info.getConversation(), content.deepClone(), new SendMessageCallback() {
                            @Override
                            public void onSuccess(long messageUid, long timestamp) {
                                // The card's holder shows success only after the send succeeds; a
                                // failure only shows a short toast.
                                info.getHolder().success();
                            }

                            @Override
                            public void onFail(int errorCode) {
                                ToastUtils.showShort("发送失败");
                            }

                            @Override
                            public void onPrepare(long messageId, long savedTime) {
                            }
                        });
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onViewCreated returned early for a layout without a send button.
        if (sosEvents != null) {
            sosEvents.dispose();
        }
    }

    /** The message list, for the host and tests. */
    public List<UiMessage> getMessages() {
        // Relies on the adapter, which exists only for the full layout with a send button.
        return adapter.getMessages();
    }

    /** Shows that the intercom is recording in this conversation. */
    public void showRecording() {
        // Null when the view was never set up or the layout has no recording view; nothing happens
        // then.
        if (recordingTextView != null) {
            recordingTextView.setVisibility(View.VISIBLE);
        }
    }

    public void hideRecording() {
        if (recordingTextView != null) {
            recordingTextView.setVisibility(View.GONE);
        }
    }

    /** Leaves the SOS chat room of this conversation. */
    public void quitChatRoom() {
        // Does nothing when no SOS room is known, because the overload skips empty ids.
        quitChatRoom(sosRoomId);
    }

    public void quitChatRoom(String chatRoomId) {
        if (!TextUtils.isEmpty(chatRoomId)) {
            ChatManager.Instance().quitChatRoom(chatRoomId);
        }
    }

    /** Whether the fragment used the back press; this one never does. */
    public boolean onBackPressed() {
        return false;
    }

    /** A sender's name or portrait was tapped; subclasses open the profile. */
    public void onPortraitClick(UserInfo userInfo) {
    }

    /**
     * Only sets the flag on the message; no view is refreshed here.
     */
    public void onMessageCheck(UiMessage message, boolean checked) {
        message.isChecked = checked;
    }

    /** Voice chat with picked members is not offered by this kit; subclasses may start it. */
    public void pickGroupMemberToVoipChat(boolean audioOnly) {
    }

    /** The delivery/read receipt of a sent message was tapped; subclasses show it. */
    public void onMessageReceiptCLick(Message message) {
    }
}
