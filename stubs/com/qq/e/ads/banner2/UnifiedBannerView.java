// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad loads here: every request ends in the caller's onNoAD callback.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/** A banner view that stays empty: loadAD answers with onNoAD. */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad: the ad SDK is not part of this build")));
    }

    public void destroy() {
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
