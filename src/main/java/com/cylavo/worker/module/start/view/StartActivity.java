/*
 * Runs the startup screen. It fires several view-model requests, then uses a 500 ms animation as a
 * delay before choosing the next step: on first run it asks for the user-protocol agreement,
 * otherwise it loads user info. Results come back through the view model's userProtect and result
 * observables. A true result, or any result after the first run, loads a splash ad; a false result
 * on first run opens the guide screen. loadAd alternates between two ad SDKs across launches using
 * a stored counter, and the ad callbacks hand off to routines that pick the main or login screen
 * from the stored token, IM token and user code.
 */
package com.cylavo.worker.module.start.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.cylavo.tobase.adconfig.TTAdManagerHolder;
import com.cylavo.tobase.adconfig.liveoauth.SplashClickEyeManager;
import com.cylavo.tobase.adconfig.liveoauth.UIUtils;
import com.cylavo.tobase.base.BaseActivity;
import com.cylavo.tobase.listener.ConfirmListener;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.Agreement;
import com.cylavo.worker.databinding.ActivityStartBinding;
import com.cylavo.worker.module.GuideActivity;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.start.UserProtocolFragment;
import com.cylavo.worker.module.start.vm.StartViewModel;

import java.lang.ref.WeakReference;

/**
 * description：闪屏页
 */
public class StartActivity extends BaseActivity<ActivityStartBinding, StartViewModel> {

    /**
     * Also used by the static nested listener classes, which can reach it because it is static.
     */
    private static final String TAG = "StartActivity";
    private TTAdNative mTTAdNative;
    /**
     * Holds the rendered CSJ splash ad once onSplashRenderSuccess delivers a non-null one; it
     * stays null if loading or rendering fails.
     */
    private CSJSplashAd mSplashAd;
    /**
     * Load timeout in milliseconds, passed as the last argument of loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Length in milliseconds of the startup delay animation in initAnim.
     */
    private static final int ANIM_DURATION = 500;
    /**
     * Set only when the startup animation ends, from the stored "isFirst" flag; until then it
     * holds the default false, which the result observer relies on.
     */
    private boolean isFirst;

    @Override
    public StartViewModel initViewModel() {
        // Builds the view model through the application's factory, so it is scoped to this
        // Activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(StartViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Sets the window to full screen before the layout id is returned, so the layout is laid
        // out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_start;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getQiniuPrefix();
        // Requests agreement "10" only when no user-protocol URL has been stored yet; once one is
        // cached, this request is skipped on later launches.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("APP_PROTOCOL_USER_URL"))) {
            viewModel.getAgreement("10");
        }
        // The ad loader must exist before the animation can end, because the flow after the
        // animation may reach loadSplashAd, which uses it.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        initAnim();
        viewModel.getRSwitch();
    }

    private void initAnim() {
        // Alpha runs from 1.0 to 1.0, so nothing visibly changes; the animation serves only as a
        // 500 ms timer whose end starts the real flow.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation.setDuration(ANIM_DURATION);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reads the stored flag with true as default, so a fresh install counts as first
                // run. onSure later stores false, but this field keeps the value read here.
                isFirst = SPUtils.getInstance().getBoolean("isFirst", true);
                if (isFirst) {
                    // First run: request agreement "11", whose result reaches the userProtect
                    // observer and may show the protocol dialog.
                    viewModel.getAgreement("11");
                } else {
                    viewModel.getUserInfo();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.rlBg.startAnimation(alphaAnimation);
    }

    @Override
    public void initViewObservable() {
        // Routes on the view model's boolean result. On first run, a false result finishes this
        // screen and opens GuideActivity. In every other case a splash ad is loaded. Because
        // isFirst is not reset in onSure, a false result after accepting the protocol still goes
        // to the guide.
        viewModel.result.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    loadAd();
                } else {
                    if (isFirst) {
                        finish();
                        startActivity(GuideActivity.class);
                    } else {
                        loadAd();
                    }
                }
            }
        });

        viewModel.userProtect.observes(this, new Observer<Agreement>() {
            @Override
            public void onChanged(Agreement agreement) {
                // A null agreement skips the dialog and goes straight to loading user info.
                if (agreement != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", agreement.getTitle());
                    bundle.putString("url", agreement.getUrl());
                    UserProtocolFragment userProtocolFragment = new UserProtocolFragment();
                    // The dialog cannot be dismissed by touching outside, so the user must choose
                    // a button.
                    userProtocolFragment.setCancelOnTouchOutside(false);
                    userProtocolFragment.setArguments(bundle);
                    userProtocolFragment.show(getSupportFragmentManager(), userProtocolFragment.getTag());
                    userProtocolFragment.setConfirmListener(new ConfirmListener() {
                        @Override
                        public void onCancel() {
                            // Declining closes the dialog and finishes this screen, leaving the
                            // app with no next screen opened.
                            userProtocolFragment.dismiss();
                            finish();
                        }

                        @Override
                        public void onSure() {
                            // 已经同意
                            SPUtils.getInstance().put("isFirst", false);
                            // 初始化SDK
                            AppApplication.getInstance().initSDK();
                            // Accepting stores isFirst=false and initialises the SDKs before
                            // anything else. It then shows a loading dialog and requests user
                            // info, whose result reaches the result observer.
                            userProtocolFragment.dismiss();
                            showDialog("加载中");
                            viewModel.getUserInfo();
                        }
                    });
                } else {
                    viewModel.getUserInfo();
                }
            }
        });
    }

    /**
     * 加载开屏广告
     */
    public void loadAd() {
        // Alternates ad networks across calls using the stored "ad" value, which defaults to 0.
        // Example: a stored 0 loads the CSJ ad and stores 1, so the next call loads the GDT ad and
        // stores 0 again. Any other stored value loads no ad and navigates nowhere.
        int adPos = SPUtils.getInstance().getInt("ad", 0);

        if (adPos == 0) {
            loadSplashAd();
            SPUtils.getInstance().put("ad", 1);
        } else if (adPos == 1) {
            loadSplashAd2();
            SPUtils.getInstance().put("ad", 0);
        }
    }

    /**
     * 加载开屏广告穿山甲
     */
    private void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // The express size is given in dp: width from the screen width in dp, height from the
        // screen height in pixels converted to dp. The image size uses raw pixels.
        float expressViewWidth = UIUtils.getScreenWidthDp(this);

        int width = UIUtils.getScreenWidthInPx(this);
        int height = UIUtils.getScreenHeight(this);
        float expressViewHeight = UIUtils.px2dip(this, height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .build();

        // Created with click-eye mode off, so its close handler always clears the click-eye data
        // and navigates.
        SplashAdListener splashAdListener = new SplashAdListener(this, false);
        // 请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
                KLog.d(TAG, "onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                KLog.d(TAG, "CSJAdError:" + csjAdError.getMsg());
                // A load failure skips the ad and routes to the main or login screen immediately.
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A null ad returns without showing anything or navigating, so the screen stays on
                // the background.
                if (csjSplashAd == null) {
                    return;
                }
                KLog.d(TAG, "onSplashRenderSuccess");
                mSplashAd = csjSplashAd;
                // Fades out the background, fades in the container and shows the ad into it. The
                // close listener is attached after showing and then drives navigation.
                AnimationUtils.fadeOut(binding.rlBg);
                AnimationUtils.fadeIn(binding.splashContainer);
                mSplashAd.showSplashView(binding.splashContainer);

                mSplashAd.setSplashAdListener(splashAdListener);
                // A download listener is attached only for ads whose interaction type is download.
                if (csjSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mSplashAd.setDownloadListener(downloadListener);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                KLog.d(TAG, "onSplashRenderFail:" + csjAdError.getMsg());
                // A render failure toasts the SDK message and then navigates, the same as a load
                // failure.
                ToastUtils.showShort(csjAdError.getMsg());
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    /**
     * 开屏广告
     */
    private void loadSplashAd2() {

        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                KLog.d(TAG, "onADDismissed");
                // Both dismissal and a failed fetch navigate onward. The remaining callbacks only
                // log.
                goToMainActivity();
            }

            @Override
            public void onNoAD(AdError adError) {
                KLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
                goToMainActivity();
            }

            @Override
            public void onADPresent() {
                KLog.d(TAG, "onADPresent");
            }

            @Override
            public void onADClicked() {
                KLog.d(TAG, "onADClicked");
            }

            @Override
            public void onADTick(long l) {
                KLog.d(TAG, "onADTick");
            }

            @Override
            public void onADExposure() {
                KLog.d(TAG, "onADExposure");
            }

            @Override
            public void onADLoaded(long l) {
                KLog.d(TAG, "onADLoaded");
            }
        };

        // Passes a fetch delay of 0, which getSplashAd forwards unchanged.
        SplashAD splashAD = getSplashAd(StartActivity.this, "YOUR_GDT_SPLASH_POS_ID", listener, 0);
        // The container is made visible here because this path does not run the fade animations
        // used by the CSJ path.
        binding.splashContainer.setVisibility(View.VISIBLE);
        splashAD.fetchFullScreenAndShowIn(binding.splashContainer);
    }

    private void showSystemUI() {
        Window window = getWindow();
        // Applies only the layout-stable flag. Each system UI visibility change calls this method
        // again, which reapplies the flag and installs a new listener.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                showSystemUI();
            }
        });
    }

    protected SplashAD getSplashAd(Activity activity, String posId, SplashADListener adListener, Integer fetchDelay) {
        // A null fetchDelay is treated as 0. Server-side verification options are attached before
        // returning, but the ad is not fetched here; the caller fetches it.
        SplashAD splashAD = new SplashAD(activity, posId, adListener, fetchDelay == null ? 0 : fetchDelay);
        splashAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setCustomData("APP's custom data")
                .setUserId("APP's user id for server verify").build());
        return splashAD;
    }

    /**
     * 支持点睛的大开屏广告监听器
     */
    public static class SplashAdListener implements CSJSplashAd.SplashAdListener {

        /**
         * A weak reference lets the SDK keep this listener without keeping the Activity from being
         * collected; navigation is skipped once it is cleared.
         */
        public WeakReference<Activity> mContextRef;
        private boolean mIsSplashClickEye;

        public SplashAdListener(Activity context, boolean isSplashClickEye) {
            mContextRef = new WeakReference<>(context);
            this.mIsSplashClickEye = isSplashClickEye;
        }

        private void showToast(Context context, String text) {
            // Does nothing for a null context or empty text.
            if (context == null || TextUtils.isEmpty(text)) {
                return;
            }
            ToastUtils.showShort(text);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            KLog.d(TAG, "开屏广告展示");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            Log.d(TAG, "开屏广告点击");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
            // Close types 1, 2 and 3 only choose the log message. Every close type, including
            // others, continues to navigation.
            if (closeType == 1) {
                Log.d(TAG, "开屏广告点击跳过 ");
            } else if (closeType == 2) {
                Log.d(TAG, "开屏广告点击倒计时结束");
            } else if (closeType == 3) {
                Log.d(TAG, "点击跳转");
            }
            goToMainActivity(mIsSplashClickEye);
        }


        private void goToMainActivity(boolean showClickEye) {
            // Returns without navigating if the Activity has already been collected.
            if (mContextRef.get() == null) {
                return;
            }
            boolean supportClickEye = SplashClickEyeManager.getInstance().isSupportSplashClickEye();

            // In click-eye mode, a supporting ad returns here and leaves the screen as it is.
            // Otherwise the click-eye static data is cleared and normal navigation follows.
            if (showClickEye) {
                //点睛模式开启，判断当前开屏广告是不是支持点睛，如果不支持，还是要走之前的正常关闭流程
                if (supportClickEye) {
                    return;
                }
                //清理点睛键值对
                SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
            }


            // Differs from the outer goToMainActivity. With a token and IM token but an empty user
            // code, this opens MainActivity2 without connecting chat, whereas the outer method
            // opens LoginActivity2. A missing token or IM token opens LoginActivity2 in both.
            if (!TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                if (!TextUtils.isEmpty(AppApplication.getInstance().getImToken())) {
                    if (!TextUtils.isEmpty(AppApplication.getInstance().getUserCode())) {
                        ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), AppApplication.getInstance().getImToken());
                        Intent intent = new Intent(mContextRef.get(), MainActivity2.class);
                        mContextRef.get().startActivity(intent);
                        mContextRef.get().finish();

                    } else {
                        Intent intent = new Intent(mContextRef.get(), MainActivity2.class);
                        mContextRef.get().startActivity(intent);
                        mContextRef.get().finish();

                    }
                } else {
                    Intent intent = new Intent(mContextRef.get(), LoginActivity2.class);
                    mContextRef.get().startActivity(intent);
                    mContextRef.get().finish();
                }
            } else {
                Intent intent = new Intent(mContextRef.get(), LoginActivity2.class);
                mContextRef.get().startActivity(intent);
                mContextRef.get().finish();
            }

        }
    }

    public static class SplashDownloadListener implements TTAppDownloadListener {
        /**
         * Keeps the "downloading" log to once per listener instance. Each rendered download-type
         * ad gets a new instance.
         */
        private boolean hasShow = false;

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }
    }

    private void goToMainActivity() {
        // Needs token, IM token and user code all non-empty to connect chat with the user code and
        // IM token and open MainActivity2. If any is empty, it opens LoginActivity2. Each branch
        // finishes this screen after starting the next one.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            if (!TextUtils.isEmpty(AppApplication.getInstance().getImToken())) {
                if (!TextUtils.isEmpty(AppApplication.getInstance().getUserCode())) {
                    ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), AppApplication.getInstance().getImToken());
                    startActivity(MainActivity2.class);
                    finish();
                } else {
                    startActivity(LoginActivity2.class);
                    finish();

                }
            } else {
                startActivity(LoginActivity2.class);
                finish();

            }
        } else {
            startActivity(LoginActivity2.class);
            finish();

        }
    }

    @Override
    public int initVariableId() {
        // Returns the data-binding variable id under which the view model is bound to the layout.
        return BR.viewModel;
    }
}
