/*
 * Shows the user's talk groups as a swipe-to-refresh list and drives push-to-talk and SOS talk
 * from bus events. initData wires the refresh and status views, the adapter's auto-listen switch,
 * and RxBus subscriptions for SOS start, cut and end messages and for integer key events.
 * initViewObservable connects view-model LiveData to the adapter for full loads, in-place updates,
 * removals and unread counts. When getSosStatus finds an active SOS, it stores its chat room in
 * BApplication.sosChannalCode, takes audio focus and opens the SOS conversation; the end message
 * clears that field, and the talk-key handlers read it to choose where a recording goes.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.audio.AudioPlayManager;
import cn.brimetec.chat.kit.audio.AudioRecorder3;
import cn.brimetec.chat.kit.audio.IAudioPlayListener;
import cn.brimetec.chat.kit.bean.GroupChatsType;
import cn.brimetec.chat.kit.bean.SosMessage;
import cn.brimetec.chat.kit.bean.SosStatus;
import cn.brimetec.chat.kit.chatroom.ChatRoomViewModel;
import cn.brimetec.chat.kit.databinding.FragmentImTabGroupBinding;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.adapter.TabGroupAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.ImTabGroupViewModel;
import cn.brimetec.chat.kit.im.module.listener.AutoListener;
import cn.brimetec.chat.kit.im.module.listener.UnReadMessageListener;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.wildfirechat.message.SosCutMessageContent;
import cn.wildfirechat.message.SosEndMessageContent;
import cn.wildfirechat.message.SosStartMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.remote.ChatManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kyleduo.switchbutton.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.bean.RedTip;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.RxSubscriptions;
import com.cylavo.tobase.bus.event.BusEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.HttpCallback;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

/**
 * The fields below are shared between the bus handlers, the LiveData observers and the network
 * callbacks, so a value set by one handler is read later by another.
 */
public class ImTabGroupFragment extends BaseImmersionFragment<FragmentImTabGroupBinding, ImTabGroupViewModel> {
    /**
     * One request code serves both the permission request and the scanner activity it starts, so
     * both result callbacks below branch on the same value.
     */
    private static final int REQUEST_CODE_SCAN_QR_CODE = 100;
    /**
     * Handle of the SosCutMessageContent subscription. This handle and the three below are added
     * to RxSubscriptions at the end of initData and removed in onDestroy.
     */
    private Disposable disposable;
    private Disposable sosStartDisposable;
    private Disposable sosEndDisposable;
    private Disposable intEventDisposable;
    /**
     * Holds the ConversationInfo rows, and through swCurrentCall the switch of the group that is
     * auto-listened at the moment.
     */
    private TabGroupAdapter callHomeAdapter;
    private UserViewModel userViewModel;
    private UnReadMessageListener unReadMessageListener;
    /**
     * Last unread total received from unreadCountLiveData, forwarded to unReadMessageListener when
     * one is set.
     */
    private int unReadCount = 0;
    /**
     * Last SOS message parsed by the start or cut handler; the public getSosStatus overload reads
     * it.
     */
    private SosMessage sosMessage;
    /**
     * Used by the SOS end handler to quit the SOS chat room when no conversation screen is on top.
     */
    private ChatRoomViewModel chatRoomViewModel;
    /**
     * Kept in a field so the group info observer can ask for the range of visible positions.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public ImTabGroupViewModel initViewModel() {
        // The factory is used only for ImTabGroupViewModel; the chat room and user view models
        // come from default providers scoped to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        chatRoomViewModel = ViewModelProviders.of(this).get(ChatRoomViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        return ViewModelProviders.of(this, factory).get(ImTabGroupViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_tab_group;
    }

    @Override
    public int initVariableId() {
        // The layout binds the view model under this variable id.
        return BR.viewModel;
    }

    /**
     * Public entry for a host to reload the group list, the same call the refresh and status
     * handlers make.
     */
    public void updataData() {

        viewModel.getDataGroup();

    }

    @Override
    public void initData() {
        // Both status-view click listeners reload the group list with getDataGroup; which view
        // each one is attached to is up to configStatuView.
        configStatuView(R.id.swipeRefreshLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getDataGroup();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getDataGroup();
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.yellow);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped before the reload starts, so it never stays visible while
                // getDataGroup runs.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.getDataGroup();
            }
        });
        //绑定
        viewModel.setUserModel(userViewModel);

        //适配器
        callHomeAdapter = new TabGroupAdapter(getActivity());
        // initAdapter attaches callHomeAdapter to binding.srv and sets its switch handler, so it
        // must run after the adapter is created on the line above.
        initAdapter();

        // Runs on the chat work handler, not the main thread. The parsed message is passed to
        // getSosStatus, whose callbacks read it later, when the HTTP response arrives.
        sosStartDisposable = RxBus.getDefault().toObservableSticky(SosStartMessageContent.class).subscribe(data -> {
            ChatManager.Instance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (data != null) {

                        try {
                            KLog.d(TAG, "------SosStartMessageContent:::" + data.getContent());
                            // A malformed body or a non-numeric time throws into the catch below,
                            // which only logs, so that message is dropped.
                            SosMessage sosMessage = JSONObject.parseObject(data.getContent(), SosMessage.class);
                            ImTabGroupFragment.this.sosMessage = sosMessage;
                            long startTime = Long.parseLong(sosMessage.getStartTime());
                            // startTime is taken as milliseconds and expireTime as seconds, hence
                            // the factor 1000; for example startTime 1000000 and expireTime 60
                            // give an end of 1060000 ms.
                            long expiretime = Long.parseLong(sosMessage.getExpireTime()) * 1000;
                            KLog.e(TAG, "-------startTime+expireTime=" + (startTime + expiretime));
                            KLog.e(TAG, "-------current=" + System.currentTimeMillis());
                            // Only an SOS whose end is still ahead of the clock is checked; an
                            // expired one is ignored.
                            if (startTime + expiretime > System.currentTimeMillis()) {
                                // With under 30 seconds left, the check waits 8 seconds before it
                                // runs: 20 s left means the check runs with about 12 s to go,
                                // while 45 s left means it runs at once.
                                if (startTime + expiretime - System.currentTimeMillis() < 1000L * 30) {
                                    ChatManager.Instance().getWorkHandler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The locally parsed message is passed rather than the
                                            // field, so a newer message arriving during the 8 s
                                            // wait does not change which SOS this check opens.
                                            getSosStatus(sosMessage.getWorkchatsCode(), false, sosMessage);
                                        }
                                    }, 8000);

                                } else {
                                    getSosStatus(sosMessage.getWorkchatsCode(), false, sosMessage);
                                }

                            }
                        } catch (Exception e) {
                            KLog.e(TAG, "数据异常");
                            e.printStackTrace();
                        }

                    }
                }
            });

        });
        // Cut messages are handled on the main handler with the same expiry test but no 30-second
        // delay, and reach getSosStatus with isCut true.
        disposable = RxBus.getDefault().toObservableSticky(SosCutMessageContent.class).subscribe(data -> {
            ChatManager.Instance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (data != null) {
                        try {
                            SosMessage sosMessage = JSONObject.parseObject(data.getContent(), SosMessage.class);
                            ImTabGroupFragment.this.sosMessage = sosMessage;

                            long startTime = Long.parseLong(sosMessage.getStartTime());
                            long expiretime = Long.parseLong(sosMessage.getExpireTime()) * 1000;
                            KLog.e(TAG, "------startTime+expireTime=" + (startTime + expiretime));
                            KLog.e(TAG, "------current=" + System.currentTimeMillis());

                            if (startTime + expiretime > System.currentTimeMillis()) {
                                getSosStatus(sosMessage.getWorkchatsCode(), true, sosMessage);
                            }
                        } catch (Exception e) {
                            KLog.e(TAG, "数据异常");
                            e.printStackTrace();
                        }

                    }
                }
            });
        });


        // The end message is acted on only while sosChannalCode is set; once it is cleared below,
        // a repeated end message does nothing.
        sosEndDisposable = RxBus.getDefault().toObservableSticky(SosEndMessageContent.class).subscribe(data -> {
            ChatManager.Instance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (data != null && !TextUtils.isEmpty(BApplication.getInstance().sosChannalCode)) {
                        KLog.d(TAG, "--------退出紧急对讲！" + data.getContent());
                        KLog.d(TAG, "------播放音频！");
                        // Builds an android.resource URI for the raw exit prompt from the package
                        // name and the resource id.
                        Uri uri = Uri.parse("android.resource://" + BApplication.getInstance().getPackageName() + "/" + R.raw.quit_sos_status);
                        AudioPlayManager.getInstance().startPlay(getActivity(), uri, new IAudioPlayListener() {
                            @Override
                            public void onStart(Uri playUri) {

                            }

                            @Override
                            public void onStop(Uri playUri) {

                            }

                            @Override
                            public void onComplete(Uri playUri) {
                            }
                        });
                        // Clearing sosChannalCode sends later talk-key presses back to the
                        // auto-listen group, and muteAudio(false) releases the focus taken in
                        // getSosStatus.
                        BApplication.getInstance().sosChannalCode = null;
                        muteAudio(false);
                        // Both branches post BusEvent key 101 with the end message content; only
                        // when the top activity is not a ConversationActivity does this fragment
                        // also quit the chat room through chatRoomViewModel.
                        if (AppManager.getAppManager().currentActivity() instanceof ConversationActivity) {
                            BusEvent event = new BusEvent();
                            event.key = 101;
                            event.value = data.getContent();
                            RxBus.getDefault().post(event);
                        } else {
                            BusEvent event = new BusEvent();
                            event.key = 101;
                            event.value = data.getContent();
                            RxBus.getDefault().post(event);
                            chatRoomViewModel.quitChatRoom(data.getContent());
                        }


                    }
                }
            });
        });
        // Unlike the three subscriptions above, this one uses toObservable rather than
        // toObservableSticky. 204 refreshes all rows, 200 and 201 are the talk-key press and
        // release, 203 moves auto-listen to the next group, and 2 clears viewModel.tipItems.
        intEventDisposable = RxBus.getDefault().toObservable(Integer.class).subscribe(integer -> {
            if (integer != null && integer == 204) {
                KLog.d(TAG, "BUS_ACTION_UPDATE_CALL:" + callHomeAdapter);
                if (callHomeAdapter != null) {
                    callHomeAdapter.notifyDataSetChanged();
                }

            } else if (integer != null && integer == 200) {

                // typeS 11 maps to a Single conversation and 12 or 13 to a Group one; any other
                // type starts no recording.
                int typeS = BApplication.getInstance().getAutoCodeType();
                String groupCodeS = BApplication.getInstance().getAutoCode();
                //点击讲话
                if (TextUtils.isEmpty(groupCodeS)) {
                    // With no auto-listen code the press is ignored, even while an SOS channel is
                    // set.
                    return;
                }
                Activity topActivity = AppManager.getAppManager().currentActivity();
                // With a conversation screen on top, that screen shows its own recording UI when
                // it shows the SOS room or the auto-listen target; otherwise this fragment records
                // into the auto-listen target in the background.
                if (topActivity instanceof ConversationActivity) {
                    ConversationActivity conversationActivity = (ConversationActivity) topActivity;
                    // During SOS only a screen already showing the SOS room reacts; any other open
                    // conversation leads to no recording at all.
                    if (!TextUtils.isEmpty(BApplication.getInstance().sosChannalCode)) {
                        KLog.d(TAG, "Common.BUS_ACTION_BLE_CALL_DOWN,sos 切换");
                        if (BApplication.getInstance().sosChannalCode.equals(conversationActivity.getConversationFragment().sosRoomId)) {
                            conversationActivity.getConversationFragment().showRecording();
                        }
                    } else {
                        if (!TextUtils.isEmpty(groupCodeS) && groupCodeS.equals(conversationActivity.conversation.target)) {
                            //当前页面
                            conversationActivity.getConversationFragment().showRecording();
                        } else {
                            // The press time in milliseconds is handed to startRecorder as the
                            // recording start.
                            long startTime = System.currentTimeMillis();
                            if (typeS == 11) {
                                Conversation conversation = new Conversation(Conversation.ConversationType.Single, groupCodeS);
                                viewModel.startRecorder(conversation, startTime);
                            } else if (typeS == 12 || typeS == 13) {
                                Conversation conversation = new Conversation(Conversation.ConversationType.Group, groupCodeS);
                                viewModel.startRecorder(conversation, startTime);
                            }
                        }

                    }

                } else {
                    // Off the conversation screens an active SOS room takes priority and is
                    // recorded into as a ChatRoom conversation; otherwise the auto-listen type
                    // picks Single or Group.
                    Conversation conversation;
                    KLog.d(TAG, "Common.BUS_ACTION_BLE_CALL_DOWN");
                    long startTime = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(BApplication.getInstance().sosChannalCode)) {
                        conversation = new Conversation(Conversation.ConversationType.ChatRoom, BApplication.getInstance().sosChannalCode);
                        viewModel.startRecorder(conversation, startTime);
                    } else
                        if (typeS == 11) {
                        conversation = new Conversation(Conversation.ConversationType.Single, groupCodeS);
                        viewModel.startRecorder(conversation, startTime);
                    } else if (typeS == 12 || typeS == 13) {
                        conversation = new Conversation(Conversation.ConversationType.Group, groupCodeS);
                        viewModel.startRecorder(conversation, startTime);
                    }
                }

            } else if (integer != null && integer == 201) {
                //松开 结束讲话
                String groupCodeS = BApplication.getInstance().getAutoCode();
                // Release follows the same rule as press: with no auto-listen code it is ignored.
                if (TextUtils.isEmpty(groupCodeS)) {
                    return;
                }
                KLog.d(TAG, "Common.BUS_ACTION_BLE_CALL_UP");
                Activity topActivity = AppManager.getAppManager().currentActivity();
                // In SOS mode only the matching screen's hideRecording is called and
                // AudioRecorder3 is not stopped here; in every other case the recorder is stopped,
                // and a screen showing the auto-listen target also hides its recording UI.
                if (topActivity instanceof ConversationActivity) {
                    ConversationActivity conversationActivity = (ConversationActivity) topActivity;
                    if (!TextUtils.isEmpty(BApplication.getInstance().sosChannalCode)) {
                        KLog.d(TAG, "Common.BUS_ACTION_BLE_CALL_DOWN,sos 切换");
                        if (BApplication.getInstance().sosChannalCode.equals(conversationActivity.getConversationFragment().sosRoomId)) {
                            conversationActivity.getConversationFragment().hideRecording();
                        }
                    } else if (!TextUtils.isEmpty(groupCodeS) && groupCodeS.equals(conversationActivity.conversation.target)) {
                        //当前页面 显示结束讲话

                        AudioRecorder3.getInstance().stopRecord();


                        conversationActivity.getConversationFragment().hideRecording();
                    } else {
                        AudioRecorder3.getInstance().stopRecord();
                    }
                } else {
                    AudioRecorder3.getInstance().stopRecord();
                }


            } else if (integer != null && integer == 203) {
                Activity topActivity = AppManager.getAppManager().currentActivity();
                KLog.d("BleManager", "Common.BUS_ACTION_BLE_REPLACE_GROUP:" + topActivity + "--" + BApplication.getInstance().getAutoCodeStatus());
                // Switching happens only when no conversation screen is on top and the auto-listen
                // status is 10, the value the switch handler stores on a successful open (a close
                // stores 11).
                if (!(topActivity instanceof ConversationActivity) && BApplication.getInstance().getAutoCodeStatus() == 10) {
                    //切换到当前对讲组的下一个，并模拟点击其呼叫按钮
                    int index = -1;
                    for (int i = 0; i < callHomeAdapter.getData().size(); i++) {
                        ConversationInfo conversationInfo = callHomeAdapter.getData().get(i);
                        if (conversationInfo.getGroupType() > 12 && conversationInfo.conversation.target.equals(BApplication.getInstance().getAutoCode())) {
                            if (i == callHomeAdapter.getData().size() - 1) {
                                index = 1;
                            } else {
                                index = i + 1;
                                if (index >= callHomeAdapter.getData().size()) {

                                    index = 1;
                                } else {
                                    if (callHomeAdapter.getData().get(index).getGroupType() <= 10) {
                                        index = 1;
                                    }
                                }
                            }


                            break;
                        }
                    }
                    // The chosen list position is used as a child index of rlBgContainer, and that
                    // child's ivCall view is clicked, so the switch runs through the same handler
                    // as a user tap.
                    if (index != -1 && callHomeAdapter != null) {
                        KLog.d("BleManager", "getViewByPosition::" + index);
                        if (binding.rlBgContainer.getChildAt(index) != null) {
                            View callView = binding.rlBgContainer.getChildAt(index).findViewById(R.id.ivCall);
                            KLog.d("BleManager", "getViewByPosition::" + index + "::" + callView);
                            if (callView != null) {
                                callView.performClick();
                            }
                        }

                    }


                }
            } else if (integer != null && integer == 2) {
                viewModel.tipItems = null;
            }
        });
        // Tied to this fragment's lifecycle: an in-time red tip refreshes every row and plays its
        // audio URI on the work handler.
        LiveEventBus
                .get("RedTip", RedTip.class)
                .observe(this, new Observer<RedTip>() {
                    @Override
                    public void onChanged(RedTip data) {
                        if (data != null && data.isInTime()) {
                            KLog.d(TAG, "RedPackTipMessageContent,update::" + data.getAudio());
                            callHomeAdapter.notifyDataSetChanged();
                            ChatManager.Instance().getWorkHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Uri uri = Uri.parse(data.getAudio());
                                    // If AudioPlayManager is already playing, the tip sound is
                                    // dropped, not queued.
                                    if (!AudioPlayManager.getInstance().isPlaying()) {
                                        AudioPlayManager.getInstance().startPlay(getContext(), uri, new IAudioPlayListener() {
                                            @Override
                                            public void onStart(Uri playUri) {

                                            }

                                            @Override
                                            public void onStop(Uri playUri) {

                                            }

                                            @Override
                                            public void onComplete(Uri playUri) {
                                            }
                                        });
                                    }

                                }
                            });


                        }
                    }
                });
        // Keeping the handles in RxSubscriptions lets onDestroy remove exactly these four
        // subscriptions.
        RxSubscriptions.add(disposable);
        RxSubscriptions.add(sosStartDisposable);
        RxSubscriptions.add(sosEndDisposable);
        RxSubscriptions.add(intEventDisposable);
        // Kept in the layoutManager field for the visible-range refresh in the group info
        // observer.
        layoutManager = new LinearLayoutManager(getActivity());
        binding.srv.setLayoutManager(layoutManager);
        // Initial load of the group list; onResume also loads each time the fragment comes back.
        viewModel.getDataGroup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each handle is removed only if initData created it.
        if (disposable != null) RxSubscriptions.remove(disposable);
        if (sosStartDisposable != null) RxSubscriptions.remove(sosStartDisposable);
        if (sosEndDisposable != null) RxSubscriptions.remove(sosEndDisposable);
        if (intEventDisposable != null) RxSubscriptions.remove(intEventDisposable);
        // Releases audio focus in case the fragment is destroyed while an SOS talk holds it.
        muteAudio(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.d(TAG, "onResume00000000");
        // isOnPause is a static flag on the view model class, so it is shared by every instance;
        // this fragment clears it on each resume.
        ImTabGroupViewModel.isOnPause = false;
        // Runs on every resume, in addition to the load in initData.
        viewModel.getDataNoLoad();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Does nothing if called before initData has created the adapter.
     */
    public void showAutoGuide() {
        if (callHomeAdapter != null) {
            callHomeAdapter.showGuide();
        }
    }

    @Override
    public void initViewObservable() {

        viewModel.updateData.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (callHomeAdapter != null) {
                    callHomeAdapter.notifyDataSetChanged();
                }
            }
        });
        ViewModelProviders.of(this).get(GroupViewModel.class)
                .groupInfoUpdateLiveData().observe(this, new Observer<List<GroupInfo>>() {
            @Override
            public void onChanged(List<GroupInfo> groupInfos) {
                // Only the visible rows are rebound on a group info change; the count is last
                // minus first plus one, so positions 3 to 7 rebind 5 rows.
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                int lastItem = layoutManager.findLastVisibleItemPosition();
                if (callHomeAdapter != null) {
                    callHomeAdapter.notifyItemRangeChanged(firstItem, lastItem - firstItem + 1);
                }

            }
        });
        viewModel.conversationListLiveGroupData.observe(this, new Observer<List<ConversationInfo>>() {
            @Override
            public void onChanged(List<ConversationInfo> conversationInfos) {
                KLog.d(TAG, "conversationListLiveGroupData++++++++++++++=-=" + conversationInfos.size());

                // On an empty list the adapter's old rows are left in place; only the empty state
                // is raised, with its image and text.
                if (conversationInfos.size() == 0) {
                    EventContaner eventContaner = new EventContaner(R.mipmap.im_no_message, "暂无对讲信息");

                    viewModel.getUC().getEmptyEvent().setValue(eventContaner);

                } else {
                    viewModel.getUC().getContentEvent().call();
                    KLog.d(TAG, "conversationListLiveGroupData++++++++++++++==" + callHomeAdapter.getData().size());
                    // A non-empty list replaces all adapter rows, after the content state is
                    // shown.
                    callHomeAdapter.setNewData(conversationInfos);

                }
            }
        });
        // Applies partial updates: each incoming item of group type 11, 12 or 15 replaces the row
        // with the same target and is moved to the top, or is inserted at the top if no row has
        // that target; other types are skipped.
        viewModel.updateConversationListLiveGroupData.observe(this, new Observer<List<ConversationInfo>>() {
            @Override
            public void onChanged(List<ConversationInfo> idList) {

                synchronized (this) {
                    if (callHomeAdapter != null) {
                        if (callHomeAdapter.getData().size() > 0) {
                            for (ConversationInfo conversationInfo : idList) {
                                if (12 != conversationInfo.getGroupType() && 11 != conversationInfo.getGroupType() && 15 != conversationInfo.getGroupType()) {
                                    continue;
                                }
                                //列表是否存在，存在是唯一值
                                int k = 0;
                                // k ends as the position of the matching row, or as the list size
                                // when no row matches, since it counts every row passed over.
                                for (ConversationInfo data : callHomeAdapter.getData()) {
                                    if (conversationInfo.conversation.target.equals(data.conversation.target)) {
                                        callHomeAdapter.setData(k, conversationInfo);
                                        break;
                                    }
                                    k++;
                                }

                                KLog.d(TAG, "conversationInfos:1111111111" + conversationInfo.conversation.target);
                                // Example with rows A, B, C: an update for B gives k 1, so B is
                                // replaced and moved to 0; one for D gives k 3, so D is added at
                                // 0; one for A gives k 0, so it is replaced in place and not
                                // moved.
                                if (k > 0) {
                                    if (k < callHomeAdapter.getData().size()) {
                                        callHomeAdapter.move(k, 0);
                                        binding.srv.scrollToPosition(0);
                                    } else {
                                        callHomeAdapter.addData(0, conversationInfo);
                                        binding.srv.scrollToPosition(0);
                                    }
                                }
                            }
                        } else {
                            // When the adapter is empty, the whole incoming list is appended
                            // without the group type filter, and the content state is shown.
                            viewModel.getUC().getContentEvent().call();
                            callHomeAdapter.addData(idList);
                        }
                    }
                }

            }
        });
        // Removal is posted to the main handler; it drops the first row whose target equals the
        // removed conversation and shows the empty state once no rows are left.
        viewModel.updateConversationListLiveGroupDataRemove.observe(this, new Observer<Conversation>() {

            @Override
            public void onChanged(Conversation conversation) {
                ChatManager.Instance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (callHomeAdapter == null || callHomeAdapter.getData().size() <= 0) {
                            return;
                        }
                        KLog.d(TAG, "conversationInfos ,size: " + callHomeAdapter.getData().size());
                        // The inner loop searches from the start on each pass, and the break after
                        // a removal means at most one row is removed per event.
                        for (int i = 0; i < callHomeAdapter.getData().size(); i++) {

                            int k = -1;

                            if (null != callHomeAdapter.getData().get(i)) {
                                for (int j = 0; j < callHomeAdapter.getData().size(); j++) {
                                    if (null != callHomeAdapter.getData().get(i)
                                            && conversation.target.equals(callHomeAdapter.getData().get(j).conversation.target)) {
                                        k = j;
                                        break;
                                    }
                                }
                            }
                            if (k != -1) {
                                KLog.d(TAG, "conversationInfos remove flag,k: " + k + ",," + i);
                                callHomeAdapter.remove(k);
                                break;

                            }
                        }
                        if (callHomeAdapter.getData().size() == 0) {
                            //空
                            EventContaner eventContaner = new EventContaner(R.mipmap.im_no_message, "暂无对讲信息");

                            viewModel.getUC().getEmptyEvent().setValue(eventContaner);

                        }
                    }
                });
            }
        });
        // Opens a group conversation using the event's group code and chat type.
        viewModel.addClassAGroupEvent.observes(this, new Observer<GroupChatsType>() {
            @Override
            public void onChanged(GroupChatsType groupChatsType) {
                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                intent.putExtra("conversation",
                        new Conversation(Conversation.ConversationType.Group, groupChatsType.getGroupCode()));
                intent.putExtra("chat_type", groupChatsType.getChatType());
                startActivity(intent);
            }
        });
        viewModel.unreadCountLiveData().observe(this, new Observer<UnreadCount>() {
            @Override
            public void onChanged(UnreadCount unreadCount) {
                KLog.d(TAG, "unreadCount:" + unreadCount.unread);
                KLog.d(TAG, "unreadCount unreadMention:" + unreadCount.unreadMention);
                KLog.d(TAG, "unreadCount unreadMentionAll:" + unreadCount.unreadMentionAll);
                // unread is the plain unread count; the mention counts are only logged.
                unReadCount = unreadCount.unread;
                if (null != unReadMessageListener) {
                    unReadMessageListener.onData(unReadCount);
                }


            }
        });
    }

    /**
     * The host receives the unread total on each change that arrives after this is set.
     */
    public void setUnReadMessageListener(UnReadMessageListener unReadMessageListener) {
        this.unReadMessageListener = unReadMessageListener;
    }

    /**
     * Uses the sosMessage field, the message most recently parsed by the start or cut handler.
     */
    public void getSosStatus(String workChatCode, boolean isCut) {
        getSosStatus(workChatCode, isCut, sosMessage);
    }

    /**
     * Posts an empty JSON object to the server's SOS check path, with workChatCode as the last
     * path segment; what happens next depends on isCut and on which screen is on top.
     */
    private void getSosStatus(String workChatCode, boolean isCut, SosMessage sosMessage) {
        String url = "https://gateway.example:8102/cili-im-client/cili-im-client/workchats/check/in/sos/" + workChatCode;

        OkHttpUtils.doPost(OkHttpUtils.getHeader(), url, "{}", new HttpCallback<SosStatus>() {

            @Override
            public void onResponse(BaseResponse<SosStatus> response) {
                Gson gson = new Gson();
                KLog.d(TAG, "sos status:" + response.getData());
                // The response data is written to JSON and parsed back, so whatever object the
                // callback holds comes out as SosStatus.
                SosStatus sos = gson.fromJson(gson.toJson(response.getData()), SosStatus.class);


                if (sos != null) {
                    try {
                        // getIsExist is a Boolean that may be null; null or false ends the
                        // handling with no change.
                        if (sos.getIsExist() != null && sos.getIsExist()) {
                            // The SOS talk's chat room, which the talk key then talks into.
                            BApplication.getInstance().sosChannalCode = sos.getChatsroomId();
                            ChatManager.Instance().joinChatRoom(sos.getChatsroomId());

                            // Takes transient audio focus for the SOS talk; the end handler and
                            // onDestroy release it.
                            muteAudio(true);
                            Uri uri = Uri.parse("android.resource://" + BApplication.getInstance().getPackageName() + "/" + R.raw.in_sos_statu_all_in_call);
                            AudioPlayManager.getInstance().startPlay(getActivity(), uri, new IAudioPlayListener() {
                                @Override
                                public void onStart(Uri playUri) {

                                }

                                @Override
                                public void onStop(Uri playUri) {

                                }

                                @Override
                                public void onComplete(Uri playUri) {
                                }
                            });
                            // For a cut, an open conversation screen leaves its SOS room and
                            // closes, and the SOS conversation opens 600 ms later; with no such
                            // screen it opens at once.
                            if (isCut) {
                                ToastUtils.showShort("切换紧急对讲");
                                Activity topActivity = AppManager.getAppManager().currentActivity();
                                if (topActivity instanceof ConversationActivity) {
                                    ConversationActivity conversationActivity = (ConversationActivity) topActivity;
                                    conversationActivity.getConversationFragment().quitChatRoom(conversationActivity.getConversationFragment().sosRoomId);
                                    conversationActivity.finish();
                                    // sosMessage is the message this check was started for.
                                    postDelayConversation(sosMessage);
                                } else {
                                    postConversation(sosMessage);
                                }
                            } else {
                                // For a start, a screen already showing this group gets BusEvent
                                // key 102 with the message instead of being reopened; any other
                                // conversation screen is closed and the SOS one opens 600 ms
                                // later.
                                Activity topActivity = AppManager.getAppManager().currentActivity();
                                if (topActivity instanceof ConversationActivity) {
                                    ConversationActivity conversationActivity = (ConversationActivity) topActivity;
                                    if (conversationActivity.conversation.type == Conversation.ConversationType.Group) {
                                        if (workChatCode.equals(conversationActivity.conversation.target)) {
                                            //通知改变
                                            BusEvent event = new BusEvent();
                                            event.key = 102;
                                            event.value = sosMessage;
                                            RxBus.getDefault().post(event);
                                        } else {
                                            conversationActivity.finish();
                                            ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                                                                                                    @Override
                                                                                                    public void run() {
                                                                                                        postConversation(sosMessage);
                                                                                                    }
                                                                                                }
                                                    , 600);
                                        }


                                    } else {
                                        conversationActivity.finish();
                                        postDelayConversation(sosMessage);
                                    }
                                } else {
                                    postConversation(sosMessage);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        KLog.d(TAG, e.getMessage());
                    }
                }
            }

            // Network failures are ignored, so no SOS state is set and no screen opens.
            @Override
            public void onError(IOException e) {

            }
        });
    }

    /**
     * The listener only logs, but the same instance must be passed to abandonAudioFocus to release
     * the request made with it.
     */
    private final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    KLog.d(TAG, "onAudioFocusChange focusChange = " + focusChange);
                }
            };

    /**
     * Returns true when the request or the abandon is granted; the fragment must be attached,
     * because the AudioManager comes from getActivity.
     */
    public boolean muteAudio(boolean mute) {
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        int result;
        if (mute) {
            result = am.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            result = am.abandonAudioFocus(mOnAudioFocusChangeListener);
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    /**
     * The 600 ms delay gives the finished conversation screen time before the new one is started.
     */
    private void postDelayConversation(SosMessage message) {
        ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    postConversation(message);
                                                                }
                                                            }
                , 600);
    }

    /**
     * The SOS conversation always opens as a Group on the workchats code, with chat_type equal to
     * the message's chat type plus 2, so "1" gives 3; a non-numeric chat type throws
     * NumberFormatException.
     */
    private void postConversation(SosMessage message) {
        Intent intent = new Intent(getActivity(), ConversationActivity.class);
        intent.putExtra("conversation",
                new Conversation(Conversation.ConversationType.Group, message.getWorkchatsCode()));
        intent.putExtra("chat_type", Integer.parseInt(message.getChatType()) + 2);
        startActivity(intent);
    }

    private void initAdapter() {

        binding.srv.setAdapter(callHomeAdapter);
        callHomeAdapter.setAutoListener(new AutoListener() {
            @Override
            public void onItem(String groupCode, int groupType, SwitchButton sb, String qunName) {
                //如果是录音，不能操作其他按钮
                if (AudioRecorder3.getInstance().isRecording() && TextUtils.isEmpty(BApplication.getInstance().sosChannalCode)) {
                    ToastUtils.showShort("录音中，不可操作！");
                    return;
                }
                // The switch's tag holds its current on state and must already be a Boolean: true
                // means this tap turns auto-listen off, false means it turns it on.
                boolean ivClicked = (boolean) sb.getTag();
                if (ivClicked) {
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_DropFresh", "close");
                    // Close: on success the auto-listen setting is cleared with status 11 and
                    // swCurrentCall is cleared if it is this switch; a refusal turns the switch
                    // back on and shows the server message.
                    viewModel.setClose(groupCode, groupType, new HttpResultListener<Boolean>() {
                        @Override
                        public void get(BaseResponse<Boolean> data) {
                            viewModel.getUC().getDismissDialogEvent().call();
                            // getData is unboxed to boolean, so a null data value throws here.
                            if (data.getData()) {
                                KLog.e(TAG, "dfdfdfdfdf2210:" + BApplication.getInstance().getAutoCode());

                                BApplication.getInstance().setAutoListenerSetting(null, groupType, 11);
                                sb.setChecked(false);
                                sb.setTag(false);
                                if (callHomeAdapter.swCurrentCall == sb) {
                                    callHomeAdapter.swCurrentCall = null;
                                }
                            } else {
                                sb.setChecked(true);
                                sb.setTag(true);

                                ToastUtils.showShort(data.getMsg());
                            }


                        }

                        @Override
                        public void other(BaseResponse<Boolean> data) {
                            // A non-success response puts the switch back on; a network error only
                            // dismisses the dialog and leaves the switch as it is.
                            sb.setChecked(true);
                            sb.setTag(true);
                            viewModel.getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable e) {
                            viewModel.getUC().getDismissDialogEvent().call();
                        }
                    });
                } else {
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_DropFresh", "open");
                    // Open: on success the group code is stored with status 10, which the 203 key
                    // event checks before switching groups.
                    viewModel.setOpen(groupCode, groupType, new HttpResultListener<Boolean>() {
                        @Override
                        public void get(BaseResponse<Boolean> data) {
                            viewModel.getUC().getDismissDialogEvent().call();
                            if (data.getData()) {
                                BApplication.getInstance().setAutoListenerSetting(groupCode, groupType, 10);
                                sb.setChecked(true);
                                sb.setTag(true);
                                KLog.e(TAG, "dfdfdfdfdf221:" + BApplication.getInstance().getAutoCode());
                                // At most one switch stays on: the previously current one is
                                // turned off, then this one becomes swCurrentCall.
                                if (callHomeAdapter.swCurrentCall != null && callHomeAdapter.swCurrentCall != sb) {
                                    callHomeAdapter.swCurrentCall.setChecked(false);
                                    callHomeAdapter.swCurrentCall.setTag(false);
                                }
                                callHomeAdapter.swCurrentCall = sb;
                                ToastUtils.showShort("切换到" + qunName);
                            } else {
                                ToastUtils.showShort(data.getMsg());
                                // A refusal or non-success response turns the switch back off.
                                sb.setChecked(false);
                                sb.setTag(false);
                            }
                        }

                        @Override
                        public void other(BaseResponse<Boolean> data) {
                            sb.setChecked(false);
                            sb.setTag(false);
                            viewModel.getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable e) {
                            viewModel.getUC().getDismissDialogEvent().call();
                        }
                    });
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SCAN_QR_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // data is dereferenced only after RESULT_OK; the scan text is sent on the
                    // "ScanQr" LiveEventBus channel.
                    String s = data.getStringExtra("SCAN_RESULT");
                    LiveEventBus.get("ScanQr").post(s);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_SCAN_QR_CODE:
                // When the first requested permission is granted, the scanner starts with the same
                // request code, so its result returns to onActivityResult above.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(getActivity(), ScanQRCodeActivity.class), REQUEST_CODE_SCAN_QR_CODE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        // Status bar with dark font and a white navigation bar; keyboardEnable false leaves
        // keyboard insets to the layout.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }


}
