/*
 * Shows the profile page for whichever user object the application currently stores, a BUserInfo
 * or a CUserInfo, and opens the many detail screens reached from it. initData runs once to
 * register event-bus observers and click listeners. intiTag runs from onResume and after most
 * events; it reads the stored user, passes it to the view model and redraws the name, avatar,
 * badges and section visibility, with commonAuth choosing what an avatar tap does. Events that
 * change the avatar or nickname first write the stored user back through
 * AppApplication.saveUserInfo, so that application-level object is the state every redraw reads.
 * New avatars arrive either through the image picker and the view model's applyToken, or through
 * onActivityResult with AVATAR_CODE.
 */
package com.cylavo.worker.module.me.view;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.wildfirechat.message.AvatarMessageContent;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.NameMessageContent;
import cn.wildfirechat.message.SaferMessageContent;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.BaseUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.RxSubscriptions;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.utils.GlideEngine;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.SystemUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.databinding.FragmentMe2Binding;
import com.cylavo.worker.module.me.vm.MeViewModel;
import com.cylavo.worker.module.start.view.OperateFragment;
import com.cylavo.worker.module.start.view.RoleSelectionFragment;
import com.cylavo.worker.module.start.view.UpdateLicenseFragment;
import com.cylavo.worker.module.start.view.manager.CompanyInfoFragment;
import com.cylavo.worker.module.start.view.manager.RoleManagerInfoFragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffIdCertification2Fragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfoFragment;
import com.cylavo.worker.utils.FPVerify;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The generic arguments fix the binding and view-model types. binding, viewModel and
 * startContainerActivity are not declared here, so they come from BaseImmersionFragment, which is
 * fed by initContentView, initVariableId and initViewModel.
 */
public class MeFragment2 extends BaseImmersionFragment<FragmentMe2Binding, MeViewModel> {

    /**
     * Request code for the B avatar edit.
     */
    public static final int AVATAR_CODE = 100;
    /**
     * Assigned in initData and used only by the avatar-tap listeners that commonAuth installs, so
     * it must be set before any of those taps fires.
     */
    private RxPermissions rxPermissions;

    @Override
    public MeViewModel initViewModel() {
        // getActivity() must return the host here, so this runs only while the fragment is
        // attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so every
        // observer in initViewObservable and every tap handler reads the same instance.
        return ViewModelProviders.of(this, factory).get(MeViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws each time the page returns to the foreground, so edits saved on pushed screens
        // appear without an explicit event.
        intiTag();
    }

    @Override
    public void initData() {
        // Starts the view model's power-free data load; nothing here waits for it to finish.
        viewModel.getPowerFreeData();
        rxPermissions = new RxPermissions(this);
        // Observers given this fragment as lifecycle owner are delivered only while it is active
        // and are removed when it is destroyed. This one redraws the page, and its Boolean payload
        // is ignored.
        LiveEventBus.get("ACTION_UPDATE_ME_INFO", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                intiTag();
            }
        });
        // This RxBus subscription is not tied to the view lifecycle. It is kept in saferMessageDisposable,
        // registered with RxSubscriptions, and removed in onDestroy. The body hops to the UI
        // thread because the event may be delivered on another thread.
        saferMessageDisposable = RxBus.getDefault().toObservable(SaferMessageContent.class).subscribe(new Consumer<SaferMessageContent>() {

            @Override
            public void accept(SaferMessageContent busEvent) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String content = busEvent.extra;
                        // A BUserInfo session ignores this event entirely.
                        if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {//C的安全员
                            // Only the exact string "11" in extra shows the device-manager row;
                            // any other value, null included, hides it.
                            if ("11".equals(content)) {
                                binding.llCDevices.setVisibility(View.VISIBLE);
                            } else {
                                binding.llCDevices.setVisibility(View.GONE);
                            }
                            CUserInfo currentUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                            // The safe-staff flag is set whichever value extra held, and the user
                            // is stored again under "10", the key every CUserInfo save in this
                            // class uses.
                            currentUserInfo.setSafeStaff(true);
                            AppApplication.getInstance().saveUserInfo("10", currentUserInfo);
                        }
                    }
                });
            }
        });
        // extra carries the new avatar value. Each user type is saved under its own key, "10" for
        // CUserInfo and "11" for BUserInfo, and then the page is redrawn. If the stored object is
        // neither type, the event is dropped.
        LiveEventBus.get("AvatarMessageContent", AvatarMessageContent.class).observe(this, new Observer<AvatarMessageContent>() {
            @Override
            public void onChanged(AvatarMessageContent busEvent) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String content = busEvent.extra;

                        if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {//变更消息中的部分基本信息
                            CUserInfo currentUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                            currentUserInfo.setAvatar(content);
                            AppApplication.getInstance().saveUserInfo("10", currentUserInfo);
                            intiTag();
                        } else if (AppApplication.getInstance().getUserInfo() instanceof BUserInfo) {
                            BUserInfo currentUserInfo = (BUserInfo) AppApplication.getInstance().getUserInfo();
                            currentUserInfo.setAvatar(content);
                            AppApplication.getInstance().saveUserInfo("11", currentUserInfo);
                            intiTag();
                        }
                    }
                });
            }
        });
        // The String payload is ignored; the event only asks the view model to reload the
        // CUserInfo.
        LiveEventBus.get("getCUserInfo", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String busEvent) {
                viewModel.getCUserInfo();
            }
        });
        // Same pattern as the avatar event, but extra is written as the nickname.
        LiveEventBus.get("NameMessageContent", NameMessageContent.class).observe(this, new Observer<NameMessageContent>() {

            @Override
            public void onChanged(NameMessageContent busEvent) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String content = busEvent.extra;
                        if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                            CUserInfo currentUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                            currentUserInfo.setNickname(content);
                            AppApplication.getInstance().saveUserInfo("10", currentUserInfo);
                            intiTag();
                        } else if (AppApplication.getInstance().getUserInfo() instanceof BUserInfo) {
                            BUserInfo currentUserInfo = (BUserInfo) AppApplication.getInstance().getUserInfo();
                            currentUserInfo.setNickname(content);
                            AppApplication.getInstance().saveUserInfo("11", currentUserInfo);

                            intiTag();
                        }
                    }
                });

            }
        });
        // Only CUserInfo sessions react: the current user detail is posted for with an empty JSON
        // object as body and the header set from OkHttpUtils.getHeader().
        LiveEventBus.get("UpdateUserInfo", MessageContent.class).observe(this, new Observer<MessageContent>() {
            @Override
            public void onChanged(MessageContent messageContent) {
                if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                    OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/cili-user-client/cili-user-client/user/get/user/detail", "{}", new HttpResultListenerU<CUserInfo>() {

                        @Override
                        public void get(BaseResponse<CUserInfo> data) {
                            KLog.d(TAG, "getCUserInfo");
                            // When the response holds no data the stored user and the page stay as
                            // they were; otherwise the fetched object replaces the stored user
                            // before the redraw.
                            if (data.getData() != null) {
                                AppApplication.getInstance().saveUserInfo("10", data.getData());
                                intiTag();
                            }
                        }

                    });
                }
            }
        });

        RxSubscriptions.add(saferMessageDisposable);
        // Logs an analytics event, then opens SettingFragment in the container activity.
        binding.llMySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_MineB_Settings");
                } else {
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_MineB_Settings");
                }
                startContainerActivity(SettingFragment.class.getCanonicalName());
            }
        });
        binding.ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR-code event name depends on the current user type: "11" logs the B-side
                // name and any other type logs the C-side name.
                if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_MineB_QR");
                } else {
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_MineC_QR");
                }
                startContainerActivity(MeQrFragment.class.getCanonicalName());
            }
        });
        binding.llShengdian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.d(TAG, "viewModel.guideResponseArrayList:" + viewModel.guideResponseArrayList.size());
                Bundle bundle = new Bundle();
                // Whatever the view model's guideResponseArrayList holds at tap time is passed
                // under "shengdian"; the list is not refreshed here.
                bundle.putParcelableArrayList("shengdian", viewModel.guideResponseArrayList);
                startContainerActivity(KeepLiveSetingFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.llBlackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(BlackListFragment.class.getCanonicalName());
            }
        });
        //工友评价
        binding.llMyWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics event first, then the worker-evaluation screen.
                MobclickAgent.onEvent(BApplication.getInstance(),"A_MineB_Workers");
                startContainerActivity(WorkerEvaluateProjectFragment.class.getCanonicalName());

            }
        });

        // Opens a system auto-start or background-app settings screen by explicit component. Only
        // two brand strings are matched, compared case-insensitively against
        // SystemUtils.getDeviceBrand(); any other brand makes the tap do nothing.
        binding.llMySetting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneBrand = SystemUtils.getDeviceBrand();
                KLog.d(TAG, "deviceBrand:" + phoneBrand);
                if ("Huawei".equalsIgnoreCase(phoneBrand)) {
                    Intent intent = new Intent(getActivity().getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                    intent.setComponent(comp);
                    // queryIntentActivities is checked first so that startActivity is called only
                    // when the component exists on this device; otherwise an
                    // ActivityNotFoundException would be thrown.
                    if (getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        getActivity().startActivity(intent);
                    }
                } else if ("xiaomi".equalsIgnoreCase(phoneBrand)) {
                    Intent intent = new Intent(getActivity().getPackageName());
                    intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
                    // These extras name this app's package and label for the target settings
                    // screen.
                    intent.putExtra("package_name", getActivity().getPackageName());
                    intent.putExtra("package_label", getResources().getString(R.string.app_name));
                    if (getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        getActivity().startActivity(intent);
                    }
                }
            }
        });


        binding.ivVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startContainerActivity(MemberCentreFragment.class.getCanonicalName());
            }
        });

        binding.cvMyPurse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(MyPurseFragment.class.getCanonicalName());
            }
        });

        binding.rlProjectManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the user held by the view model at tap time, which intiTag set last,
                // rather than the application store.
                CUserInfo userinfo = viewModel.getcUserInfo();
                if (userinfo != null) {
                    // getAuthStatus() is a boxed Integer, so it is null-checked before the ==
                    // comparison unboxes it. Status 10 diverts to the real-person verification
                    // prompt instead of the certificate screen.
                    if (userinfo.getAuthStatus() != null && userinfo.getAuthStatus() == 10) {
                        TipDialog tipDialog = new TipDialog(getActivity());
                        tipDialog.comfirmDialog("去认证", "您未通过实人认证，请先认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.cancle();
                                // FPVerify.start receives this fragment, not the activity.
                                FPVerify.start(MeFragment2.this);
                            }
                        });
                        tipDialog.show();
                        return;
                    }
                    startContainerActivity(ProjectManagerCeritificateWayFragment.class.getCanonicalName());
                } else {
                    // Shown when intiTag has not yet stored a CUserInfo in the view model, as in a
                    // B session.
                    ToastUtils.showShort("数据异常");
                }

            }
        });

        binding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(FeedbackFragment.class.getCanonicalName());
            }
        });

        binding.llAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts a "gollAddressBook" event; whatever observes that event does the
                // navigation.
                LiveEventBus.get("gollAddressBook").post(true);
            }
        });
        binding.llCDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics event, then the device manager screen; the row itself is shown or
                // hidden by intiTag and by the safe-staff event.
                MobclickAgent.onEvent(BApplication.getInstance(),"A_MineC_Settings");
                startContainerActivity(DeviceManagerFragment.class.getCanonicalName());
            }
        });
        binding.llWhiteList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UserUtils.isProjectManager() without arguments picks the target: project
                // managers get WhiteListPFragment and everyone else gets SaferWhiteMemberFragment.
                if (UserUtils.isProjectManager()) {
                    startContainerActivity(WhiteListPFragment.class.getCanonicalName());
                } else {
                    startContainerActivity(SaferWhiteMemberFragment.class.getCanonicalName());
                }
            }
        });
        binding.cvProjectManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike rlProjectManager, this card skips the authStatus check and opens the
                // certificate screen directly.
                startContainerActivity(ProjectManagerCeritificateWayFragment.class.getCanonicalName());
            }

        });
    }

    /**
     * Holds the RxBus subscription created in initData so that onDestroy can unregister the same
     * instance.
     */
    private Disposable saferMessageDisposable;

    /**
     * Rebuilds the whole page from the stored user object on each call, branching on its runtime
     * type. When the object is neither BUserInfo nor CUserInfo, only the two RxUtils click
     * bindings at the end run. Because it runs on every resume and after events, each call sets
     * the visibility, text and listeners of the views again.
     */
    private void intiTag() {
        Object object = AppApplication.getInstance().getUserInfo();
        if (object instanceof BUserInfo) {
            BUserInfo userinfo = (BUserInfo) AppApplication.getInstance().getUserInfo();
            // commonAuth runs first so the avatar action and person badge are set before the
            // B-specific code below hides the person badge.
            commonAuth(userinfo);
            viewModel.setBUserInfo(userinfo);
            binding.tvUsername.setText(userinfo.getNickname());
            binding.tvCompanyOrPosition.setText(userinfo.getCompany());
            GlideUtils.loadCircle(binding.ivAvatar, userinfo.getAvatar(), R.drawable.art_ic_avatar);
            binding.tvPositionCertification.setVisibility(View.VISIBLE);
            binding.tvPersonCertification.setVisibility(View.GONE);

            // bizLicenseStatus is a String: "11" gives the verified style, "12" the in-progress
            // style, and any other value, null included, the unverified style. For example, "12"
            // yields an orange "认证中" badge and a red tip.
            if ("11".equals(userinfo.getBizLicenseStatus())) {
                binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_blue);
                binding.tvPositionCertification.setText("已认证");
                binding.tvPositionCertification.setTextColor(getResources().getColor(R.color.white));
                binding.tvEnterpriseSertificationTip.setText("已认证");
                binding.tvEnterpriseTip.setText("企业信息");
                binding.tvEnterpriseSertificationTip.setTextColor(Color.parseColor("#0A63FE"));
            } else if ("12".equals(userinfo.getBizLicenseStatus())) {
                binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_pink_2);
                binding.tvPositionCertification.setText("认证中");
                binding.tvPositionCertification.setTextColor(Color.parseColor("#FC8A32"));
                binding.tvEnterpriseSertificationTip.setTextColor(Color.parseColor("#FF2626"));
                binding.tvEnterpriseSertificationTip.setText("认证中");
            } else {
                binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_blue_tip);
                binding.tvPositionCertification.setText("未认证");
                binding.tvPositionCertification.setTextColor(Color.parseColor("#0A63FE"));
                binding.tvEnterpriseSertificationTip.setTextColor(Color.parseColor("#888888"));
                binding.tvEnterpriseSertificationTip.setText("未认证");
            }
            // B users never see the white list, purse or project-manager card, and the enterprise
            // certification row is always shown for them.
            binding.llWhiteList.setVisibility(View.GONE);
            binding.cvMyPurse.setVisibility(View.GONE);
            binding.cvProjectManager.setVisibility(View.GONE);


            binding.llMyEnterpriseCertification.setVisibility(View.VISIBLE);
        } else if (object instanceof CUserInfo) {
            CUserInfo userInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
            viewModel.setcUserInfo(userInfo);
            // The balance view is written only for a non-empty value, so "50" becomes "￥50元",
            // while an empty value leaves the previous text in place.
            if (!TextUtils.isEmpty(userInfo.getTotalBalance())) {
                binding.tvMoney.setText("￥" + userInfo.getTotalBalance() + "元");
            }

            commonAuth(userInfo);
            // getNormal() true takes the path for a user with no post or work type: an add-post
            // prompt replaces the company or position line.
            if (userInfo.getNormal()) {
                binding.tvPersonCertification.setVisibility(View.GONE);
                SpannableString sp = new SpannableString("暂无职位/工种,去添加");
                ClickableSpan click = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.blue));
                    }
                };
                // The text has 11 characters, so indices 0–7 are "暂无职位/工种," and the span [8, 11)
                // covers "去添加", which is painted blue. If the text is edited, the end index must
                // stay within its length or setSpan throws. The span's onClick does nothing; the
                // tap that navigates is llUserPost's listener below.
                sp.setSpan(click, 8, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                binding.tvCompanyOrPosition.setText(sp);
                binding.tvPositionCertification.setVisibility(View.GONE);
                binding.tvUsername.setText(userInfo.getNickname());
                GlideUtils.loadCircle(binding.ivAvatar, userInfo.getAvatar(), R.drawable.art_ic_avatar);
                binding.llUserPost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", userInfo.getPhone());
                        bundle.putBoolean("isfinish", true);
                        // RoleSelectionFragment gets the user's phone and an isfinish flag of
                        // true.
                        startContainerActivity(RoleSelectionFragment.class.getCanonicalName(), bundle);
                    }
                });
            } else {
                // A user with a post gets the person badge and post row, and the enterprise row is
                // hidden.
                binding.tvPersonCertification.setVisibility(View.VISIBLE);
                binding.llUserPost.setVisibility(View.VISIBLE);
                binding.llMyEnterpriseCertification.setVisibility(View.GONE);

                if (UserUtils.isProjectManager(userInfo)) {//是C的项目经理
                    //不是安全员
                    binding.llCDevices.setVisibility(View.GONE);
                    binding.llWhiteList.setVisibility(View.GONE);
                    binding.cvProjectManager.setVisibility(View.VISIBLE);
                    binding.tvPositionCertification.setVisibility(View.GONE);
                    binding.cvProjectManager.setVisibility(View.GONE);
                    // getProjectManager() drives the badge: 11 shows verified with the tip "去查看",
                    // 12 shows in progress, and anything else shows unverified.
                    if (userInfo.getProjectManager() == 11) {
                        binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_blue);
                        binding.tvPositionCertification.setText("已认证");
                        binding.tvPositionCertification.setTextColor(getResources().getColor(R.color.white));
                        binding.tvProjectManagerTip.setText("去查看");
                    } else if (userInfo.getProjectManager() == 12) {
                        binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_blue_tip);
                        binding.tvPositionCertification.setText("认证中");
                        binding.tvPositionCertification.setTextColor(Color.parseColor("#FC8A32"));
                        binding.tvProjectManagerTip.setTextColor(Color.parseColor("#FF2626"));
                        binding.tvProjectManagerTip.setText("认证中");
                    } else {
                        binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_blue_tip);
                        binding.tvPositionCertification.setText("未认证");
                        binding.tvPositionCertification.setTextColor(Color.parseColor("#0A63FE"));
                        binding.tvProjectManagerTip.setText("未认证");
                    }
                    // Same flow as the rlProjectManager tap: it reads the view model's user at tap
                    // time, and authStatus 10 diverts to verification.
                    binding.tvPositionCertification.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CUserInfo userinfo = viewModel.getcUserInfo();
                            if (userinfo != null) {
                                if (userinfo.getAuthStatus() != null && userinfo.getAuthStatus() == 10) {
                                    TipDialog tipDialog = new TipDialog(getActivity());
                                    tipDialog.comfirmDialog("去认证", "您未通过实人认证，请先认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tipDialog.cancle();
                                            //实人认证
                                            FPVerify.start(MeFragment2.this);
                                        }
                                    });
                                    tipDialog.show();
                                    return;
                                }
                                startContainerActivity(ProjectManagerCeritificateWayFragment.class.getCanonicalName());
                            } else {
                                ToastUtils.showShort("数据异常");
                            }

                        }
                    });
                } else {//不是项目经理
                    binding.llWhiteList.setVisibility(View.GONE);//白名单预留,跳转白名单列表
                    // getMenber() decides both whether the VIP icon shows and which image it
                    // carries.
                    if (userInfo.getMenber()) {
                        binding.ivVip.setVisibility(View.VISIBLE);
                        binding.ivVip.setImageResource(R.mipmap.icon_me_vip_on);
                    } else {
                        binding.ivVip.setVisibility(View.GONE);
                        binding.ivVip.setImageResource(R.mipmap.icon_me_vip_off);
                    }
                    if (userInfo.getPostType() == 12) {//安全员
                        // A post type of 12 alone is not enough; UserUtils.isSafer() must also
                        // hold, or the devices row and position badge are hidden.
                        if (UserUtils.isSafer()) {
                            binding.llWhiteList.setVisibility(View.VISIBLE);
                            binding.tvPositionCertification.setVisibility(View.VISIBLE);
                            binding.llCDevices.setVisibility(View.VISIBLE);
                            // licenseStatus is boxed and null-checked before each comparison: 12
                            // shows in progress, 11 shows verified, and null or any other value
                            // shows unverified.
                            if (userInfo.getLicenseStatus() != null && userInfo.getLicenseStatus() == 12) {
                                binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_pink_2);
                                binding.tvPositionCertification.setText("认证中");
                                binding.tvPositionCertification.setTextColor(Color.parseColor("#FC8A32"));
                            } else if (userInfo.getLicenseStatus() != null && userInfo.getLicenseStatus() == 11) {
                                binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_blue);
                                binding.tvPositionCertification.setText("已认证");
                                binding.tvPositionCertification.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_blue_tip);
                                binding.tvPositionCertification.setText("未认证");
                                binding.tvPositionCertification.setTextColor(Color.parseColor("#0A63FE"));
                                // A tap listener is attached to the badge only in the unverified
                                // case.
                                binding.tvPositionCertification.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CUserInfo userinfo = viewModel.getcUserInfo();
                                        // With authStatus 10 the user is first asked to do face
                                        // and real-person verification. The skip button only
                                        // closes the dialog, and the confirm button starts
                                        // FPVerify. Any other status opens UpdateLicenseFragment
                                        // with type 2.
                                        if (userinfo.getAuthStatus() != null && userinfo.getAuthStatus() == 10) {
                                            TipDialog tipDialog = new TipDialog(getActivity());
                                            tipDialog.comfirmDialog(null, "下面将进行人脸及实人认证(请提前准备身份证原件)", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    tipDialog.cancle();

                                                }
                                            }, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    tipDialog.cancle();
                                                    //实人认证
                                                    FPVerify.start(MeFragment2.this);
                                                }
                                            }, false);
                                            tipDialog.setCancleText("跳过");
                                            tipDialog.setConfirmText("确认");
                                            tipDialog.show();
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 2);
                                        startContainerActivity(UpdateLicenseFragment.class.getCanonicalName(), bundle);
                                    }
                                });
                            }
                        } else {
                            binding.llCDevices.setVisibility(View.GONE);
                            binding.tvPositionCertification.setVisibility(View.GONE);
                        }
                    } else {

                        // For other posts, a non-empty getWhite() is what marks the badge
                        // verified.
                        binding.tvPositionCertification.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(userInfo.getWhite())) {
                            binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_blue);
                            binding.tvPositionCertification.setText("已认证");
                            binding.tvPositionCertification.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            binding.tvPositionCertification.setBackgroundResource(R.drawable.shape_bg_blue_tip);
                            binding.tvPositionCertification.setText("未认证");
                            binding.tvPositionCertification.setTextColor(Color.parseColor("#0A63FE"));
                            binding.tvProjectManagerTip.setText("未认证");
                        }
                        // The dialog text is built at tap time from the captured userInfo. For
                        // example, getWhite() = "X" gives "您已经被X项目经理认证", and an empty value gives
                        // the contact-a-manager message.
                        binding.tvPositionCertification.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String content = "";
                                if (!TextUtils.isEmpty(userInfo.getWhite())) {
                                    content = "您已经被" + userInfo.getWhite() + "项目经理认证";
                                } else {
                                    content = "您还没被项目经理认证,请联系项目经理认证";
                                }
                                TipDialog tipDialog = new TipDialog(getActivity());
                                tipDialog.comfirmDialog(null, content, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tipDialog.cancle();
                                    }
                                }, true);
                                tipDialog.setConfirmText("确定");
                                tipDialog.show();
                            }
                        });
                    }
                    binding.cvProjectManager.setVisibility(View.GONE);
                }

                // Joins the post and work-type names. With postName "A" and workerTypeName "B" the
                // line reads "A( B)"; with an empty work type it reads "A"; with both empty it is
                // blank.
                binding.tvCompanyOrPosition.setText((TextUtils.isEmpty(userInfo.getPostName()) ? "" : userInfo.getPostName()) + (TextUtils.isEmpty(userInfo.getWorkerTypeName()) ? "" : "( " + userInfo.getWorkerTypeName() + ")"));
                binding.tvUsername.setText(userInfo.getNickname());
                GlideUtils.loadCircle(binding.ivAvatar, userInfo.getAvatar(), R.drawable.art_ic_avatar);
            }
        }
        // These two bindings run on every call, whatever the user type, and both lead to
        // companyCertification.
        RxUtils.clicks(binding.tvPersonCertification, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                companyCertification();
            }
        });
        RxUtils.clicks(binding.llMyEnterpriseCertification, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //企业认证点击
                MobclickAgent.onEvent(BApplication.getInstance(),"A_MineB_Auth");
                companyCertification();
            }
        });
    }

    /**
     * Sets the person badge and the avatar tap action from authStatus. 11 is verified: a C user
     * picks a new photo after a permission request, and a B user opens RoleManagerInfoFragment for
     * a result. 12 is in progress, and both types use the photo picker. Anything else, null
     * included, is unverified: a C user opens RoleStaffInfoFragment in edit mode, and a B user
     * gets the same result screen as when verified.
     */
    private void commonAuth(BaseUserInfo userinfo) {
        if (userinfo.getAuthStatus() != null && userinfo.getAuthStatus() == 11) {//已认证
            binding.tvPersonCertification.setBackgroundResource(R.drawable.shape_bg_green_deep);
            binding.tvPersonCertification.setText("已认证");
            binding.tvPersonCertification.setTextColor(getResources().getColor(R.color.white));
            if (userinfo instanceof CUserInfo) {//只有C端要更改头像
                binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // RxPermissions emits a single true only when all three permissions are
                        // granted; a denial of any one routes to showTip.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
                            if (permission) {
                                showPhoneSelect();
                            } else {
                                showTip();
                            }
                        });
                    }
                });
            } else {//B端
                binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("userInfo", userinfo);
                        // The user is passed as a Parcelable under "userInfo", and the result
                        // returns to onActivityResult with AVATAR_CODE.
                        startContainerActivityResult(RoleManagerInfoFragment.class.getCanonicalName(), AVATAR_CODE, bundle);
                    }
                });
            }

        } else if (userinfo.getAuthStatus() != null && userinfo.getAuthStatus() == 12) {//认证中
            binding.tvPersonCertification.setBackgroundResource(R.drawable.shape_bg_red);
            binding.tvPersonCertification.setText("认证中");
            binding.tvPersonCertification.setTextColor(getResources().getColor(R.color.white));
            // There is no type check in this branch, so B users with status 12 also get the
            // C-style photo picker.
            binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
                        if (permission) {
                            showPhoneSelect();
                        } else {
                            showTip();
                        }
                    });
                }
            });
        } else {//未认证
            binding.tvPersonCertification.setBackgroundResource(R.drawable.shape_bg_green);
            binding.tvPersonCertification.setText("未认证");
            binding.tvPersonCertification.setTextColor(getResources().getColor(R.color.green_deep));
            if (userinfo instanceof CUserInfo) {//只有C端要更改头像
                binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Analytics event before opening the basic-info editor.
                        MobclickAgent.onEvent(BApplication.getInstance(),"A_MineC_BasicInfo");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("edit", true);//编辑进入
                        startContainerActivity(RoleStaffInfoFragment.class.getCanonicalName(), bundle);
                    }
                });
            } else {//B端
                binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("userInfo", userinfo);
                        startContainerActivityResult(RoleManagerInfoFragment.class.getCanonicalName(), AVATAR_CODE, bundle);
                    }
                });
            }
        }
    }

    /**
     * Explains camera and album access after a denied permission request. One button closes it and
     * opens a second dialog saying access is unavailable; the other closes it and opens the picker
     * directly, without asking for permissions again.
     */
    public void showTip() {
        TipDialog tipDialog = new TipDialog(getActivity());
        tipDialog.comfirmDialog(getResources().getString(R.string.app_name) + "\"想访问您的相机或相册\"", "访问你的手机进行二维码扫描或拍照和相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.cancle();
                TipDialog tipDialog2 = new TipDialog(getActivity());
                tipDialog2.comfirmDialog("无法访问你的相机或相册", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog2.cancle();
                    }
                }, true);
                tipDialog2.show();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.cancle();
                showPhoneSelect();
            }
        }, false);
        tipDialog.setCancleText("不允许");
        tipDialog.setConfirmText("好");
        tipDialog.show();
    }

    /**
     * Opens the gallery for one image with a camera option. The crop is 1:1 with a circular dimmed
     * layer and a fixed frame, the output quality is 60, and images under 60 KB are not
     * compressed.
     */
    public void showPhoneSelect() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)//拍照
                .isZoomAnim(true)
                .circleDimmedLayer(true)//圆形+剪裁
                .freeStyleCropEnabled(false)//裁剪框保持固定
                .showCropFrame(false)
                .showCropGrid(false)
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .cutOutQuality(60)// 裁剪输出质量
                .minimumCompressSize(60)// 小于60kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // In single-selection mode the result holds one item. Its cropped file
                        // path goes into the view model's avatar field before applyToken is
                        // called, so applyToken reads that path.
                        viewModel.avatar = result.get(0).getCutPath();
                        viewModel.applyToken();
                    }

                    // Cancelling leaves the avatar and the view model unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void showGuide() {
    }

    /**
     * All observers use this fragment as owner through the view model's observes method.
     */
    @Override
    public void initViewObservable() {
        //实人认证
        viewModel.authInfoSingleLiveEvent.observes(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                Bundle bundle = new Bundle();
                // AuthInfo goes across as a Serializable under "authInfo" to the ID certification
                // screen.
                bundle.putSerializable("authInfo", authInfo);
                startContainerActivity(RoleStaffIdCertification2Fragment.class.getCanonicalName(), bundle);
            }
        });
        //更改C头像成功
        viewModel.editCAvatar.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                // An empty value and non-C sessions are ignored. Unlike most events, this one
                // updates only the avatar image rather than redrawing the whole page with intiTag.
                if (!TextUtils.isEmpty(content)) {
                    if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                        CUserInfo currentUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                        currentUserInfo.setAvatar(content);
                        AppApplication.getInstance().saveUserInfo("10", currentUserInfo);
                        ToastUtils.showLong("修改头像成功");
                        GlideUtils.loadCircle(binding.ivAvatar, content, R.drawable.art_ic_avatar);
                    }
                }
            }
        });
        //userinfo修改成功  刷新页面
        viewModel.updateUserInfo.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Full redraw from the stored user; the Boolean value is not read.
                intiTag();
            }
        });
        //认证失败提示
        viewModel.authStatusEventFail.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Bundle bundle = new Bundle();
                // OperateFragment is opened with type 14 for the failure notice.
                bundle.putInt("type", 14);
                startContainerActivity(OperateFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription kept since initData and clears the picker's cached image
        // files.
        RxSubscriptions.remove(saferMessageDisposable);
        PictureFileUtils.deleteCacheDirFile(getActivity(), PictureMimeType.ofImage());
    }

    @Override
    public void initImmersionBar() {
        // Status-bar colour transformation with dark status-bar text, a white navigation bar and
        // no keyboard adjustment.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout is the one whose generated binding class is FragmentMe2Binding.
        return R.layout.fragment_me2;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the binding variable the base class fills with the view model, so layout
        // expressions can read it.
        return BR.viewModel;
    }

    /**
     * 企业认证
     */
    private void companyCertification() {
        // Type "11" opens CompanyInfoFragment. Type "10" with authStatus 10 shows the verification
        // prompt. Every other combination does nothing.
        String currentUserType = AppApplication.getInstance().getCurrentUserType();
        if ("11".equals(currentUserType)) {//b
            Bundle bundle = new Bundle();
            // These fields come from the BUserInfo that intiTag handed to the view model, so they
            // reflect the last redraw rather than the store.
            bundle.putString("username", viewModel.getbUserInfo().getNickname());
            bundle.putString("company", viewModel.getbUserInfo().getCompany());
            bundle.putString("url", viewModel.getbUserInfo().getAvatar());
            bundle.putString("status", viewModel.getbUserInfo().getBizLicenseStatus());
            bundle.putBoolean("isCreate", true);
            startContainerActivity(CompanyInfoFragment.class.getCanonicalName(), bundle);

        } else if ("10".equals(currentUserType) && viewModel.getcUserInfo().getAuthStatus() != null && viewModel.getcUserInfo().getAuthStatus() == 10) {
            TipDialog tipDialog = new TipDialog(getActivity());
            tipDialog.comfirmDialog(null, "下面将进行人脸及实人认证(请提前准备身份证原件)", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.cancle();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.cancle();
                    //实人认证
                    FPVerify.start(MeFragment2.this);
                }
            }, false);
            tipDialog.setCancleText("跳过");
            tipDialog.setConfirmText("确认");
            tipDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only AVATAR_CODE results are handled, and resultCode is not read. Those requests start
        // only from the non-CUserInfo branches of commonAuth, which the BUserInfo cast below
        // depends on.
        if (requestCode == AVATAR_CODE) {//更改b头像成功
            if (requestCode == AVATAR_CODE && data != null) {
                String content = data.getStringExtra("url");
                // A missing or empty "url" extra leaves everything unchanged. Otherwise the avatar
                // is saved under "11", a toast is shown and only the avatar image reloads.
                if (!TextUtils.isEmpty(content)) {
                    BUserInfo currentUserInfo = (BUserInfo) AppApplication.getInstance().getUserInfo();
                    currentUserInfo.setAvatar(content);
                    AppApplication.getInstance().saveUserInfo("11", currentUserInfo);
                    ToastUtils.showLong("修改成功");
                    GlideUtils.loadCircle(binding.ivAvatar, content, R.drawable.art_ic_avatar);
                }
            }
        }
    }
}
