// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad network: a request loads a plain placeholder ad, shown and closed.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/** A banner that is its own blank placeholder: loaded, shown and, after SHOWN_MS, closed. */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    static final long SHOWN_MS = 3000;
    private final UnifiedBannerADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        main.post(() -> {
            listener.onADReceive();
            listener.onADExposure();
        });
        main.postDelayed(listener::onADClosed, SHOWN_MS);
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    public void setRefresh(int seconds) {
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    @Override
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public String getAdNetWorkName() {
        return "";
    }

    @Override
    public void setBidECPM(int price) {
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
    }
}
