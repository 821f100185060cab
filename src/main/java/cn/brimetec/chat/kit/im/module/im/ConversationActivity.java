/*
 * Hosts a chat screen. The activity adds an ImConversationFragment and waits for
 * IMServiceStatusViewModel to report the IM service as up. Only then does init read the Intent
 * extras and bind the conversation to the fragment. The fragment sends titles back through a
 * TitleListener, which the activity parses into the title bar, and an RxBus stream of DisturbBean
 * keeps the mute flag and icon current. For group chats outside customer-service mode, init may
 * post a request that switches on the automatic listening setting. Intents come from the static
 * buildConversationIntent overloads, and onNewIntent rebinds the same fragment to a new
 * conversation.
 */
package cn.brimetec.chat.kit.im.module.im;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.IMServiceStatusViewModel;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseTitleActivity;
import cn.brimetec.chat.kit.bean.DisturbBean;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.im.module.bean.request.im.QueryCurrentUserAutoListenerRequest;
import cn.brimetec.chat.kit.im.module.im.view.FriendsListFragment;
import cn.brimetec.chat.kit.im.module.im.view.GroupChatInfoFragment;
import cn.brimetec.chat.kit.im.module.im.view.PersonInfoFragment;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.RxSubscriptions;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.widget.TitleViewTopic;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ConversationActivity extends WfcBaseTitleActivity {
    private ImConversationFragment conversationFragment;
    public Conversation conversation;
    /**
     * Read from the "chat_type" extra, which defaults to 0. In init, 16 selects the
     * customer-service layout, and other values feed the autoType mapping.
     */
    private int chatType;
    /**
     * Request code for the transfer picker; onActivityResult matches on it to hide the transfer
     * button.
     */
    private static final int CODE_CUSTOM_SERVICE=0x37;
    private Disposable disturbDisposable;
    /**
     * Starts from the "CHAT_SLIENT" extra and is then overwritten by each DisturbBean event, so
     * showConversationInfo forwards the latest value.
     */
    private boolean isSlient; //是否是免打扰
    /**
     * Becomes true when the automatic setting is already on for this target, or after the open
     * request succeeds; init sends the request only while it is false.
     */
    private boolean status; //自动开关
    /**
     * Keeps init to a single run even if the status LiveData emits true more than once.
     */
    private boolean isInitialized = false;
    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int nightModeFlags = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                // 当前为深色模式
                KLog.d("ConversationActivity", "UI_MODE_NIGHT_NO 1111");
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                // 当前为浅色模式
                KLog.d("ConversationActivity", "UI_MODE_NIGHT_NO 1111");
                break;
        }
    }

    @Override
    protected void afterViews() {

        // The conversation field stays unset until this observer first sees true and init reads
        // the Intent.
        ViewModelProviders.of(this)
                .get(IMServiceStatusViewModel.class)
                .imServiceStatusLiveData()
                .observe(this, status -> {
                    if (!isInitialized && status) {
                        init();
                        isInitialized = true;
                    }
                });

        conversationFragment = new ImConversationFragment();
        // The fragment is added before init can run, because init calls setChatType and
        // setupConversation on it.
        getSupportFragmentManager().beginTransaction().add(R.id.containerFrameLayout, conversationFragment, "content").commit();
        conversationFragment.setTitleListener(new ConversationFragment.TitleListener() {
            @Override
            public void onText(String title) {

                if (conversation.type == Conversation.ConversationType.Group && conversation.line == 8) {
                    if (BApplication.getInstance().getUserInfo() instanceof BUserInfo) {
                        //客服
                        BUserInfo bUserInfo = (BUserInfo) BApplication.getInstance().getUserInfo();
                        if (bUserInfo.getCustomer()) {
                            titleView.setTitle(title);
                        } else {
                            tvTitle.setText("我的客服");
                        }
                    }
                } else if (conversation.type == Conversation.ConversationType.Single) {
                     String[] ss=null;
                    KLog.d("ConversationActivity","title:"+title);
                    // Examples: "Bob-flag" shows "Bob" with no tip, while "Alice-Foreman" is split
                    // below into the title "Alice" and the tip "Foreman".
                    if (title.contains("-flag")) {
                        String r=title.replace("-flag","");
                        titleView.setTitle(r);
                    } else {
                        if (title != null) {
                            ss = title.split("-");
                        }
                        if (ss != null) {
                                titleView.setTitle(ss[0]);

                                // Everything after the first dash becomes the tip, dashes
                                // included: "A-B-C" gives the title "A" and the tip "B-C". "Bob-"
                                // splits to ["Bob"] and leaves an empty rest, and "Bob--" leaves
                                // "-"; neither sets a tip.
                                if (title.length() != ss[0].length()) {
                                    //说明不止一个
                                    if (!TextUtils.isEmpty(title.substring(ss[0].length()+1))
                                            && !title.substring(ss[0].length()+1).equals("-")
                                    ) {
                                        KLog.d("ConversationActivity","title:"+title.substring(ss[0].length()+1));
                                        titleView.setTitleTip(title.substring(ss[0].length()+1));
                                    }
                                }
                        }
                    }

                }else {
                    titleView.setTitle(title);
                }
            }

            @Override
            public void onText(String title, int num) {
                titleView.setTitleTip("成员数："+num);
                titleView.setTitle(title);
            }

        });
        setConversationBackground();
        // The subscription is kept in a field so onDestroy can remove it from RxSubscriptions.
        RxSubscriptions.add(disturbDisposable = RxBus.getDefault().toObservable(DisturbBean.class)
                .subscribe(new Consumer<DisturbBean>() {
                    @Override
                    public void accept(DisturbBean disturbBean) throws Exception {
                        if (disturbBean != null) {
                            isSlient = disturbBean.isSlient();
                            if (isSlient) {
                                titleView.getIvSlient().setVisibility(View.VISIBLE);
                            } else {
                                titleView.getIvSlient().setVisibility(View.GONE);
                            }
                        }

                    }
                }));

        if (conversationFragment != null) {
            conversationFragment.setTitle(titleView);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the subscription stops later DisturbBean events from reaching this activity's
        // title view.
        if (disturbDisposable != null) {
            RxSubscriptions.remove(disturbDisposable);
        }
        super.onDestroy();
    }

    private void setConversationBackground() {
    }

    public ConversationFragment getConversationFragment() {
        return conversationFragment;
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to handle back; the activity closes only when the
        // fragment returns false.
        if (!conversationFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Groups open GroupChatInfoFragment with the code, chat type, mute flag, SOS state and
     * conversation; single chats open PersonInfoFragment with the user code; any other type does
     * nothing.
     */
    private void showConversationInfo() {
        if (conversation.type == Conversation.ConversationType.Group) {
            Bundle bundle = new Bundle();
            bundle.putString("groupChatCode", conversation.target);
            bundle.putInt("chat_group_type", chatType);
            bundle.putBoolean("CHAT_SLIENT", isSlient);
            KLog.d("ConversationActivity","getConversationFragment().isPageSosStatu:"+getConversationFragment().isPageSosStatu+",chatType:"+chatType);
            bundle.putBoolean("isPageSosStatu", getConversationFragment().isPageSosStatu);
            bundle.putParcelable("conversation", conversation);
            startContainerActivity(GroupChatInfoFragment.class.getCanonicalName(), bundle);
        } else if (conversation.type == Conversation.ConversationType.Single) {
            Bundle bundle = new Bundle();
            bundle.putString("userCode", conversation.target);
            startContainerActivity(PersonInfoFragment.class.getCanonicalName(), bundle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KLog.d("ConversationActivity", "onNewIntent");
        // The existing fragment is reused. This path does not read "conversationTitle" and passes
        // null for it, but it does forward "channelPrivateChatUser", which init never passes.
        conversation = intent.getParcelableExtra("conversation");
        isSlient = intent.getBooleanExtra("CHAT_SLIENT", false);
        if (conversation == null) {
            finish();
        }
        chatType = intent.getIntExtra("chat_type", 0);
        // -1 is the same default the builders use for "no message to focus".
        long toFocusMessageId = intent.getLongExtra("toFocusMessageId", -1);
        String channelPrivateChatUser = intent.getStringExtra("channelPrivateChatUser");
        conversationFragment.setupConversation(conversation, null, toFocusMessageId, channelPrivateChatUser);
    }

    /**
     * Example: an Intent from buildConversationIntent carries no "chat_type", "CHAT_SLIENT" or
     * "conversationTitle". It therefore yields chatType 0, not muted and no title, which leads to
     * the non-customer-service branch and, for a group, autoType 11.
     */
    private void init() {
        Intent intent = getIntent();
        conversation = intent.getParcelableExtra("conversation");
        KLog.d("ConversationActivity", "------conversation:" + conversation + ",intent" + intent.getExtras());
        chatType = intent.getIntExtra("chat_type", 0);
        isSlient = intent.getBooleanExtra("CHAT_SLIENT", false);
        String conversationTitle = intent.getStringExtra("conversationTitle");
        long toFocusMessageId = intent.getLongExtra("toFocusMessageId", -1);
        // Returning here keeps a null conversation away from the fragment and the title setup
        // below.
        if (conversation == null) {
            finish();
            return;
        }
        conversationFragment.setChatType(chatType);
        conversationFragment.setupConversation(conversation, conversationTitle, toFocusMessageId, null);
        //非客服自动开关
        if (chatType != 16) {
            if (conversation.type == Conversation.ConversationType.Group) {
                //设置讨论组的自动开关转态
                String autoId = BApplication.getInstance().getAutoCode();

                // The stored auto code counts as on only when it names this exact target and its
                // status is 10.
                if (!TextUtils.isEmpty(autoId) && conversation.target.equals(autoId) && BApplication.getInstance().getAutoCodeStatus() == 10) {
                    status = true;
                }

                // Mapping: chatType 0 gives 11, 14 gives 13, and any other non-zero value, such as
                // 5, is passed through unchanged.
                int autoType = 11;
                if (chatType == 14) {
                    autoType = 13;
                } else if (chatType != 0) {
                    autoType = chatType;
                }

                // The event is logged and the request sent only when the setting is not already
                // known to be on.
                if (!status) {
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_DropFresh", "open");
                    opeateOpen(conversation.target, autoType);
                }
            }


            // Non-customer-service chats use the normal title bar, whose right icon opens the
            // conversation info screen.
            titleView.setVisibility(View.VISIBLE);
            llCustomService.setVisibility(View.GONE);
            titleView.setRightImage(R.drawable.art_ic_info);
            titleView.setOnImageRightClickListener(new TitleViewTopic.OnRightImageClickListener() {
                @Override
                public void onRightClick(View view) {
                    showConversationInfo();
                }
            });
        } else {
            // Customer-service chats (chatType 16) hide the normal title bar and show the
            // llCustomService bar, whose back icon closes the activity.
            titleView.setVisibility(View.GONE);
            llCustomService.setVisibility(View.VISIBLE);
            if (BApplication.getInstance().getUserInfo() instanceof BUserInfo) {
                BUserInfo bUserInfo = (BUserInfo) BApplication.getInstance().getUserInfo();
                //客服
                if (bUserInfo.getCustomer()) {
                    ivTransfer.setVisibility(View.VISIBLE);
                    ivTransfer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TipDialog tipDialog = new TipDialog(ConversationActivity.this);
                            tipDialog.comfirmDialog("转交会话", "转交本条客服信息给其他同事，后续消息则不会有通知提醒且不可回复", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipDialog.cancle();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipDialog.cancle();
                                  //转交
                                    Bundle bundle=new Bundle();
                                    // FriendsListFragment is opened inside ContainerActivity with
                                    // type 18 and this group's code, and started for result under
                                    // CODE_CUSTOM_SERVICE.
                                    bundle.putInt("type",18);
                                    bundle.putString("groupCode",conversation.target);
                                    Intent intent=new Intent(ConversationActivity.this, ContainerActivity.class);
                                    intent.putExtra("fragment", FriendsListFragment.class.getCanonicalName());
                                    intent.putExtra("bundle",bundle);
                                    startActivityForResult(intent,CODE_CUSTOM_SERVICE);
                                }
                            }, false);
                            tipDialog.setConfirmText("转交");
                            tipDialog.show();

                        }
                    });
                } else {
                    ivTransfer.setVisibility(View.GONE);
                }
            }
            ivCustomServiceBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // This runs for both layouts, so the mute icon always reflects the flag read from the
        // Intent.
        if (isSlient) {
            titleView.getIvSlient().setVisibility(View.VISIBLE);
        } else {
            titleView.getIvSlient().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the transfer picker hides the transfer icon, whatever the result code.
        if (requestCode==CODE_CUSTOM_SERVICE) {
            ivTransfer.setVisibility(View.GONE);
        }
    }

    private void opeateOpen(String autoListenerUsercode, int autoType) {
        // The request runs on ChatManager's work handler after a 10 ms delay and sends the target
        // code and autoType.
        ChatManager.Instance().getWorkHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                QueryCurrentUserAutoListenerRequest request = new QueryCurrentUserAutoListenerRequest();
                request.setTargetCode(autoListenerUsercode);
                request.setTargetType(autoType);
                OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/im-client/im-client/user/autolisten/his/open/obj", request.toString(), new HttpResultListenerU<Object>() {
                    @Override
                    public void get(BaseResponse<Object> result) {
                        // Success stores the setting with status 10 for this target, the value
                        // init checks on a later open, and marks status as on.
                        BApplication.getInstance().setAutoListenerSetting(autoListenerUsercode, autoType, 10);//自动开关 10：开
                        status = true;
                    }

                    @Override
                    public void other(BaseResponse<Object> result) {
                        // Failures are only logged; status stays false, so the next init sends the
                        // request again.
                        KLog.e("操作失败！");
                    }

                    @Override
                    public void error(Exception e) {
                        KLog.e("操作失败:::" + e.getMessage());
                    }
                });
            }
        }, 10);
    }

    /**
     * Every overload ends in the four-argument builder. None of them sets "chat_type",
     * "CHAT_SLIENT" or "conversationTitle", so init falls back to its defaults.
     */
    public static Intent buildConversationIntent(Context context, Conversation.ConversationType conversationType, String target, int line) {
        return buildConversationIntent(context, conversationType, target, line, -1);
    }

    public static Intent buildConversationIntent(Context context, Conversation.ConversationType conversationType, String target, int line, long toFocusMessageId) {
        // Passing -1 means no message is focused, matching the default that init and onNewIntent
        // read.
        return buildConversationIntent(context, new Conversation(conversationType, target, line), null, toFocusMessageId);
    }

    public static Intent buildConversationIntent(Context context, Conversation.ConversationType conversationType, String target, int line, String channelPrivateChatUser) {
        return buildConversationIntent(context, new Conversation(conversationType, target, line), channelPrivateChatUser, -1);
    }

    public static Intent buildConversationIntent(Context context, Conversation conversation, String channelPrivateChatUser, long toFocusMessageId) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("conversation", conversation);
        intent.putExtra("toFocusMessageId", toFocusMessageId);
        intent.putExtra("channelPrivateChatUser", channelPrivateChatUser);
        return intent;
    }
}
