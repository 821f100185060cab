// Stand-in for Alibaba's real-identity SDK (com.alibaba.security.realidentity), which is not served:
// only the members this project calls.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a check for a verify token. No identity service is here: the outcome is the one the
 * system property realidentity.result names (AUDIT_PASS, AUDIT_FAIL or AUDIT_NOT; AUDIT_PASS
 * when unset), given to the listener on the main thread. An empty token fails.
 */
public class RPVerify {
    public static final String RESULT_PROPERTY = "realidentity.result";

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        RPResult result = verifyToken == null || verifyToken.isEmpty() ? RPResult.AUDIT_FAIL
                : RPResult.valueOf(System.getProperty(RESULT_PROPERTY, RPResult.AUDIT_PASS.name()));
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result, String.valueOf(result.code), result.name()));
    }
}
