// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad network: a request loads a plain placeholder ad, shown and closed.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

/** A splash whose placeholder, a blank view, is shown for {@link #SHOWN_MS} and then dismissed. */
public class SplashAD {
    static final long SHOWN_MS = 3000;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void fetchFullScreenAndShowIn(ViewGroup container) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + SHOWN_MS);
            container.removeAllViews();
            container.addView(new View(container.getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(SHOWN_MS);
        });
        main.postDelayed(listener::onADDismissed, SHOWN_MS);
    }
}
