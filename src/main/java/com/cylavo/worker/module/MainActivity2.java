/*
 * Hosts the app's main screen: a three-page ViewPager (call list, address book, profile) with a
 * custom bottom bar, plus the app-wide event handlers that open other screens, dialogs, payments
 * and the floating call window. initData asks for permissions, subscribes to RxBus and
 * LiveEventBus events, wires the tab clicks, builds the pager, starts the update check and the
 * foreground service, and asks the view model for activity and guide data. initViewObservable
 * reacts to view-model results; payment runs through it as attendance JSON, then the shop, then
 * the pay-way dialog, then the pay SDK. A scanned QR code arrives through request 140 or the
 * "ScanQr" event and is routed by onScanPcQrCode, which may start a face check whose result
 * (request 120) reaches dealAttendance. The RxBus subscriptions are registered with
 * RxSubscriptions in initData and removed in onDestroy, where the foreground service is also
 * stopped.
 */
package com.cylavo.worker.module;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;
import cn.brimetec.chat.kit.bean.FloatUserConversation;
import cn.brimetec.chat.kit.bean.GroupChatsType;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.view.AddressBookFragment;
import cn.brimetec.chat.kit.im.module.im.view.CallFragment;
import cn.brimetec.chat.kit.im.module.im.view.PersonInfoFragment;
import cn.brimetec.chat.kit.im.module.im.view.SystemMessageFragment;
import cn.wildfirechat.message.AttendancePayMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.SaferToTipMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.link.page.JobInfo;
import cn.wildfirechat.model.link.page.UserHomeInfo;
import cn.wildfirechat.remote.ChatManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;
import com.vector.update_app.UpdateAppManager;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.adapter.ViewPagerAdapter;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.BaseActivity;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.UserInProgramResponse;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.RxSubscriptions;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.CheckApp;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SystemUtils;
import com.cylavo.tobase.utils.TextSpeechManger;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.toface.FaceActivity;
import com.cylavo.topermission.HiPermission;
import com.cylavo.topermission.PermissionCallback;
import com.cylavo.topermission.PermissionItem;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.PayWay;
import com.cylavo.worker.bean.WXPay;
import com.cylavo.worker.bean.respone.GuideResponse;
import com.cylavo.worker.bean.respone.me.ActivityResponse;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;
import com.cylavo.worker.databinding.ActivityMain2Binding;
import com.cylavo.worker.dialog.ActivityDialog;
import com.cylavo.worker.dialog.BottomPayWayDialog;
import com.cylavo.worker.dialog.KeepLiveSettingDialogFragment;
import com.cylavo.worker.dialog.adapter.PayWayListener;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;
import com.cylavo.worker.module.home.view.CareerObjectiveFragment;
import com.cylavo.worker.module.home.view.DetailInfoPublishFragment;
import com.cylavo.worker.module.me.view.MeFragment2;
import com.cylavo.worker.module.me.view.MemberCentreFragment;
import com.cylavo.worker.receiver.ScreenStatusReceiver;
import com.cylavo.worker.service.ForegroundService;
import com.cylavo.worker.utils.DensityUtil;
import com.cylavo.worker.utils.FPVerify;
import com.cylavo.worker.utils.UpdateAppHttpUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity is parameterised with the layout binding and MainViewModel; the three init*
 * overrides below supply the layout, the binding variable id and the view model that the base
 * class wires together.
 */
public class MainActivity2 extends BaseActivity<ActivityMain2Binding, MainViewModel> {
    /**
     * Replaced with a new instance on every initPager call; it receives tvCallAddressTip so it can
     * drive that badge.
     */
    private AddressBookFragment addressBookFragment;
    /**
     * Replaced on every initPager call. Its root view anchors every full-screen result popup, and
     * FPVerify starts from it, so those paths need initPager to have run and the fragment's view
     * to exist.
     */
    private CallFragment callFragment;
    /**
     * The seven RxBus disposables below are each added to RxSubscriptions at the end of initData
     * and removed one by one in onDestroy; a new subscription needs both steps.
     */
    private Disposable integerNoticeDisposable;
    private Disposable integerPageDisposable;
    private Disposable jobInfoDisposable;
    private Disposable userHomeInfoDisposable;
    private Disposable bundleDisposable;
    private Disposable messageDisposable;
    private Disposable saferTipDisposable;
    /**
     * Layout params of tvCallTip, captured once in initData and then mutated in place by
     * showMaginCallTip; calling that method before initData would dereference null.
     */
    private FrameLayout.LayoutParams lp;
    /**
     * Layout params of tvCallAddressTip, captured and mutated the same way by showMaginAddressTip.
     */
    private FrameLayout.LayoutParams lpAddress;
    /**
     * Set only when initNotifyService actually starts the service. If the service was already
     * live, it stays null and stopNotifyService does nothing.
     */
    Intent mForegroundService;
    /**
     * Attendance JSON kept between the attendanceEventJson event and the moment the user picks a
     * pay channel, when it is passed to viewModel.pay. Each new attendance event overwrites it.
     */
    private String payJson;
    /**
     * Built on the first safer-tip event. Because the code here never sets it back to null, later
     * tip events find it non-null and build no new dialog.
     */
    private TipDialog saferTipDialog;
    /**
     * Reused across "calling" events so that a prompt already on screen is not stacked with
     * another; see checkPermission.
     */
    private TipDialog tipFloatDialog;
    /**
     * Request code for the battery-optimisation exemption screen. onActivityResult tells it apart
     * from 120 (face check) and 140 (QR scan).
     */
    private final int REQUEST_IGNORE_BATTERY_CODE = 100;

    /**
     * Layout inflated by the base class for this screen's binding.
     */
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_main2;
    }

    /**
     * Binding variable id under which the base class sets the view model into the layout.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Gets the view model through the app factory, scoped to this activity.
     */
    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }

    /**
     * Runs once after the base class has bound the layout. The order matters: the tip layout
     * params must be captured before the first showMagin* calls, and the pager must exist before
     * the page listener drives the tab state.
     */
    @Override
    public void initData() {
        // Two permissions are requested, storage and coarse location, each paired with the label
        // and icon that the HiPermission dialog shows.
        final List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem("android.permission.WRITE_EXTERNAL_STORAGE", "存储", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem("android.permission.ACCESS_COARSE_LOCATION", "定位", R.drawable.permission_ic_location));
        // Posted with a 3000 ms delay on the chat main handler, so the permission explanation
        // appears three seconds after the screen is set up rather than during it.
        ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HiPermission.create(MainActivity2.this)
                        .permissions(permissionItems)
                        .animStyle(R.style.PermissionAnimModal)
                        .style(R.style.CusPermissionStyle)
                        .title("权限申请说明")
                        .msg("为了更方便地使用APP和及时收到信息，我们需要定位的权限、存储权限和后台电池优化权限，如果拒绝则无法收到本地信息、正常读取存储文件功能")
                        .checkMutiPermission(new PermissionCallback() {
                            @Override
                            public void onClose() {
                                KLog.d(MainActivity2.this.TAG, "HiPermission onClose");
                            }

                            // The battery-optimisation request runs only from here, so it follows
                            // the permission flow instead of competing with it.
                            @Override
                            public void onFinish() {
                                KLog.d(MainActivity2.this.TAG, "HiPermission onFinish");
                                MainActivity2.this.batteryOptimize();
                            }

                            // Shows one toast per denied permission, worded by which of the two
                            // permissions it was; any other permission string is only logged.
                            @Override
                            public void onDeny(String permission, int position) {
                                KLog.d(MainActivity2.this.TAG, "HiPermission onDeny");
                                if (permission.equals("android.permission.ACCESS_COARSE_LOCATION")) {
                                    ToastUtils.showShort("无法收到本地蓝牙定位信息");
                                } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                    ToastUtils.showShort("app无法正常存储信息功能");
                                }
                            }

                            @Override
                            public void onGuarantee(String permission, int position) {
                                KLog.d(MainActivity2.this.TAG, "HiPermission onGuarantee");
                            }
                        });
            }
        }, 3000);
        // Obtains the text-to-speech singleton up front. The result is discarded, so the call
        // matters only for whatever setup getInstance does before the later speak calls.
        TextSpeechManger.getInstance();
        // Must run before showMaginCallTip and showMaginAddressTip, which write into these
        // captured params.
        this.lp = (FrameLayout.LayoutParams) this.binding.tvCallTip.getLayoutParams();
        this.lpAddress = (FrameLayout.LayoutParams) this.binding.tvCallAddressTip.getLayoutParams();
        // The starting margins, 13 dp for the call badge and 35 dp for the address badge, are the
        // same values toOne sets, matching page 0 being selected at start.
        showMaginCallTip(13);
        showMaginAddressTip(35);
        // Every Message on the bus opens a conversation screen. The type is always built as Group
        // from the message's target, whatever kind of conversation the message came from; null
        // messages are ignored.
        this.messageDisposable = RxBus.getDefault().toObservable(Message.class).subscribe(new Consumer<Message>() {
            @Override
            public void accept(Message message) throws Exception {
                if (message != null) {
                    Conversation conversation = new Conversation(Conversation.ConversationType.Group, message.conversation.target);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("conversation", conversation);
                    MainActivity2.this.startActivity(ConversationActivity.class, bundle);
                }
            }
        });
        // A null payload shows the popup with the "signed in" text; any non-null payload shows the
        // "identity verified, may enter" text.
        LiveEventBus.get("AttendancePayMessageContent", AttendancePayMessageContent.class).observe(this, new Observer<AttendancePayMessageContent>() {
            @Override
            public void onChanged(AttendancePayMessageContent attendancePayMessageContent) {
                if (attendancePayMessageContent == null) {
                    MainActivity2.this.successAttendance("已签到");
                } else {
                    MainActivity2.this.successAttendance("身份验证通过可进入");
                }
            }
        });
        // A true value rebuilds all three pages through initPager; false does nothing. The payload
        // is unboxed directly, so posting null would throw here.
        LiveEventBus.get("updateHomeFragment", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                if (refresh.booleanValue()) {
                    MainActivity2.this.initPager();
                }
            }
        });
        // Any value simulates a tap on the second tab, which moves the pager to page 1, the
        // address book.
        LiveEventBus.get("gollAddressBook", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                MainActivity2.this.binding.flOperateCall.performClick();
            }
        });
        // Codes posted here go through the same handler as a scan result returned with request
        // code 140.
        LiveEventBus.get("ScanQr", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                MainActivity2.this.onScanPcQrCode(s);
            }
        });
        // A non-null conversation goes through the overlay-permission check before the floating
        // call window is shown; null dismisses the window tagged "calling".
        LiveEventBus.get("calling", FloatUserConversation.class).observe(this, new Observer<FloatUserConversation>() {
            @Override
            public void onChanged(FloatUserConversation conversation) {
                KLog.d("TextSpeechManger", "LiveEventBus calling" + conversation);
                if (conversation != null) {
                    MainActivity2.this.checkPermission(conversation);
                } else {
                    EasyFloat.dismiss("calling");
                }
            }
        });
        // The two bottom-bar animations are loaded once and reused on every "main" event.
        final Animation anim_hide = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out);
        final Animation anim_show = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in);
        // The payload 0 hides the bottom bar and 1 shows it; any other value leaves it alone.
        LiveEventBus.get("main", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each branch is guarded by the current visibility, so
                // repeated posts of the same value do not replay the animation.
                if (integer.intValue() == 0 && MainActivity2.this.binding.indexFlBottomBar.getVisibility() == View.VISIBLE) {
                    MainActivity2.this.binding.indexFlBottomBar.startAnimation(anim_hide);
                    MainActivity2.this.binding.indexFlBottomBar.setVisibility(View.GONE);
                } else if (integer.intValue() == 1 && MainActivity2.this.binding.indexFlBottomBar.getVisibility() == View.GONE) {
                    MainActivity2.this.binding.indexFlBottomBar.startAnimation(anim_show);
                    MainActivity2.this.binding.indexFlBottomBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the first tip event produces a dialog; see the saferTipDialog field. The dialog
        // text comes from the event's extra field.
        this.saferTipDisposable = RxBus.getDefault().toObservable(SaferToTipMessageContent.class).subscribe(new Consumer<SaferToTipMessageContent>() {
            @Override
            public void accept(final SaferToTipMessageContent saferToTipMessageContent) throws Exception {
                KLog.d(MainActivity2.this.TAG, "SaferToTipMessageContentSaferToTipMessageContent");
                if (MainActivity2.this.saferTipDialog == null) {
                    // Built on whatever activity AppManager reports as current, so the dialog can
                    // appear over a screen other than this one.
                    MainActivity2.this.saferTipDialog = new TipDialog(AppManager.getAppManager().currentActivity());
                    MainActivity2.this.saferTipDialog.comfirmDialog("通知", saferToTipMessageContent.extra, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MainActivity2.this.saferTipDialog.cancle();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MainActivity2.this.startContainerActivity(CareerObjectiveFragment.class.getCanonicalName());
                        }
                    }, false);
                    MainActivity2.this.saferTipDialog.setConfirmText("去认证");
                    MainActivity2.this.saferTipDialog.show();
                }
            }
        });
        // Both Integer subscriptions receive each Integer posted on the bus. This one acts on 103,
        // 5 and 15 and hops to the UI thread first because it shows dialogs; the other handles 3
        // and 206.
        this.integerNoticeDisposable = RxBus.getDefault().toObservableSticky(Integer.class).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(final Integer msg) throws Exception {
                MainActivity2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 103 clears the stored user data and drops the call fragment's Bluetooth
                        // connection without showing anything.
                        if (msg != null && msg.intValue() == 103) {
                            AppApplication.getInstance().clearData();
                            if (MainActivity2.this.callFragment != null) {
                                KLog.d(MainActivity2.this.TAG, "callFragment1,login out");
                                MainActivity2.this.callFragment.disBleConnection();
                            }
                        } else if (msg != null && msg.intValue() == 5) {
                            // For 5, the logout dialog appears only when the screen is on and the
                            // app is in the foreground. Otherwise the data is cleared,
                            // AppApplication.isOutUser is set and a screen-on receiver is
                            // registered so the notice can follow later.
                            KLog.d(MainActivity2.this.TAG, "ACTION_DEVICE_TOKE_OUT");
                            if (SystemUtils.isSceenOn()) {
                                if (!SystemUtils.isApplicationInBackground(MainActivity2.this)) {
                                    AppApplication.getInstance().clearData();
                                    final TipDialog tipDialog = new TipDialog(AppManager.getAppManager().currentActivity());
                                    tipDialog.setOutCancle();
                                    // The first listener is null, so the dialog offers only
                                    // confirm; confirming restarts the app through rebootStart.
                                    // The last argument is true here, unlike the other dialogs.
                                    tipDialog.comfirmDialog("下线通知", "其他设备登录，令牌失效，请重新登录！", null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tipDialog.cancle();
                                            AppApplication.getInstance().rebootStart();
                                        }
                                    }, true);
                                    tipDialog.show();
                                } else {
                                    AppApplication.getInstance().clearData();
                                    AppApplication.isOutUser = true;
                                    MainActivity2.this.listenScreenOn();
                                }
                            } else {
                                AppApplication.getInstance().clearData();
                                AppApplication.isOutUser = true;
                                MainActivity2.this.listenScreenOn();
                            }
                            // Runs after any of the three branches above, so Bluetooth is
                            // disconnected whether or not the dialog was shown.
                            if (MainActivity2.this.callFragment != null) {
                                KLog.d(MainActivity2.this.TAG, "callFragment2,login out");
                                MainActivity2.this.callFragment.disBleConnection();
                            }
                        } else if (msg != null && msg.intValue() == 15) {
                            // 15 offers membership: cancel only closes the dialog, and confirm
                            // closes it and opens the member centre page.
                            KLog.d(MainActivity2.this.TAG, "ACTION_NO_VIP");
                            final TipDialog tipDialog = new TipDialog(AppManager.getAppManager().currentActivity());
                            tipDialog.comfirmDialog("通知", "非会员用户，无法使用该功能，请开通会员", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tipDialog.cancle();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tipDialog.cancle();
                                    MainActivity2.this.startContainerActivity(MemberCentreFragment.class.getCanonicalName());
                                }
                            }, false);
                            tipDialog.show();
                        }
                    }
                });
            }
        });
        // Unlike the subscription above, this consumer starts the page directly on whatever thread
        // the bus emits on, without runOnUiThread.
        this.integerPageDisposable = RxBus.getDefault().toObservableSticky(Integer.class).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // 3 and 206 (a failed face check's retry: retake the ID card) are handled here.
                // All other values are left to the subscription above.
                if (integer.intValue() == 3) {
                    MainActivity2.this.startContainerActivity(SystemMessageFragment.class.getCanonicalName());
                } else if (integer.intValue() == 206) {
                    MainActivity2.this.startContainerActivity(com.cylavo.worker.module.me.view.UpdateIdCardFragment.class.getCanonicalName());
                }
            }
        });
        // Shows the activity dialog for each non-null payload; null only logs.
        LiveEventBus.get("activityDialog", ActivityResponse.class).observe(this, new Observer<ActivityResponse>() {
            @Override
            public void onChanged(ActivityResponse activityResponse) {
                KLog.d("query/latest::111::::" + activityResponse);
                if (activityResponse != null) {
                    KLog.d("query/latest::::::" + activityResponse);
                    new ActivityDialog(MainActivity2.this, activityResponse).show(MainActivity2.this.getSupportFragmentManager(), "MainActivity");
                }
            }
        });
        // Opens the publish-detail page for a job. Null payloads open nothing.
        this.jobInfoDisposable = RxBus.getDefault().toObservable(JobInfo.class).subscribe(new Consumer<JobInfo>() {
            @Override
            public void accept(JobInfo jobInfo) throws Exception {
                Bundle bundle = new Bundle();
                KLog.d(MainActivity2.this.TAG, "UserHomeInfo:" + jobInfo);
                if (jobInfo != null) {
                    KLog.d(MainActivity2.this.TAG, "JobInfo:" + jobInfo.getCategory());
                    KLog.d(MainActivity2.this.TAG, "JobInfo:" + jobInfo.getJobCode());
                    KLog.d(MainActivity2.this.TAG, "JobInfo:" + jobInfo.getPrincipalCode());
                    // The category arrives as a string and is parsed to an int; for example "3"
                    // becomes type 3. A non-numeric category throws inside the consumer.
                    bundle.putInt("type", Integer.parseInt(jobInfo.getCategory()));
                    bundle.putString("jobCode", jobInfo.getJobCode());
                    bundle.putString("principalCode", jobInfo.getPrincipalCode());
                    // Current user type "11" gives pageType 10 and every other type gives 8.
                    if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
                        bundle.putInt("pageType", 10);
                    } else {
                        bundle.putInt("pageType", 8);
                    }
                    MainActivity2.this.startContainerActivity(DetailInfoPublishFragment.class.getCanonicalName(), bundle);
                }
            }
        });
        // Opens the detail page for a user or group home. The type is passed through as the int
        // category.
        this.userHomeInfoDisposable = RxBus.getDefault().toObservable(UserHomeInfo.class).subscribe(new Consumer<UserHomeInfo>() {
            @Override
            public void accept(UserHomeInfo userInfo) throws Exception {
                Bundle bundle = new Bundle();
                KLog.d(MainActivity2.this.TAG, "UserHomeInfo:" + userInfo);
                if (userInfo != null) {
                    KLog.d(MainActivity2.this.TAG, "UserHomeInfo:" + userInfo.getCategory());
                    KLog.d(MainActivity2.this.TAG, "UserHomeInfo:" + userInfo.getGroupsCode());
                    KLog.d(MainActivity2.this.TAG, "UserHomeInfo:" + userInfo.getUserCode());
                    bundle.putInt("type", userInfo.getCategory());
                    // Here it is user type "10", not "11", that gives pageType 10; every other
                    // type gives 4.
                    if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {
                        bundle.putInt("pageType", 10);
                    } else {
                        bundle.putInt("pageType", 4);
                    }
                    // The group code wins when present. An empty or null group code falls back to
                    // the user code, under the same "groupAndUserCode" key.
                    if (!TextUtils.isEmpty(userInfo.getGroupsCode())) {
                        bundle.putString("groupAndUserCode", userInfo.getGroupsCode());
                    } else {
                        bundle.putString("groupAndUserCode", userInfo.getUserCode());
                    }
                    MainActivity2.this.startContainerActivity(BDetailInfoFragment.class.getCanonicalName(), bundle);
                }
            }
        });
        // Generic navigation: the bundle's "activity" string names the fragment class to host, and
        // the whole bundle is passed along as that fragment's arguments.
        this.bundleDisposable = RxBus.getDefault().toObservable(Bundle.class).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(final Bundle bundle) throws Exception {
                MainActivity2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity2.this.startContainerActivity(bundle.getString("activity"), bundle);
                    }
                });
            }
        });
        // The LiveEventBus observers above are bound to this activity's lifecycle, but these RxBus
        // subscriptions are not, so they are tracked here and removed in onDestroy.
        RxSubscriptions.add(this.integerNoticeDisposable);
        RxSubscriptions.add(this.integerPageDisposable);
        RxSubscriptions.add(this.jobInfoDisposable);
        RxSubscriptions.add(this.userHomeInfoDisposable);
        RxSubscriptions.add(this.bundleDisposable);
        RxSubscriptions.add(this.messageDisposable);
        RxSubscriptions.add(this.saferTipDisposable);
        // Push alias registration and analytics sign-in happen only when a user code is stored. An
        // empty code skips both.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserCode())) {
            KLog.d(this.TAG, "code:" + AppApplication.getInstance().getUserCode());
            // The alias sequence number is Math.random() * 127 truncated, so it is always between
            // 0 and 126.
            JPushInterface.setAlias(this, (int) (Math.random() * 127.0d), AppApplication.getInstance().getUserCode());
            MobclickAgent.onProfileSignIn(AppApplication.getInstance().getUserCode());
        }
        // Initial bottom-bar state, with the first tab shown as selected; toOne produces the same
        // state later.
        this.binding.flOperateHome.setVisibility(View.VISIBLE);
        this.binding.flManagerSelect.setVisibility(View.VISIBLE);
        this.binding.llManager.setVisibility(View.INVISIBLE);
        this.binding.llManagerSelect.setVisibility(View.VISIBLE);
        // The three tab clicks only change the pager page. The page-change listener set in
        // initPager then calls toOne, toTwo or toThree to update the bar.
        this.binding.flOperateHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity2.this.binding.viewPager.setCurrentItem(0);
            }
        });
        this.binding.flOperateCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity2.this.binding.viewPager.setCurrentItem(1);
            }
        });
        this.binding.flOperateMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity2.this.binding.viewPager.setCurrentItem(2);
            }
        });
        // Builds the pages before the update check and the view-model requests, whose results may
        // need callFragment as a popup anchor.
        initPager();
        KLog.d(this.TAG, "json.txt:::https://pro.worker-app.example/AndroidApk/" + AppApplication.getInstance().getMetaDataValue("UMENG_CHANNEL") + "/json.txt");
        // The update descriptor's path includes the UMENG_CHANNEL meta-data value, so each
        // distribution channel reads its own json.txt. Versions the user chose to ignore can still
        // be shown, per showIgnoreVersion.
        new UpdateAppManager.Builder().setActivity(this).showIgnoreVersion().setUpdateUrl("https://pro.worker-app.example/AndroidApk/" + AppApplication.getInstance().getMetaDataValue("UMENG_CHANNEL") + "/json.txt").setHttpManager(new UpdateAppHttpUtil()).build().update();
        // Starts the foreground service unless its static live flag says it is already running.
        initNotifyService();
        // Asks for the latest activity and for guide data. The guide list comes back through
        // guideResponseArrayList in initViewObservable.
        this.viewModel.getActivityLastest();
        this.viewModel.getGuideData();
    }

    /**
     * Shows the floating call window at once when the overlay permission is already granted.
     * Otherwise a prompt is shown whose confirm button hands straight to showAppFloat without
     * checking the permission again.
     */
    private void checkPermission(final FloatUserConversation conversation) {
        if (PermissionUtils.checkPermission(this)) {
            showAppFloat(conversation);
            return;
        }
        // The first prompt creates the field. Later events only replace it when the current one is
        // not showing, so bursts of "calling" events never stack prompts.
        if (this.tipFloatDialog == null) {
            this.tipFloatDialog = new TipDialog(AppManager.getAppManager().currentActivity());
            this.tipFloatDialog.comfirmDialog("对讲权限", "使用浮窗功能，需要您授权悬浮窗权限。", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity2.this.tipFloatDialog.cancle();
                    MainActivity2.this.showAppFloat(conversation);
                }
            });
            this.tipFloatDialog.setConfirmText("去开启");
            this.tipFloatDialog.show();
            return;
        }
        // A prompt still on screen is left untouched; the new conversation is then not shown until
        // a later event arrives.
        if (!this.tipFloatDialog.isShow()) {
            this.tipFloatDialog = new TipDialog(AppManager.getAppManager().currentActivity());
            this.tipFloatDialog.comfirmDialog("对讲权限", "使用浮窗功能，需要您授权悬浮窗权限。", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity2.this.tipFloatDialog.cancle();
                    MainActivity2.this.showAppFloat(conversation);
                }
            });
            this.tipFloatDialog.setConfirmText("去开启");
            this.tipFloatDialog.show();
        }
    }

    /**
     * Builds the floating call window against the application context and tags it "calling"; the
     * dismiss calls here and in the "calling" observer use that tag.
     */
    private void showAppFloat(final FloatUserConversation conversation) {
        KLog.d(this.TAG, "LiveEventBus calling:" + EasyFloat.isShow());
        // Gravity.START with a 30 px vertical offset. Dragging is off, and
        // ShowPattern.FOREGROUND shows the float only while the app is in the foreground.
        EasyFloat.with(AppApplication.getInstance()).setSidePattern(SidePattern.RESULT_SIDE).setShowPattern(ShowPattern.FOREGROUND).setDragEnable(false).setTag("calling").setGravity(Gravity.START, 0, 30).setLayout(R.layout.float_call_app, new OnInvokeView() {
            // Fills the inflated float layout with an animated calling GIF, the caller's name,
            // work type and a round-corner portrait.
            @Override
            public void invoke(View view) {
                RelativeLayout ivCancel = (RelativeLayout) view.findViewById(R.id.ivCancel);
                ImageView iv = (ImageView) view.findViewById(R.id.iv);
                ImageView ivCall = (ImageView) view.findViewById(R.id.ivCall);
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                TextView tvWorkType = (TextView) view.findViewById(R.id.tvWorkType);
                GlideUtils.loadGif(ivCall, R.raw.calling);
                tvName.setText(conversation.getName());
                tvWorkType.setText(conversation.getWorkType());
                GlideUtils.loadRoundCorner(iv, conversation.getPortrait());
                RelativeLayout rlContent = (RelativeLayout) view.findViewById(R.id.rlContent);
                // The cancel area only removes the window.
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EasyFloat.dismiss("calling");
                    }
                });
                // Tapping the content removes the window first, then opens the chat when the event
                // carried a conversation; without one the tap just closes the float.
                rlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EasyFloat.dismiss("calling");
                        if (conversation.getConversation() != null) {
                            Intent intent = new Intent(MainActivity2.this, ConversationActivity.class);
                            intent.putExtra("conversation", conversation.getConversation());
                            MainActivity2.this.startActivity(intent);
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * Selects the first tab. For the selected tab, fl*Select and ll*Select are VISIBLE and ll*
     * is INVISIBLE; the other two tabs are the reverse.
     */
    public void toOne() {
        // The analytics event name depends on the user type: "11" logs A_JobB and any other type
        // logs A_JobC.
        if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
            MobclickAgent.onEvent(this, "A_JobB");
        } else {
            MobclickAgent.onEvent(this, "A_JobC");
        }
        // For the selected tab, fl*Select and ll*Select are VISIBLE and ll* is INVISIBLE; the
        // other two tabs are the reverse. Every tab switch rewrites all nine views.
        this.binding.flManagerSelect.setVisibility(View.VISIBLE);
        this.binding.llManager.setVisibility(View.INVISIBLE);
        this.binding.llManagerSelect.setVisibility(View.VISIBLE);
        this.binding.flCallSelect.setVisibility(View.INVISIBLE);
        this.binding.llCall.setVisibility(View.VISIBLE);
        this.binding.llCallSelect.setVisibility(View.INVISIBLE);
        this.binding.flMeSelect.setVisibility(View.INVISIBLE);
        this.binding.llMe.setVisibility(View.VISIBLE);
        this.binding.llMeSelect.setVisibility(View.INVISIBLE);
        // Called from onPageSelected as well. Setting the page that is already current does not
        // fire onPageSelected again, so this does not loop.
        this.binding.viewPager.setCurrentItem(0);
        // A badge sits 13 dp from the top when its own tab is selected and 35 dp otherwise. On
        // page 0 that gives the call badge 13 and the address badge 35.
        showMaginCallTip(13);
        showMaginAddressTip(35);
    }

    /**
     * Selects the second tab. It logs A_Chat for every user type and applies the same visibility
     * pattern with the call tab selected.
     */
    public void toTwo() {
        MobclickAgent.onEvent(this, "A_Chat");
        this.binding.flManagerSelect.setVisibility(View.INVISIBLE);
        this.binding.llManager.setVisibility(View.VISIBLE);
        this.binding.llManagerSelect.setVisibility(View.INVISIBLE);
        this.binding.flCallSelect.setVisibility(View.VISIBLE);
        this.binding.llCall.setVisibility(View.INVISIBLE);
        this.binding.llCallSelect.setVisibility(View.VISIBLE);
        this.binding.flMeSelect.setVisibility(View.INVISIBLE);
        this.binding.llMe.setVisibility(View.VISIBLE);
        this.binding.llMeSelect.setVisibility(View.INVISIBLE);
        // Page 1 is the address book, so its badge gets the 13 dp offset and the call badge moves
        // to 35 dp.
        showMaginCallTip(35);
        showMaginAddressTip(13);
        this.binding.viewPager.setCurrentItem(1);
    }

    /**
     * Selects the third tab, logging A_MineB for user type "11" and A_MineC otherwise.
     */
    public void toThree() {
        if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
            MobclickAgent.onEvent(this, "A_MineB");
        } else {
            MobclickAgent.onEvent(this, "A_MineC");
        }
        this.binding.flManagerSelect.setVisibility(View.INVISIBLE);
        this.binding.llManager.setVisibility(View.VISIBLE);
        this.binding.llManagerSelect.setVisibility(View.INVISIBLE);
        this.binding.flCallSelect.setVisibility(View.INVISIBLE);
        this.binding.llCall.setVisibility(View.VISIBLE);
        this.binding.llCallSelect.setVisibility(View.INVISIBLE);
        this.binding.flMeSelect.setVisibility(View.VISIBLE);
        this.binding.llMe.setVisibility(View.INVISIBLE);
        this.binding.llMeSelect.setVisibility(View.VISIBLE);
        // Neither badge belongs to the profile tab, so both take the 35 dp offset.
        showMaginCallTip(35);
        showMaginAddressTip(35);
        this.binding.viewPager.setCurrentItem(2);
    }

    /**
     * Reacts to view-model events. Payment runs through them in order: attendanceEventJson, then
     * the pay-shop response, then the user's channel choice and viewModel.pay, then payUrlEvent.
     */
    @Override
    public void initViewObservable() {
        // The JSON must be stored before getPayShop, because the shop response later opens the
        // channel dialog whose choice reads payJson.
        this.viewModel.attendanceEventJson.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String attendanceJson) {
                MainActivity2.this.payJson = attendanceJson;
                MainActivity2.this.viewModel.getPayShop();
            }
        });
        // Hands the server's payment data to the matching SDK; types other than "10" and "11" are
        // ignored.
        this.viewModel.payUrlEvent.observes(this, new Observer<PayWay>() {
            @Override
            public void onChanged(final PayWay payWay) {
                // For "10" the url field holds a JSON object that fastjson parses into WXPay,
                // copied field by field into a WeChat PayReq and sent through the app's WeChat
                // API.
                if ("10".equals(payWay.getType())) {
                    WXPay wxPay = JSONObject.parseObject(payWay.getUrl(), WXPay.class);
                    PayReq req = new PayReq();
                    req.prepayId = wxPay.getPrepayid();
                    req.appId = wxPay.getAppid();
                    req.partnerId = wxPay.getPartnerid();
                    req.packageValue = wxPay.getPackageStr();
                    req.nonceStr = wxPay.getNoncestr();
                    req.timeStamp = wxPay.getTimestamp();
                    req.sign = wxPay.getSign();
                    KLog.d(MainActivity2.this.TAG, "req.sign:" + req.sign);
                    AppApplication.getInstance().getWXApi().sendReq(req);
                } else if ("11".equals(payWay.getType())) {
                    // For "11" the url is an Alipay order string. payV2 blocks until the payment
                    // finishes, so it runs on a new thread; its result is not read here.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            new PayTask(MainActivity2.this).payV2(payWay.getUrl(), true);
                        }
                    }).start();
                }
            }
        });
        // Any non-null array shows the success popup; null shows nothing.
        this.viewModel.attendanceEvent.observes(this, new Observer<String[]>() {
            @Override
            public void onChanged(String[] strings) {
                if (strings != null) {
                    MainActivity2.this.successAttendance("身份验证通过可进入");
                }
            }
        });
        // Offers the pay channels for the returned product. The chosen channel, the product fields
        // and the stored payJson go to viewModel.pay.
        this.viewModel.shopPayResponseSingleLiveEvent.observes(this, new Observer<PayShopResponse>() {
            @Override
            public void onChanged(final PayShopResponse response) {
                BottomPayWayDialog payWayDialog = new BottomPayWayDialog(MainActivity2.this, new PayWayListener() {
                    @Override
                    public void onSel(PayChanelResponse payChanelResponse) {
                        // Channel "10" needs WeChat installed and "11" needs Alipay; otherwise a
                        // toast asks the user to install it. Other channel types do nothing.
                        if ("10".equals(payChanelResponse.getChannelType())) {
                            if (AppApplication.getInstance().getWXApi().isWXAppInstalled()) {
                                MainActivity2.this.viewModel.pay(payChanelResponse.getChannelCode(), response.getProductCode(), response.getPrice(), response.getActPrice(), payChanelResponse.getChannelType(), response.getName(), MainActivity2.this.payJson);
                            } else {
                                ToastUtils.showShort("请安装微信");
                            }
                        } else if ("11".equals(payChanelResponse.getChannelType())) {
                            if (CheckApp.checkZHIFUBAO(MainActivity2.this.getPackageManager())) {
                                MainActivity2.this.viewModel.pay(payChanelResponse.getChannelCode(), response.getProductCode(), response.getPrice(), response.getActPrice(), payChanelResponse.getChannelType(), response.getName(), MainActivity2.this.payJson);
                            } else {
                                ToastUtils.showShort("请安装支付宝");
                            }
                        }
                    }
                });
                // Reads the current value of payChannelList, so the channel list must already be
                // loaded when the shop response arrives.
                payWayDialog.setData(MainActivity2.this.viewModel.payChannelList.getValue(), response);
                payWayDialog.show();
            }
        });
        // After joining a class or group from a QR code, opens that group's conversation with the
        // chat type as an extra.
        this.viewModel.addClassAGroupEvent.observes(this, new Observer<GroupChatsType>() {
            @Override
            public void onChanged(GroupChatsType chatsType) {
                Intent intent = new Intent(MainActivity2.this, ConversationActivity.class);
                intent.putExtra("conversation", new Conversation(Conversation.ConversationType.Group, chatsType.getGroupCode()));
                intent.putExtra("chat_type", chatsType.getChatType());
                MainActivity2.this.startActivity(intent);
            }
        });
        // A non-null guide list opens the keep-alive settings dialog, which closes on an outside
        // touch.
        this.viewModel.guideResponseArrayList.observes(this, new Observer<List<GuideResponse>>() {
            @Override
            public void onChanged(List<GuideResponse> guideResponses) {
                if (guideResponses != null) {
                    Bundle guideBundle = new Bundle();
                    // The list is cast to ArrayList to fit putParcelableArrayList, so the view
                    // model has to post an ArrayList here.
                    guideBundle.putParcelableArrayList("setting", (ArrayList) guideResponses);
                    KeepLiveSettingDialogFragment keepLiveSettingDialogFragment = new KeepLiveSettingDialogFragment();
                    keepLiveSettingDialogFragment.setCancelOnTouchOutside(true);
                    keepLiveSettingDialogFragment.setArguments(guideBundle);
                    keepLiveSettingDialogFragment.show(MainActivity2.this.getSupportFragmentManager(), keepLiveSettingDialogFragment.getTag());
                }
            }
        });
    }

    /**
     * After a forced logout that no dialog could show, the next screen-on shows it
     * (ScreenStatusReceiver unregisters itself from the current activity then).
     */
    private void listenScreenOn() {
        // Registers a new receiver on the current activity each time it is called, filtered to
        // screen-on broadcasts only.
        AppManager.getAppManager().currentActivity().registerReceiver(new ScreenStatusReceiver(), new IntentFilter(Intent.ACTION_SCREEN_ON));
    }

    /**
     * Uses ForegroundService's static live flag to avoid starting it twice, and stores the intent
     * so onDestroy can stop it.
     */
    private void initNotifyService() {
        if (!ForegroundService.serviceIsLive) {
            this.mForegroundService = new Intent(this, ForegroundService.class);
            this.mForegroundService.putExtra("Foreground", "This is a foreground service.");
            // From Android O on, a background start has to go through startForegroundService, and
            // the service must then call startForeground promptly; older versions use
            // startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(this.mForegroundService);
            } else {
                startService(this.mForegroundService);
            }
        }
    }

    /**
     * Stops only a service this activity started; with no stored intent, nothing is stopped.
     */
    private void stopNotifyService() {
        Intent intent = this.mForegroundService;
        if (intent != null) {
            stopService(intent);
        }
    }

    /**
     * Shows the full-screen success popup with the given text: a 150 dp square check icon above a
     * 200 by 60 dp message, with 30 dp padding and 12 dp corners.
     */
    private void successAttendance(String msg) {
        // Dismisses the loading dialog first so the popup is not drawn under it.
        this.viewModel.getUC().getDismissDialogEvent().call();
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUILinearLayout mTipLayout = new QMUILinearLayout(this);
        mTipLayout.setOrientation(LinearLayout.VERTICAL);
        mTipLayout.setBackground(QMUIResHelper.getAttrDrawable(this, R.attr.qmui_skin_support_popup_bg));
        builder.background(R.attr.qmui_skin_support_popup_bg);
        QMUISkinHelper.setSkinValue(mTipLayout, builder);
        mTipLayout.setRadius(QMUIDisplayHelper.dp2px(this, 12));
        mTipLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = QMUIDisplayHelper.dp2px(this, 30);
        mTipLayout.setPadding(padding, padding, padding, padding);
        TextView tvMsg = new TextView(this);
        tvMsg.setPadding(0, padding, 0, 0);
        tvMsg.setText(msg);
        // The welcome is spoken only when the view model holds a C-side user, using that user's
        // nickname.
        if (this.viewModel.cUserInfo != null) {
            TextSpeechManger.getInstance().speak("欢迎您," + this.viewModel.cUserInfo.getNickname());
        }
        tvMsg.setTextColor(getResources().getColor(R.color.black));
        ImageView ivVerify = new ImageView(this);
        ivVerify.setImageResource(R.mipmap.icon_face_verify_success);
        // The cast requires anim_face_rotate to define a scale animation; any other animation type
        // throws here.
        ivVerify.startAnimation((ScaleAnimation) AnimationUtils.loadAnimation(this, R.anim.anim_face_rotate));
        builder.clear();
        builder.textColor(R.attr.app_skin_common_title_text_color);
        QMUISkinHelper.setSkinValue(tvMsg, builder);
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setTextSize(16.0f);
        // The skin builder is pooled: acquired above, cleared between views, and released here,
        // after which it must not be used.
        builder.release();
        int ivSize = QMUIDisplayHelper.dp2px(this, 60);
        int contentWHSize = QMUIDisplayHelper.dp2px(this, 150);
        int contentWidth = QMUIDisplayHelper.dp2px(this, 200);
        LinearLayout.LayoutParams contentLP = new LinearLayout.LayoutParams(contentWHSize, contentWHSize);
        LinearLayout.LayoutParams msgLP = new LinearLayout.LayoutParams(contentWidth, ivSize);
        mTipLayout.addView(ivVerify, contentLP);
        mTipLayout.addView(tvMsg, msgLP);
        // The close button is the only way out; blank taps and the dismiss callback do nothing.
        // The popup anchors to callFragment's view, which needs initPager to have run.
        QMUIPopups.fullScreenPopup(this).addView(mTipLayout).closeBtn(true).closeIcon(getResources().getDrawable(R.mipmap.icon_face_close)).skinManager(QMUISkinManager.defaultInstance(this)).onBlankClick(new QMUIFullScreenPopup.OnBlankClickListener() {
            @Override
            public void onBlankClick(QMUIFullScreenPopup popup) {
            }
        }).onDismiss(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        }).show(this.callFragment.getView());
    }

    /**
     * Moves the call badge; the top margin is given in dp and converted by DensityUtil.
     */
    public void showMaginCallTip(int marginTop) {
        // At density 3.0, for example, 13 dp is about 39 px. The right margin is always 40 dp.
        this.lp.topMargin = DensityUtil.dip2px(this, marginTop);
        this.lp.rightMargin = DensityUtil.dip2px(this, 40.0f);
        this.binding.tvCallTip.setLayoutParams(this.lp);
    }

    /**
     * Same as showMaginCallTip, for the address-book badge.
     */
    public void showMaginAddressTip(int marginTop) {
        this.lpAddress.topMargin = DensityUtil.dip2px(this, marginTop);
        this.lpAddress.rightMargin = DensityUtil.dip2px(this, 40.0f);
        this.binding.tvCallAddressTip.setLayoutParams(this.lpAddress);
    }

    /**
     * Asks the user to exempt the app from battery optimisation. It runs only from HiPermission's
     * onFinish.
     */
    void batteryOptimize() {
        // Skipped below Android M, where the setting does not exist, and when SystemUtils reports
        // a Harmony device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !SystemUtils.isHarmony(this)) {
            try {
                Intent intent = new Intent();
                String packageName = getPackageName();
                // "power" is the PowerManager service name. An app that is already exempt is not
                // asked again.
                if (!((PowerManager) getSystemService("power")).isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    intent.setData(Uri.parse("package:" + packageName));
                    // The result comes back to onActivityResult with REQUEST_IGNORE_BATTERY_CODE,
                    // where only a cancel is acted on.
                    startActivityForResult(intent, this.REQUEST_IGNORE_BATTERY_CODE);
                }
            } catch (Exception e) {
                // Any failure, such as no activity handling the settings action, is only logged,
                // and the screen carries on.
                e.printStackTrace();
                KLog.e(this.TAG, "eeeeee:" + e.getMessage());
            }
        }
    }

    /**
     * Routes results by request code: 100 battery exemption, 120 face check, 140 QR scan; any
     * other code goes to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For 100 only RESULT_CANCELED does anything; for 120 and 140 only RESULT_OK does, and
        // other result codes are dropped.
        if (requestCode != this.REQUEST_IGNORE_BATTERY_CODE) {
            if (requestCode != 120) {
                if (requestCode != 140) {
                    super.onActivityResult(requestCode, resultCode, data);
                } else if (resultCode == RESULT_OK) {
                    // The scanned text is carried in the "SCAN_RESULT" extra.
                    onScanPcQrCode(data.getStringExtra("SCAN_RESULT"));
                }
            } else if (resultCode == RESULT_OK) {
                // The face-check activity was started from onScanPcQrCode with the scanned parts,
                // and its result carries the outcome.
                dealAttendance(data);
            }
        } else if (resultCode == RESULT_CANCELED) {
            // The user refused the exemption, so only a reminder is shown.
            Toast.makeText(this, "允许工友通后台运行，更能保证消息的实时性", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds all three pages from new fragment instances. It runs from initData and again on
     * each true "updateHomeFragment" event.
     */
    public void initPager() {
        List<Fragment> list = new ArrayList<>();
        // The fragments receive the badge views directly, and callFragment is reassigned, so the
        // popup anchors follow the newest instance.
        this.callFragment = new CallFragment(this.binding.tvCallTip);
        list.add(this.callFragment);
        this.addressBookFragment = new AddressBookFragment(this.binding.tvCallAddressTip);
        list.add(this.addressBookFragment);
        final MeFragment2 meFragment2 = new MeFragment2();
        list.add(meFragment2);
        // Page order is call list, address book, profile; the tab clicks and the onPageSelected
        // positions 0 to 2 depend on this order.
        this.binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
        this.binding.viewPager.setCurrentItem(0);
        // A limit of 3 covers more than the two pages beside the current one, so all three
        // fragments stay alive while the user switches tabs.
        this.binding.viewPager.setOffscreenPageLimit(3);
        // Clearing first keeps repeated initPager calls from stacking listeners that would each
        // run the tab switch.
        this.binding.viewPager.clearOnPageChangeListeners();
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the bottom bar in step with swipes and tab clicks alike.
            @Override
            public void onPageSelected(int position) {
                KLog.d(MainActivity2.this.TAG, "position:" + position);
                if (position == 0) {
                    MainActivity2.this.toOne();
                } else if (position == 1) {
                    MainActivity2.this.toTwo();
                } else if (position == 2) {
                    MainActivity2.this.toThree();
                    // The profile guide is offered each time page 2 is selected, using this
                    // rebuild's MeFragment2.
                    meFragment2.showGuide();
                }
            }
        });
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    long exitTime;

    /**
     * Implements the double-back-press behaviour for the back key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Example: a press at t=10000 ms shows the hint and stores 10000. A press at 11500 is
        // within 2000 ms and goes home; a press at 12500 instead shows the hint again.
        if (System.currentTimeMillis() - this.exitTime > 2000) {
            this.exitTime = System.currentTimeMillis();
            Toast.makeText(this, getString(R.string.exit_tip), Toast.LENGTH_SHORT).show();
            return true;
        }
        // The second press sends the user to the home screen instead of finishing, so this
        // activity and its subscriptions stay alive.
        Intent i = new Intent("android.intent.action.MAIN");
        // FLAG_ACTIVITY_NEW_TASK is required to launch the launcher task from here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory("android.intent.category.HOME");
        startActivity(i);
        return true;
    }

    /**
     * Handles a completed face check. A success records attendance; a failure shows the refusal
     * popup and speaks its text.
     */
    private void dealAttendance(Intent data) {
        // On success the photo bytes are stored on the view model before updataRecord is called
        // with the first two scanned parts, for example "A" and "B" from A-B-C.
        if (data.getBooleanExtra("face", false)) {
            String[] qrData = data.getStringArrayExtra("qrData");
            byte[] dataByte = data.getByteArrayExtra("dataByte");
            this.viewModel.setPhoto(dataByte);
            // qrData is the three-part array passed into FaceActivity, so indexes 0 and 1 exist
            // when the extra comes back unchanged.
            this.viewModel.updataRecord(qrData[0], qrData[1]);
            return;
        }
        // Builds the same popup layout as successAttendance, with the error icon and a blue hint
        // under the message.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUILinearLayout mTipLayout = new QMUILinearLayout(this);
        mTipLayout.setOrientation(LinearLayout.VERTICAL);
        mTipLayout.setBackground(QMUIResHelper.getAttrDrawable(this, R.attr.qmui_skin_support_popup_bg));
        builder.background(R.attr.qmui_skin_support_popup_bg);
        QMUISkinHelper.setSkinValue(mTipLayout, builder);
        mTipLayout.setRadius(QMUIDisplayHelper.dp2px(this, 12));
        mTipLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = QMUIDisplayHelper.dp2px(this, 30);
        mTipLayout.setPadding(padding, padding, padding, padding);
        TextView tvMsg = new TextView(this);
        tvMsg.setPadding(0, padding, 0, 0);
        tvMsg.setText("身份验证不通过不可进入");
        tvMsg.setTextColor(getResources().getColor(R.color.black));
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setTextSize(16.0f);
        // The refusal is also spoken, so it reaches the user without looking at the screen.
        TextSpeechManger.getInstance().speak("身份验证不通过不可进入");
        ImageView ivVerify = new ImageView(this);
        ivVerify.setImageResource(R.mipmap.icon_face_verify_error);
        TextView tvSubMessage = new TextView(this);
        tvSubMessage.setText("请联系您的带班或项目经理");
        tvSubMessage.setTextColor(getResources().getColor(R.color.text_blue));
        tvSubMessage.setTextSize(13.0f);
        tvSubMessage.setGravity(Gravity.CENTER);
        builder.clear();
        builder.textColor(R.attr.app_skin_common_title_text_color);
        QMUISkinHelper.setSkinValue(tvMsg, builder);
        builder.release();
        int ivSize = QMUIDisplayHelper.dp2px(this, 60);
        int contentWHSize = QMUIDisplayHelper.dp2px(this, 150);
        int contentWidth = QMUIDisplayHelper.dp2px(this, 200);
        LinearLayout.LayoutParams contentLP = new LinearLayout.LayoutParams(contentWHSize, contentWHSize);
        LinearLayout.LayoutParams msgLP = new LinearLayout.LayoutParams(contentWidth, ivSize);
        mTipLayout.addView(ivVerify, contentLP);
        mTipLayout.addView(tvMsg, msgLP);
        mTipLayout.addView(tvSubMessage);
        QMUIPopups.fullScreenPopup(this).addView(mTipLayout).closeBtn(true).closeIcon(getResources().getDrawable(R.mipmap.icon_face_close)).skinManager(QMUISkinManager.defaultInstance(this)).onBlankClick(new QMUIFullScreenPopup.OnBlankClickListener() {
            @Override
            public void onBlankClick(QMUIFullScreenPopup popup) {
            }
        }).onDismiss(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        }).show(this.callFragment.getView());
    }

    /**
     * Recognises three kinds of code: a friend-register link, a group or class register link, and
     * codes containing a fixed numeric marker. Anything else shows "cannot recognise QR code".
     */
    private void onScanPcQrCode(String qrCode) {
        KLog.d(this.TAG, "qrcode::" + qrCode);
        KLog.d(this.TAG, "qrcode::https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=");
        // Every branch runs inside this try, so a null code, a missing "=" or "gc=" part, or a
        // non-numeric type lands in the catch and shows the same unrecognised toast.
        try {
            // Friend-register link: opens that person's info page with the user code taken from
            // the link.
            if (qrCode.contains("https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=")) {
                Bundle bundle = new Bundle();
                // Takes the text between the first and second "="; for example
                // "...register?in=U42" gives "U42".
                String userCode = qrCode.split("=")[1];
                bundle.putString("userCode", userCode);
                startContainerActivity(PersonInfoFragment.class.getCanonicalName(), bundle);
            } else if (qrCode.contains("https://h5share.worker-app.example:8346/#/pages/register/register?in=")) {
                // Everything after "type=" must be exactly the type code: "...gc=G7&type=11" gives
                // "11", but any parameter after type makes the comparisons below fail and the code
                // is unrecognised.
                String[] qrInfo = qrCode.split("type=");
                if (qrInfo.length > 1) {
                    // Role rules come first. B-side users may join neither 11 (class) nor 12
                    // (team), leaders may not join 11, post type 12 may not join 11, and other
                    // C-side users may not join 12.
                    if (BApplication.getInstance().getUserInfo() instanceof BUserInfo) {
                        if (qrInfo[1].equals("11")) {
                            ToastUtils.showShort("招聘端不可加入班组群");
                            return;
                        } else if (qrInfo[1].equals("12")) {
                            ToastUtils.showShort("招聘端不可加入团队群");
                            return;
                        }
                    } else if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                        // The order of checks matters: a leader is only checked against 11, even
                        // when the post type is 12.
                        CUserInfo cUserInfo = (CUserInfo) BApplication.getInstance().getUserInfo();
                        if (cUserInfo.getLeader()) {
                            if (qrInfo[1].equals("11")) {
                                ToastUtils.showShort("带班不可加入班组群");
                                return;
                            }
                        } else if (cUserInfo.getPostType().intValue() == 12) {
                            // A C user with post type 12 who is not a leader is stopped only for
                            // type 11.
                            if (qrInfo[1].equals("11")) {
                                ToastUtils.showShort("管理人员不可加入班组群");
                                return;
                            }
                        } else if (qrInfo[1].equals("12")) {
                            ToastUtils.showShort("管理人员不可加入团队群");
                            return;
                        }
                    }
                    // 11 and 12 add the current user as a class member of the group named after
                    // "gc=", passing the parsed type along; "gc=G7&type=11" gives group "G7".
                    if (qrInfo[1].equals("11") || qrInfo[1].equals("12")) {
                        AddClassMemberRequest addClassMemberRequest = new AddClassMemberRequest();
                        List<AddClassMemberRequest.DtosDTO> dtos = new ArrayList<>();
                        AddClassMemberRequest.DtosDTO dtosDTO = new AddClassMemberRequest.DtosDTO();
                        dtosDTO.setPrincipalCode(BApplication.getInstance().getUserCode());
                        dtosDTO.setPrincipalType(Integer.parseInt(BApplication.getInstance().getCurrentUserType()));
                        dtos.add(dtosDTO);
                        addClassMemberRequest.setDtos(dtos);
                        // "gc=" must appear in the code, or indexing the split result throws and
                        // the catch shows the unrecognised toast.
                        String[] gcInfo = qrCode.split("gc=");
                        String[] info = gcInfo[1].split("&");
                        this.viewModel.addClassMenber(addClassMemberRequest, info[0], Integer.parseInt(qrInfo[1]));
                    } else if (qrInfo[1].equals("13") || qrInfo[1].equals("14")) {
                        // 13 and 14 use the group-member request instead, built with the same user
                        // code, user type and group code.
                        AddGroupMemberRequest addGroupMemberRequest = new AddGroupMemberRequest();
                        List<AddGroupMemberRequest.DtosDTO> dtos = new ArrayList<>();
                        AddGroupMemberRequest.DtosDTO dtosDTO = new AddGroupMemberRequest.DtosDTO();
                        dtosDTO.setPrincipalCode(BApplication.getInstance().getUserCode());
                        dtosDTO.setPrincipalType(Integer.parseInt(BApplication.getInstance().getCurrentUserType()));
                        dtos.add(dtosDTO);
                        addGroupMemberRequest.setDtos(dtos);
                        String[] gcInfo = qrCode.split("gc=");
                        String[] info = gcInfo[1].split("&");
                        this.viewModel.addGroupMenber(addGroupMemberRequest, info[0], Integer.parseInt(qrInfo[1]));
                    } else if (qrInfo[1].equals("15")) {
                        // 15 also goes through addClassMenber, like 11 and 12.
                        AddClassMemberRequest addClassMemberRequest = new AddClassMemberRequest();
                        List<AddClassMemberRequest.DtosDTO> dtos = new ArrayList<>();
                        AddClassMemberRequest.DtosDTO dtosDTO = new AddClassMemberRequest.DtosDTO();
                        dtosDTO.setPrincipalCode(BApplication.getInstance().getUserCode());
                        dtosDTO.setPrincipalType(Integer.parseInt(BApplication.getInstance().getCurrentUserType()));
                        dtos.add(dtosDTO);
                        addClassMemberRequest.setDtos(dtos);
                        String[] gcInfo = qrCode.split("gc=");
                        String[] info = gcInfo[1].split("&");
                        this.viewModel.addClassMenber(addClassMemberRequest, info[0], Integer.parseInt(qrInfo[1]));
                    } else {
                        ToastUtils.showShort("无法识别二维码！");
                    }
                } else {
                    ToastUtils.showShort("无法识别二维码！");
                }
            } else if (qrCode.contains("87868452545654685")) {
                // Marker codes are accepted only from C-side users; B-side users get the
                // unrecognised toast.
                if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                    final CUserInfo uerInfo = (CUserInfo) BApplication.getInstance().getUserInfo();
                    // Auth status 11 lets the user through. Any other status asks them to complete
                    // real-person verification first.
                    if (uerInfo.getAuthStatus().intValue() == 11) {
                        if (uerInfo.getPostType().intValue() == 11) {
                            // The marker and its dash are removed and the rest is split on "-";
                            // "<marker>-A-B-C" gives ["A","B","C"].
                            final String[] uncode = qrCode.replace("87868452545654685-", "").split("-");
                            // Any count other than three does nothing at all, not even the
                            // unrecognised toast.
                            if (uncode != null && uncode.length == 3) {
                                // The first part is checked against the server. Only when the user
                                // is in the program does the attendance flow continue, with or
                                // without a face check.
                                this.viewModel.inProgram(uncode[0], new HttpResultListener<UserInProgramResponse>() {
                                    @Override
                                    public void get(BaseResponse<UserInProgramResponse> response) {
                                        // With face checking on, the loading dialog is closed and
                                        // the face screen opens with all three parts; its result
                                        // returns as request 120. Without it, the record is
                                        // written straight away using the user's avatar.
                                        if (response.getData().getUserInProgram()) {
                                            if (response.getData().getOpenFace()) {
                                                MainActivity2.this.viewModel.getUC().getDismissDialogEvent().call();
                                                Intent intent = new Intent(MainActivity2.this, FaceActivity.class);
                                                intent.putExtra("qrData", uncode);
                                                MainActivity2.this.startActivityForResult(intent, 120);
                                                return;
                                            }
                                            MainActivity2.this.viewModel.updateRecord(uerInfo.getAvatar(), uncode[0], uncode[1]);
                                            return;
                                        }
                                        MainActivity2.this.personNoInProject();
                                    }

                                    // A non-success response closes the loading dialog; only code
                                    // "E10000" also shows the not-in-project popup.
                                    @Override
                                    public void other(BaseResponse<UserInProgramResponse> response) {
                                        MainActivity2.this.viewModel.getUC().getDismissDialogEvent().call();
                                        if ("E10000".equals(response.getCode())) {
                                            MainActivity2.this.personNoInProject();
                                        }
                                    }

                                    @Override
                                    public void error(ResponseThrowable responseThrowable) {
                                        super.error(responseThrowable);
                                        MainActivity2.this.viewModel.getUC().getDismissDialogEvent().call();
                                    }
                                });
                            }
                        } else {
                            ToastUtils.showShort("无法识别二维码！");
                        }
                    } else {
                        // The dialog's listener closes it and starts real-person verification from
                        // the call fragment.
                        final TipDialog tipDialog = new TipDialog(this);
                        tipDialog.comfirmDialog("去认证", "您未通过实人认证，请先认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tipDialog.cancle();
                                FPVerify.start(MainActivity2.this.callFragment);
                            }
                        });
                        tipDialog.show();
                    }
                } else {
                    ToastUtils.showShort("无法识别二维码！");
                }
            } else {
                ToastUtils.showShort("无法识别二维码！");
            }
        } catch (Exception e) {
            // Every failure inside the try ends here, logged and shown as an unrecognised code.
            KLog.e("二维码失败错误");
            ToastUtils.showShort("无法识别二维码！");
        }
    }

    /**
     * Closes the loading dialog and shows the same refusal popup as a failed face check, with the
     * not-a-project-member text, also spoken aloud.
     */
    private void personNoInProject() {
        this.viewModel.getUC().getDismissDialogEvent().call();
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUILinearLayout mTipLayout = new QMUILinearLayout(this);
        mTipLayout.setOrientation(LinearLayout.VERTICAL);
        mTipLayout.setBackground(QMUIResHelper.getAttrDrawable(this, R.attr.qmui_skin_support_popup_bg));
        builder.background(R.attr.qmui_skin_support_popup_bg);
        QMUISkinHelper.setSkinValue(mTipLayout, builder);
        mTipLayout.setRadius(QMUIDisplayHelper.dp2px(this, 12));
        mTipLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = QMUIDisplayHelper.dp2px(this, 30);
        mTipLayout.setPadding(padding, padding, padding, padding);
        TextView tvMsg = new TextView(this);
        tvMsg.setPadding(0, padding, 0, 0);
        tvMsg.setText("您不是本项目人员不可进入");
        tvMsg.setTextColor(getResources().getColor(R.color.black));
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setTextSize(16.0f);
        TextSpeechManger.getInstance().speak("您不是本项目人员不可进入");
        ImageView ivVerify = new ImageView(this);
        ivVerify.setImageResource(R.mipmap.icon_face_verify_error);
        TextView tvSubMessage = new TextView(this);
        tvSubMessage.setText("请联系您的带班或项目经理");
        tvSubMessage.setTextColor(getResources().getColor(R.color.text_blue));
        tvSubMessage.setTextSize(13.0f);
        tvSubMessage.setGravity(Gravity.CENTER);
        builder.clear();
        builder.textColor(R.attr.app_skin_common_title_text_color);
        QMUISkinHelper.setSkinValue(tvMsg, builder);
        builder.release();
        int ivSize = QMUIDisplayHelper.dp2px(this, 60);
        int contentWHSize = QMUIDisplayHelper.dp2px(this, 150);
        int contentWidth = QMUIDisplayHelper.dp2px(this, 200);
        LinearLayout.LayoutParams contentLP = new LinearLayout.LayoutParams(contentWHSize, contentWHSize);
        LinearLayout.LayoutParams msgLP = new LinearLayout.LayoutParams(contentWidth, ivSize);
        mTipLayout.addView(ivVerify, contentLP);
        mTipLayout.addView(tvMsg, msgLP);
        mTipLayout.addView(tvSubMessage);
        QMUIPopups.fullScreenPopup(this).addView(mTipLayout).closeBtn(true).closeIcon(getResources().getDrawable(R.mipmap.icon_face_close)).skinManager(QMUISkinManager.defaultInstance(this)).onBlankClick(new QMUIFullScreenPopup.OnBlankClickListener() {
            @Override
            public void onBlankClick(QMUIFullScreenPopup popup) {
            }
        }).onDismiss(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        }).show(this.callFragment.getView());
    }

    /**
     * The pager fragments and LiveEventBus observers follow this activity's lifecycle; the service
     * and the RxBus subscriptions have to be released by hand here.
     */
    @Override
    protected void onDestroy() {
        KLog.d(this.TAG, "onDestroy");
        super.onDestroy();
        // Stops the service only when this activity started it.
        stopNotifyService();
        // Each removal matches an add at the end of initData.
        RxSubscriptions.remove(this.integerNoticeDisposable);
        RxSubscriptions.remove(this.integerPageDisposable);
        RxSubscriptions.remove(this.jobInfoDisposable);
        RxSubscriptions.remove(this.userHomeInfoDisposable);
        RxSubscriptions.remove(this.bundleDisposable);
        RxSubscriptions.remove(this.messageDisposable);
        RxSubscriptions.remove(this.saferTipDisposable);
    }
}
