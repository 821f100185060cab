// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad loads here: every request ends in the caller's onNoAD callback.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

/** A loaded express ad view. None is ever made here, since no ad loads. */
public abstract class NativeExpressADView extends FrameLayout implements IBidding {
    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract void render();

    public abstract void destroy();

    public abstract void preloadVideo();

    public abstract AdData getBoundData();

    public abstract void setMediaListener(NativeExpressMediaListener listener);

    public abstract void setNegativeFeedbackListener(NegativeFeedbackListener listener);

    public abstract void setDownloadConfirmListener(DownloadConfirmListener listener);

    public abstract boolean isValid();
}
