// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad network: a request loads a plain placeholder ad, shown and closed.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

/** A loaded express ad, a blank placeholder: rendered, shown and, after SHOWN_MS, closed. */
public class NativeExpressADView extends FrameLayout implements IBidding {
    static final long SHOWN_MS = 3000;
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        main.post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
        main.postDelayed(() -> listener.onADClosed(this), SHOWN_MS);
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }

    public void preloadVideo() {
    }

    /** A picture ad (pattern 1), with no video player. */
    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getAdPatternType() {
                return 1;
            }

            @Override
            public <T> T getProperty(Class<T> type) {
                return null;
            }
        };
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public boolean isValid() {
        return true;
    }

    @Override
    public int getECPM() {
        return -1;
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
