// Stand-in for Alibaba real-identity's DisplayUtils (the SDK is not served): only the members this
// project calls.
package com.alibaba.security.common.utils;

import android.content.Context;

public class DisplayUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
