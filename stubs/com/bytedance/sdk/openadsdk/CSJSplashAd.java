// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: only the
// members this project calls. No ad loads here: every request ends in the caller's error callback.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/** A rendered splash ad. None is ever made here, since no ad loads. */
public interface CSJSplashAd {
    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    int getInteractionType();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
