/*
 * Shows one banner-style native express ad inside a caller-supplied FrameLayout. It tries
 * TTAdNative first and requests a NativeExpressAD instead only when that request reports an error.
 * One shared instance keeps the TTAdNative, its AdSlot and the fallback NativeExpressAD across
 * calls. load builds the first two lazily, and destory drops all three so the next load rebuilds
 * them. On both paths the new ad view replaces any earlier container content. The container is
 * hidden when the fallback reports no ad or a close.
 */
package com.cylavo.tobase.utils;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.cylavo.tobase.adconfig.TTAdManagerHolder;
import com.cylavo.tobase.adconfig.dialog.DislikeDialog;

import java.util.List;

public class AdManager {
    public static String TAG = "AdManager";
    int AD_CHUANGSHANJIA = 0;
    int AD_YOULIANGHUI = 1;
    int currentFlag = AD_YOULIANGHUI;
    int loop = 2;
    int[] arrAd = {AD_CHUANGSHANJIA, AD_YOULIANGHUI};

    private NativeExpressAD nativeExpressAD = null;

    private TTAdNative mTTAdNativeMessage = null;

    private AdManager() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and guarded by the JVM's class initialization across threads.
     */
    static class SingletonHolder {
        static AdManager sInstance = new AdManager();
    }

    public static AdManager getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Created from the context of the fragment passed to the first load; a null value is what
     * makes load rebuild it together with adSlot.
     */
    TTAdNative mTTAdNative;

    /**
     * Only drops references and leaves any container and the views already added in it untouched.
     * The next load creates a fresh TTAdNative and AdSlot.
     */
    public void destory() {
        if (mTTAdNative != null) {
            mTTAdNative = null;
        }

        if (mTTAdNativeMessage != null) {
            mTTAdNativeMessage = null;
        }

        if (nativeExpressAD != null) {
            nativeExpressAD = null;
        }

        if (adSlot != null) {
            adSlot = null;
        }
    }

    private AdSlot adSlot;

    public void load(Fragment fragment, final FrameLayout bannerContainer) {
        // adSlot is built only together with mTTAdNative, so both stay non-null until destory.
        // Later calls reuse them even when given another fragment. The slot asks for one ad of
        // preload type.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(fragment.getContext());
            adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_TT_CODE_ID")
                    .setAdCount(1)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
        }

        // Results arrive through this listener: onError hands over to the fallback request, and
        // success renders the returned ad.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                KLog.d(TAG, "load error : " + code + ", " + message);
                // 穿山甲加载失败时改用优量汇广告
                nativeExpressAD = new NativeExpressAD(bannerContainer.getContext(), getMyADSize(), "YOUR_GDT_POS_ID", new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        KLog.d(TAG, "onADLoaded: " + list.size());
                        // 渲染广告view
                        bannerContainer.removeAllViews();
                        // Old content was cleared first, then only the first returned view is
                        // added, shown and rendered; the render results below are only logged.
                        bannerContainer.addView(list.get(0));
                        bannerContainer.setVisibility(View.VISIBLE);
                        list.get(0).render();
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        KLog.e(TAG, "onRenderFail:" + nativeExpressADView);
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        KLog.i(TAG, "onRenderSuccess");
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
                        // Closing empties and hides the container, the same as onNoAD below.
                        bannerContainer.removeAllViews();
                        bannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                        KLog.i(TAG, "onADLeftApplication");
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        KLog.i(TAG, "AdError：" + adError.getErrorMsg());
                        bannerContainer.removeAllViews();
                        bannerContainer.setVisibility(View.GONE);
                    }
                });
                nativeExpressAD.loadAD(1);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result leaves the container as it was; no fallback is tried
                // here, since that happens only in onError.
                if (list == null || list.size() == 0) {
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                ad.setSlideIntervalTime(3000);
                // The container is filled only from onRenderSuccess, so a render failure is just
                // logged and existing content stays in place; the other callbacks only log.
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
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(view);
                        bannerContainer.setVisibility(View.VISIBLE);
                    }
                });
                bindDislike(ad, false, bannerContainer);
                KLog.d(TAG, "load success!");
                // Rendering starts only after the interaction listener and dislike handling are
                // attached, so its result reaches onRenderSuccess above.
                ad.render();
            }

        }); //请求广告
    }


    /**
     * Used by the fallback request: full width, with height adjusted to the ad content.
     */
    private ADSize getMyADSize() {
        //app可以按需自行设置需要的广告宽高，单位dp。
        return new ADSize(
                ADSize.FULL_WIDTH, // 也可以用固定的宽度，单位dp
                ADSize.AUTO_HEIGHT // 也可以用固定高度，单位dp
        );
    }

    /**
     * Same render handling as in load, except the container's visibility is not changed and the
     * custom dislike style is requested.
     */
    private void bindAdListener(TTNativeExpressAd ad, FrameLayout bannerContainer) {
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
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
            }
        });
        bindDislike(ad, true, bannerContainer);
    }

    /**
     * With customStyle false nothing is attached. With true, it returns early when the ad offers
     * no filter words, keeping the ad's own dislike handling. Otherwise it registers a
     * DislikeDialog built on the container's context with the ad.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout bannerContainer) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(bannerContainer.getContext(), dislikeInfo);

            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    KLog.d(TAG, "点击 " + filterWord.getName());
                    // Removes the ad views but leaves the container's visibility as it is.
                    bannerContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
        }
    }

}
