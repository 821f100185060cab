// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: only the
// members this project calls. No ad network: a request loads a plain placeholder ad, shown and closed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** Nothing to ask for: no ad is ever downloaded here. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
