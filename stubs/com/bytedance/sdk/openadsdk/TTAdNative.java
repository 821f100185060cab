// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: only the
// members this project calls. No ad network: a request loads a plain placeholder ad, shown and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Ad requests: each one loads, on the main thread, one placeholder ad whose view is blank. A
 * splash placeholder is shown and closed after {@link #SHOWN_MS}, as a splash whose countdown ends.
 */
public class TTAdNative {
    static final long SHOWN_MS = 3000;
    /** The closeType of a splash whose countdown ended. */
    static final int CLOSE_COUNTDOWN = 2;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(new ExpressAd())));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        main.post(() -> {
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new SplashAd());
        });
    }

    /** A blank view filling its container. */
    private View blank() {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Renders its blank view, which the caller places, and reports it shown. */
    private class ExpressAd implements TTNativeExpressAd {
        private ExpressAdInteractionListener listener;

        @Override
        public void render() {
            main.post(() -> {
                View view = blank();
                if (listener != null) {
                    listener.onRenderSuccess(view, 0, 0);
                    listener.onAdShow(view, 0);
                }
            });
        }

        @Override
        public void setSlideIntervalTime(int intervalMs) {
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        }

        /** None: the placeholder offers no reasons to dislike it. */
        @Override
        public DislikeInfo getDislikeInfo() {
            return null;
        }

        /** A placeholder has nothing to open or download. */
        @Override
        public int getInteractionType() {
            return 0;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        /** Drops its listener: the placeholder holds nothing else. */
        @Override
        public void destroy() {
            listener = null;
        }
    }

    /** Shows its blank view in the container, then reports itself shown and, later, closed. */
    private class SplashAd implements CSJSplashAd {
        private SplashAdListener listener;

        @Override
        public void showSplashView(ViewGroup container) {
            container.removeAllViews();
            container.addView(blank());
            main.post(() -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
            });
            main.postDelayed(() -> {
                if (listener != null) {
                    listener.onSplashAdClose(this, CLOSE_COUNTDOWN);
                }
            }, SHOWN_MS);
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public int getInteractionType() {
            return 0;
        }
    }
}
