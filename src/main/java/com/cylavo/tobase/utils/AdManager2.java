/*
 * Shows one ad per page inside a FrameLayout and alternates between the openadsdk library (TT
 * classes) and the qq.e library by means of one static flag shared by every instance. Each public
 * load method stores the fragment, reads currentFlag and calls one private loader with that page's
 * fixed pair of ids: the TT loaders use the first id as code id and the qq.e loaders use the
 * second. A loader flips the flag with addFlag, either once its qq.e request has started or once
 * TT ads arrive. On failure it tries the other library once with isOther set, and it stops there.
 * Results go to an optional AdOpenRedListener, and destory releases the ad objects that are held.
 */
package com.cylavo.tobase.utils;

import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.cylavo.tobase.adconfig.TTAdManagerHolder;
import com.cylavo.tobase.adconfig.dialog.DislikeDialog;
import com.cylavo.tobase.listener.AdOpenRedListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 此类用每页不同的flag均分广告投放穿山甲和优量汇的广告
 */
public class AdManager2 {
    public static String TAG = "AdManager";


    /**
     * Optional receiver of load results, and every use is null-checked. Only loadOpenRed and
     * loadMessageRed assign it, and it is kept across calls, so a later loadADMyPurse or
     * loadADWithdraw still reports to a listener set by an earlier call.
     */
    AdOpenRedListener adOpenRedListener;

    /**
     * 穿山甲专用
     */
    private Fragment context;
    /**
     * Factory for banner requests, created afresh on each loadChangshangjiaBanner call from
     * context.getContext(), so context must already be set, which each public load method does
     * first.
     */
    TTAdNative mTTAdNative;
    /**
     * Factory for feed requests. loadChangshangjiaMessage creates it only while it is null, so a
     * non-null value means a request was already made and later calls reuse messageAdView instead
     * of loading again; destory resets it to null.
     */
    TTAdNative mTTAdNativeMessage;
    /**
     * Latest ad taken by either TT loader, kept so destory can destroy it; a newer load overwrites
     * it.
     */
    TTNativeExpressAd mTTAd;
    /**
     * Rendered TT feed view, kept so later loadChangshangjiaMessage calls can move it into a new
     * container.
     */
    View messageAdView;

    /**
     * 优量汇专用
     */
    private NativeExpressADView nativeExpressADView, nativeExpressADMessageView;
    /**
     * qq.e feed loader, replaced by a new instance on each loadYoulianghuiMessage call.
     */
    NativeExpressAD nativeExpressAD = null;
    protected boolean mLoadSuccess;
    /**
     * True from the start of loadYoulianghuiMessage until the loaded view is rendered once, which
     * limits render and the onNativeExpressAdLoad report to one time per load even if onADLoaded
     * or onVideoCached fires again.
     */
    protected boolean mIsLoadAndShow;
    protected boolean mIsLoadSuccess;
    /**
     * Chooses the video path in onADLoaded: when true, a video ad is preloaded and shown from
     * onVideoCached; it defaults to false and is set false again for non-video ads.
     */
    private boolean isPreloadVideo;
    /**
     * Current qq.e banner; loadYoulianghuiBanner destroys the previous one before building the
     * next.
     */
    private UnifiedBannerView mBannerView;
    /**
     * Static, so all instances share one alternation state: 0 picks the TT library and 1 the qq.e
     * library. It starts at 0 and only addFlag changes it.
     */
    static int currentFlag = 0;
    //优量汇
    int AD_YOULIANGHUI = 1;
    //穿山甲
    int AD_CHUANGSHANJIA = 0;


    /**
     * Does nothing; each public load method supplies the fragment that the loaders need.
     */
    public AdManager2() {

    }


    /**
     * Toggles the shared flag, so 0 becomes 1 and 1 becomes 0, and any other value is left as it
     * is. Loaders call it after starting or receiving a request, so the next alternating page
     * tries the other library.
     */
    private void addFlag() {
        if (currentFlag == 0) {
            currentFlag = 1;
        } else if (currentFlag == 1) {
            currentFlag = 0;
        }
    }

    int loop = 2;
    /**
     * Maps a flag value to a library. It holds {0, 1}, so arrAd[currentFlag] equals currentFlag.
     * It must stay declared after the two constants, because instance initializers run in text
     * order and an earlier position would read both as 0.
     */
    int[] arrAd = {AD_CHUANGSHANJIA, AD_YOULIANGHUI};

    /**
     * 加载零钱页广告
     *
     * @param context
     * @param bannerContainer
     */
    public void loadADMyPurse(Fragment context, FrameLayout bannerContainer) {
        // Every loader reads this field through getContext() or getActivity(), so it is set before
        // dispatching.
        this.context = context;
        KLog.d(TAG, "currentFlag：" + currentFlag + "," + arrAd[currentFlag]);
        // Flag 0 loads a TT banner and flag 1 a qq.e feed ad, both with this page's id pair.
        if (arrAd[currentFlag] == AD_CHUANGSHANJIA) {
            loadChangshangjiaBanner("951756867", "4005142716588550", false, bannerContainer);
        } else if (arrAd[currentFlag] == AD_YOULIANGHUI) {
            loadYoulianghuiMessage("951756867", "4005142716588550", false, bannerContainer);
        }
    }

    /**
     * 加载可开红包广告
     *
     * @param context
     * @param bannerContainer
     */
    public void loadOpenRed(Fragment context, FrameLayout bannerContainer, AdOpenRedListener adOpenRedListener) {
        // The listener assigned below receives onNativeExpressAdLoad on success and onError once
        // both libraries have failed.
        this.context = context;
        this.adOpenRedListener = adOpenRedListener;
        KLog.d(TAG, "currentFlag：" + currentFlag + "," + arrAd[currentFlag]);
        if (arrAd[currentFlag] == AD_CHUANGSHANJIA) {
            // Same alternation as loadADMyPurse, with this page's id pair.
            loadChangshangjiaBanner("951715308", "1085342746685568", false, bannerContainer);
        } else if (arrAd[currentFlag] == AD_YOULIANGHUI) {
            loadYoulianghuiMessage("951715308", "1085342746685568", false, bannerContainer);
        }
    }

    /**
     * 加载消息页页广告
     *
     * @param context
     * @param bannerContainer
     */
    public void loadMessageRed(Fragment context, FrameLayout bannerContainer, AdOpenRedListener adOpenRedListener) {
        this.context = context;
        this.adOpenRedListener = adOpenRedListener;
        // Always uses the qq.e feed ad, whatever currentFlag is. loadYoulianghuiMessage still
        // calls addFlag, so this page also shifts which library the next alternating page gets.
        loadYoulianghuiMessage("951566637", "6065647482695115", false, bannerContainer);
    }

    /**
     * 加载提现页页广告
     *
     * @param context
     * @param bannerContainer
     */
    public void loadADWithdraw(Fragment context, FrameLayout bannerContainer) {
        this.context = context;
        KLog.d(TAG, "currentFlag：" + currentFlag + "," + arrAd[currentFlag]);
        // On flag 1 this page takes the qq.e banner rather than the feed ad that the other
        // alternating pages use.
        if (arrAd[currentFlag] == AD_CHUANGSHANJIA) {
            loadChangshangjiaBanner("951756872", "1055949756886696", false, bannerContainer);
        } else if (arrAd[currentFlag] == AD_YOULIANGHUI) {
            loadYoulianghuiBanner("951756872", "1055949756886696", false, bannerContainer);
        }
    }

    /**
     * 加载穿山甲广告
     *
     * @param bannerContainer
     * @param isOther         是否为另一类广告失败后的回退加载，为true时失败后不再切换
     */
    private void loadChangshangjiaBanner(String youlianghuiAdPostId, String genggengAdPostId, final boolean isOther, final FrameLayout bannerContainer) {
        KLog.d(TAG, "加载穿山甲banner广告");
        // Builds a slot that asks for up to 3 ads of 600 by 210, with the first id as code id;
        // only the first ad returned is shown.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context.getContext());
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(youlianghuiAdPostId)
                .setImageAcceptedSize(600, 210)
                .setSupportDeepLink(true)//设置是否支持深度链接
                .setAdCount(3)
                .setExpressViewAcceptedSize(600f, 210f)//期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次的广告请求用途为预加载
                .build();
        //step5:请求广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed request clears and hides the container. With isOther true this call is
                // already a fallback, so it only reports onError. Otherwise this loader has not
                // flipped the flag yet, so currentFlag is still 0 unless another load changed it,
                // and it retries once with the qq.e feed loader and isOther true. If the flag
                // reads 1, it reports onError instead.
                KLog.d("load error : " + code + ", " + message);
                bannerContainer.removeAllViews();
                bannerContainer.setVisibility(View.GONE);
                if (isOther) {
                    KLog.d("加载优量汇广告失败，穿山甲广告加载失败" + code + ", " + message);
                    if (adOpenRedListener != null) {
                        adOpenRedListener.onError();
                    }
                } else {
                    if (currentFlag != AD_YOULIANGHUI) {
                        KLog.d("穿山甲广告加载失败，加载优量汇广告，" + code + ", " + message);
                        // Both ids are passed through, so the fallback uses the same page's pair.
                        loadYoulianghuiMessage(youlianghuiAdPostId, genggengAdPostId, true, bannerContainer);
                    } else {
                        KLog.d("加载优量汇广告失败，再次加载优量汇，重复加载同一类型广告" + code + ", " + message);
                        if (adOpenRedListener != null) {
                            adOpenRedListener.onError();
                        }
                    }
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is handled like an error, except that the retry goes to the
                // qq.e banner loader rather than the feed loader.
                if (ads == null || ads.size() == 0) {
                    bannerContainer.removeAllViews();
                    bannerContainer.setVisibility(View.GONE);
                    if (isOther) {
                        KLog.d("加载优量汇广告失败，穿山甲广告加载失败，没有广告");
                        if (adOpenRedListener != null) {
                            adOpenRedListener.onError();
                        }
                    } else {
                        if (currentFlag != AD_YOULIANGHUI) {
                            KLog.d("穿山甲广告加载失败，加载优量汇广告，没有广告");
                            loadYoulianghuiBanner(youlianghuiAdPostId, genggengAdPostId, true, bannerContainer);
                        } else {
                            KLog.d("加载优量汇广告失败，再次加载优量汇，重复加载同一类型广告，没有广告");
                            if (adOpenRedListener != null) {
                                adOpenRedListener.onError();
                            }
                        }
                    }
                    return;
                }

                //设置轮询间隔时间范围为30秒到120秒
                TTNativeExpressAd ad = ads.get(0);
                // Stored so destory can release it.
                mTTAd = ad;
                // Sets the carousel interval to 30 * 1000 = 30000 ms.
                ad.setSlideIntervalTime(30 * 1000); //bannerView 轮播间隔
                // bindAdListener sets an interaction listener and the custom dislike dialog. The
                // listener set just below is registered after it and does the same swap of the
                // container's contents on render success.
                bindAdListener(ad, bannerContainer);
                KLog.d(TAG, "load success!");

                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        KLog.d(TAG, "广告被点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        KLog.d(TAG, "广告展示");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        KLog.d(TAG, msg + " code:" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        KLog.d(TAG, "渲染成功");
                        //返回view的宽高 单位 dp
                        bannerContainer.removeAllViews();
                        // removeAllViews runs first, so the container holds at most one ad view.
                        bannerContainer.addView(view);
                    }
                });
                //调用render方法进行渲染
                ad.render();
                // The flag flips only here, after ads arrive, so a failed TT request leaves it
                // unchanged for the fallback check in onError.
                addFlag();
                // Success is reported as soon as render is requested, before onRenderSuccess has
                // added the view.
                if (adOpenRedListener != null) {
                    adOpenRedListener.onNativeExpressAdLoad();
                }
            }
        });
    }

    /**
     * Releases what the loaders hold. mBannerView, mTTAd and nativeExpressADMessageView are
     * destroyed, while the two factories and nativeExpressAD are set to null; the null feed
     * factory makes the next loadChangshangjiaMessage request a fresh ad. currentFlag is static
     * and stays as it is, so alternation continues across pages.
     */
    public void destory() {
        if (mBannerView != null) {
            mBannerView.destroy();
        }
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
        if (mTTAdNative != null) {
            mTTAdNative = null;
        }
        if (mTTAdNativeMessage != null) {
            mTTAdNativeMessage = null;
        }

        if (nativeExpressAD != null) {
            nativeExpressAD = null;
        }

        if (nativeExpressADMessageView != null) {
            nativeExpressADMessageView.destroy();
        }
    }

    /**
     * 加载优量汇广告
     */
    private void loadYoulianghuiBanner(final String youlianghuiAdPostId, final String genggengAdPostId, final boolean isOther, final FrameLayout bannerContainer) {
        KLog.d(TAG, "加载优量汇banner广告");
        // Captures the flag before addFlag below flips it. The callbacks compare against this
        // value to tell whether the flag has moved since this request began.
        final int flagAtLoad = currentFlag;
        try {
            // Destroys the previous banner, so each instance keeps only one qq.e banner alive.
            if (mBannerView != null) {
                mBannerView.destroy();
            }
            this.mBannerView = new UnifiedBannerView(context.getActivity(), genggengAdPostId, new UnifiedBannerADListener() {
                @Override
                public void onNoAD(AdError adError) {
                    String error = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg());
                    KLog.e(TAG, AdManager2.currentFlag + ":" + "onNoAD,error:" + error);

                    // With isOther true only onError is reported. Otherwise, for example with
                    // flagAtLoad 1 and addFlag having since set the flag to 0, the values differ,
                    // and it retries once with a TT banner and isOther true. If another load has
                    // flipped the flag back to 1, the values match and it reports onError.
                    if (isOther) {
                        KLog.d("加载穿山甲广告失败，优量汇广告加载失败" + adError.getErrorCode() + ", " + adError.getErrorMsg());
                        if (adOpenRedListener != null) {
                            adOpenRedListener.onError();
                        }
                    } else {
                        if (currentFlag != flagAtLoad) {
                            KLog.d("优量汇广告加载失败，加载穿山甲广告，" + adError.getErrorCode() + ", " + adError.getErrorMsg());
                            loadChangshangjiaBanner(youlianghuiAdPostId, genggengAdPostId, true, bannerContainer);
                        } else {
                            KLog.d("加载穿山甲广告失败，再次加载穿山甲，重复加载同一类型广告" + adError.getErrorCode() + ", " + adError.getErrorMsg());
                            if (adOpenRedListener != null) {
                                adOpenRedListener.onError();
                            }
                        }
                    }


                }

                @Override
                public void onADReceive() {
                    // Makes the container visible, because a failed TT attempt may have set it to
                    // GONE. It then reports bidding and notifies the listener.
                    mLoadSuccess = true;
                    bannerContainer.setVisibility(View.VISIBLE);
                    KLog.d(TAG, "onADReceive, ECPM: " + mBannerView.getECPM() + ", ECPMLevel: " + mBannerView.getECPMLevel() + ", adNetWorkName: " + mBannerView.getAdNetWorkName() + ", testExtraInfo:" + mBannerView.getExtraInfo().get("mp") + ", request_id:" + mBannerView.getExtraInfo().get("request_id"));

                    // Uses the custom download-confirm listener only when DownloadConfirmHelper
                    // enables it.
                    if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                        mBannerView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                    }
                    reportBiddingResult(mBannerView);
                    if (adOpenRedListener != null) {
                        adOpenRedListener.onNativeExpressAdLoad();
                    }
                }

                @Override
                public void onADExposure() {
                    KLog.d(TAG, "onADExposure");
                }

                @Override
                public void onADClosed() {
                    KLog.d(TAG, "onADClosed");
                }

                @Override
                public void onADClicked() {
                    KLog.d(TAG, "onADClicked : " + "");
                }

                @Override
                public void onADLeftApplication() {
                    KLog.d(TAG, "onADLeftApplication");
                }
            });

            // Passes dev extras tagged with the type "banner"; see getLoadAdParams.
            mBannerView.setLoadAdParams(getLoadAdParams("banner"));
            bannerContainer.removeAllViews();
            // The view is attached with its full-width size before loadAD, so the ad arrives in a
            // view that is already in the layout.
            bannerContainer.addView(mBannerView, this.getUnifiedBannerLayoutParams());
            mBannerView.setRefresh(6);

            mBannerView.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                    Log.d(TAG, "onComplainSuccess");
                }
            });

            // loadAD only starts the request. addFlag runs right after it, so by the time a later
            // callback compares the flag with flagAtLoad, this load has already flipped it.
            mBannerView.loadAD();
            addFlag();
        } catch (Exception e) {
            // Any exception while building or attaching the banner is only logged: no fallback or
            // onError follows, and if the throw came before addFlag the flag stays as it was.
            KLog.e(TAG, "ad size invalid." + e.getMessage());
        }
    }


    /**
     * 加载穿山甲信息流广告
     *
     * @param bannerContainer FrameLayout 广告容器
     */
    private void loadChangshangjiaMessage(final String goChangshangjiaAdPostId, final FrameLayout bannerContainer,
                                          final String goYoulianghuiAdPostId, final boolean isOther) {
        // Reached only from a failed qq.e feed request, and that call always passes isOther true.
        // The first id becomes the code id.
        KLog.d(TAG, "加载穿山甲广告");
        // The first call creates the factory and requests one feed ad 600 wide with height 0.
        if (mTTAdNativeMessage == null) {
            mTTAdNativeMessage = TTAdManagerHolder.get().createAdNative(context.getContext());
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(goChangshangjiaAdPostId)
                    .setAdCount(1)
                    .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次的广告请求用途为预加载
                    .setExpressViewAcceptedSize(600, 0)
                    .build();
            //step5:请求广告
            mTTAdNativeMessage.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Same decision as the banner loader's onError: a fallback reports onError,
                    // flag 0 retries the qq.e feed loader, and flag 1 reports onError.
                    KLog.d("load error : " + code + ", " + message);
                    bannerContainer.removeAllViews();
                    bannerContainer.setVisibility(View.GONE);
                    if (isOther) {
                        KLog.d("加载优量汇广告失败，穿山甲广告加载失败" + code + ", " + message);
                        if (adOpenRedListener != null) {
                            adOpenRedListener.onError();
                        }
                    } else {
                        if (currentFlag != AD_YOULIANGHUI) {
                            KLog.d("穿山甲广告加载失败，加载优量汇广告，" + code + ", " + message);
                            loadYoulianghuiMessage(goChangshangjiaAdPostId, goYoulianghuiAdPostId, true, bannerContainer);
                        } else {
                            KLog.d("加载优量汇广告失败，再次加载优量汇，重复加载同一类型广告" + code + ", " + message);
                            if (adOpenRedListener != null) {
                                adOpenRedListener.onError();
                            }
                        }
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty list ends here. The container keeps its state and the
                    // listener hears nothing.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // Overwrites any banner ad held in mTTAd, so destory releases only the latest
                    // ad.
                    mTTAd = ads.get(0);
                    //设置轮询间隔时间范围为30秒到120秒
                    mTTAd.setSlideIntervalTime(30 * 1000); //bannerView 轮播间隔
                    mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            KLog.d(TAG, "广告被点击");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            KLog.d(TAG, "广告展示");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            KLog.d(TAG, msg + " code:" + code);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            KLog.d(TAG, "渲染成功");
                            //返回view的宽高 单位 dp
                            bannerContainer.removeAllViews();
                            bannerContainer.addView(view);

                            // Cached so that later calls reattach this same view instead of
                            // requesting again.
                            messageAdView = view;

                            // Unlike the banner loader, this path reports success only after
                            // rendering has succeeded.
                            if (adOpenRedListener != null) {
                                adOpenRedListener.onNativeExpressAdLoad();
                            }
                        }
                    });

                    //dislike设置
                    bindDislike(mTTAd, true, bannerContainer);

                    KLog.d(TAG, "load success!");
                    //调用render方法进行渲染
                    mTTAd.render();
                    // The flag flips after render has been requested.
                    addFlag();
                }
            });
        } else if (messageAdView != null) {
            // An Android view can have only one parent and addView throws if it still has one, so
            // the cached view is detached from its old container first.
            if (messageAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) messageAdView.getParent()).removeView(messageAdView);
            }
            bannerContainer.removeAllViews();
            bannerContainer.addView(messageAdView);
        }
    }

    /**
     * 加载优量汇信息流广告
     */
    public void loadYoulianghuiMessage(final String youlianghuiAdPostId,
                                       final String genggengAdPostId,
                                       final boolean isOther,
                                       final FrameLayout bannerContainer) {
        KLog.d(TAG, "加载优量汇广告");
        // Captured before addFlag below and compared in onNoAD and onRenderFail.
        final int flagAtLoad = currentFlag;
        // Allows one render and one success report for this load.
        mIsLoadAndShow = true;
        try {
            // Builds a new loader with full width and automatic height, keyed by the second id.
            nativeExpressAD = new NativeExpressAD(context.getContext(), this.getMyADSize(), genggengAdPostId, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onNoAD(AdError adError) {
                    String error = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg());
                    KLog.d(TAG, "onADExposure:" + error);
                    // Same decision as in the qq.e banner loader. A fallback reports onError; if
                    // the flag has moved since the request began, it makes one TT feed attempt
                    // with isOther true; an unchanged flag leads to onError.
                    if (isOther) {
                        KLog.d("加载穿山甲广告失败，优量汇广告加载失败" + adError.getErrorCode() + ", " + adError.getErrorMsg());
                        if (adOpenRedListener != null) {
                            adOpenRedListener.onError();
                        }
                    } else {
                        if (currentFlag != flagAtLoad) {
                            KLog.d("优量汇广告加载失败，加载穿山甲广告，" + adError.getErrorCode() + ", " + adError.getErrorMsg());
                            loadChangshangjiaMessage(youlianghuiAdPostId, bannerContainer, genggengAdPostId, true);
                        } else {
                            KLog.d("加载穿山甲广告失败，再次加载穿山甲，重复加载同一类型广告" + adError.getErrorCode() + ", " + adError.getErrorMsg());
                            if (adOpenRedListener != null) {
                                adOpenRedListener.onError();
                            }
                        }
                    }
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    KLog.i(TAG, "onRenderSuccess");
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    KLog.e(TAG, "onRenderFail");
                    // A render failure uses the same decision, but it falls back to the TT banner
                    // loader instead of the feed loader.
                    if (isOther) {
                        KLog.d("加载穿山甲广告失败，优量汇广告加载失败");
                        if (adOpenRedListener != null) {
                            adOpenRedListener.onError();
                        }
                    } else {
                        if (currentFlag != flagAtLoad) {
                            KLog.d("优量汇广告加载失败，加载穿山甲广告，");
                            loadChangshangjiaBanner(youlianghuiAdPostId, genggengAdPostId, true, bannerContainer);

                        } else {
                            KLog.d("加载穿山甲广告失败，再次加载穿山甲，重复加载同一类型广告");
                            if (adOpenRedListener != null) {
                                adOpenRedListener.onError();
                            }
                        }
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    KLog.i(TAG, "onADExposure");
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    KLog.i(TAG, "onADClicked");
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    KLog.i(TAG, "onADClosed");
                    //广告被关闭后，SDK回调该函数
                    if (bannerContainer != null && bannerContainer.getChildCount() > 0) {
                        bannerContainer.removeAllViews();
                        bannerContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    KLog.i(TAG, "onADLeftApplication");
                }


                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    // Shows the container, which an earlier failure may have hidden, and removes
                    // any previous ad.
                    if (bannerContainer.getVisibility() != View.VISIBLE) {
                        bannerContainer.setVisibility(View.VISIBLE);
                    }
                    if (bannerContainer.getChildCount() > 0) {
                        bannerContainer.removeAllViews();
                    }
                    // Takes the first view, because loadAD(1) asks for one; list.get(0) throws on
                    // an empty list.
                    nativeExpressADMessageView = list.get(0);

                    KLog.d(TAG, "onADLoaded,nativeExpressADView: " + nativeExpressADMessageView);
                    nativeExpressADMessageView.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                        @Override
                        public void onComplainSuccess() {
                            KLog.i(TAG, "onComplainSuccess");
                        }
                    });
                    // Reports the bidding result before the view is added or rendered.
                    reportBiddingResult(nativeExpressADMessageView);

                    if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                        nativeExpressADMessageView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                    }
                    // 2 为视频类广告
                    if (nativeExpressADMessageView.getBoundData().getAdPatternType() == 2) {
                        // For a video ad, a media listener logs playback events. onVideoCached
                        // adds the ad and renders it only when isPreloadVideo is true.
                        nativeExpressADMessageView.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "onVideoInit: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "onVideoLoading");
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView view) {
                                Log.i(TAG, "onVideoCached");
                                if (isPreloadVideo) {
                                    if (nativeExpressADView != null) {
                                        if (bannerContainer.getChildCount() > 0) {
                                            bannerContainer.removeAllViews();
                                        }
                                        bannerContainer.addView(nativeExpressADView);
                                        if (mIsLoadAndShow) {
                                            nativeExpressADMessageView.render();
                                            mIsLoadAndShow = false;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
                                Log.i(TAG, "onVideoReady");
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "onVideoStart: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "onVideoPause: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "onVideoComplete: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                Log.i(TAG, "onVideoError");
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "onVideoPageOpen");
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                Log.i(TAG, "onVideoPageClose");
                            }
                        });

                        // preloadVideo is requested only when preloading is on, and the view is
                        // then shown from onVideoCached rather than below.
                        if (isPreloadVideo) {
                            nativeExpressADMessageView.preloadVideo();
                        }
                    } else {
                        // Non-video ads never wait for caching, so they are shown directly below.
                        isPreloadVideo = false;
                    }
                    // Without preloading the view is added now. render runs only while
                    // mIsLoadAndShow is still true, and the listener learns of success at that
                    // point, before onRenderSuccess.
                    if (!isPreloadVideo) {
                        KLog.i(TAG, "nativeExpressADView,展示广告:" + bannerContainer);
                        bannerContainer.addView(nativeExpressADMessageView);
                        if (mIsLoadAndShow) {
                            KLog.i(TAG, "nativeExpressADView,展示广告1:" + nativeExpressADMessageView);
                            KLog.i(TAG, "nativeExpressADView,展示广告2:" + nativeExpressADMessageView.isValid());
                            nativeExpressADMessageView.render();
                            mIsLoadAndShow = false;

                            if (adOpenRedListener != null) {
                                adOpenRedListener.onNativeExpressAdLoad();
                            }
                        }
                    }
                }
            });
            // Requests one ad, then addFlag flips the flag for the next page; onNoAD and
            // onRenderFail later compare that flipped value against flagAtLoad.
            nativeExpressAD.loadAD(1);
            addFlag();
        } catch (Exception e) {
            // As in the banner loader, any exception is only logged, and neither the listener nor
            // a fallback is called.
            e.printStackTrace();
            KLog.e(TAG, "ad size invalid." + e.getMessage());
        }
    }

    /**
     * Builds new dev extras on each call: custom_key holds the given ad type, and two fixed
     * entries are added.
     */
    public LoadAdParams getLoadAdParams(String adType) {
        Map<String, String> map = new HashMap<>();
        map.put("custom_key", adType); // 自定义key
        map.put("staIn", "com.qq.e.demo");
        map.put("thrmei", "29232329");
        LoadAdParams loadAdParams = new LoadAdParams();
        loadAdParams.setDevExtra(map);
        return loadAdParams;
    }

    /**
     * Width is the screen width in pixels and height is that width divided by 6.4, rounded. A
     * 1080-pixel width gives 1080 / 6.4 = 168.75, which rounds to 169. This needs the fragment to
     * be attached to an activity.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        context.getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));

    }

    /**
     * Full width with automatic height, the size used by the feed loader.
     */
    private ADSize getMyADSize() {
        return new ADSize(
                ADSize.FULL_WIDTH,
                ADSize.AUTO_HEIGHT
        );
    }

    /**
     * 上报优量汇竞价结果
     *
     * @param nativeExpressADView
     */
    private void reportBiddingResult(NativeExpressADView nativeExpressADView) {
        // Reports win or loss for the view first, then sets a bid of 300 only when YoulianghuiUtil
        // says a bid is needed.
        YoulianghuiBiddingC2SUtils.reportBiddingWinLoss(nativeExpressADView);
        // 需要时设置出价
        if (YoulianghuiUtil.isNeedSetBidECPM()) {
            nativeExpressADView.setBidECPM(300);
        }
    }

    /**
     * Same two steps for a banner view.
     */
    private void reportBiddingResult(UnifiedBannerView unifiedBannerView) {
        YoulianghuiBiddingC2SUtils.reportBiddingWinLoss(unifiedBannerView);
        // 需要时设置出价
        if (YoulianghuiUtil.isNeedSetBidECPM()) {
            unifiedBannerView.setBidECPM(300);
        }
    }


    /**
     * Formats state, duration and position into a brace-wrapped string for the logs. It returns
     * null for a null player, and string concatenation prints that as null.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{" +
                    "state:" + videoPlayer.getVideoState() +
                    ",duration:" + videoPlayer.getDuration() +
                    ",position:" + videoPlayer.getCurrentPosition() + "}";
        }
        return null;
    }


    /**
     * Sets a listener that replaces the container's contents with the rendered view, then binds
     * the custom dislike dialog.
     */
    private void bindAdListener(TTNativeExpressAd ad, final FrameLayout bannerContainer) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                KLog.d(TAG, "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                KLog.d(TAG, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                KLog.d(TAG, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                KLog.d(TAG, "渲染成功");
                //返回view的宽高 单位 dp
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, true, bannerContainer);
    }

    /**
     * With customStyle true, a DislikeDialog is built from the ad's filter words, and picking one
     * clears the container. If the ad has no dislike info or no words, nothing is bound. With
     * false, the library's default dislike callback is registered against the fragment's activity
     * and also clears the container on selection.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, final FrameLayout bannerContainer) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo
                    .getFilterWords().isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(bannerContainer.getContext(),
                    dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    KLog.d(TAG, "点击 " + filterWord.getName());
                    bannerContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认个性化模板中默认dislike弹出样式
        ad.setDislikeCallback(context.getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                KLog.d(TAG, "点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                bannerContainer.removeAllViews();
                // enforce only changes the log, since the container was already cleared above.
                if (enforce) {
                    KLog.d(TAG, "模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                KLog.d(TAG, "点击取消 ");
            }

            @Override
            public void onShow() {
            }
        });
    }

}
