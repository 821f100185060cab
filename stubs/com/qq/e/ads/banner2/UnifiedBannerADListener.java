// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad network: a request loads a plain placeholder ad, shown and closed.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
