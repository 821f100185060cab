/*
 * Receives JPush's operation results through one shared instance and turns each result into a log
 * line. Alias failures with the two retryable codes are posted to a main-thread Handler, which
 * calls setAlias again with the same sequence and alias after RETRY_DELAY_MS.
 */
package com.cylavo.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Handles the results of JPush's tag, alias and mobile number operations for the push receiver.
 * An alias that failed for a timeout (6002) or too frequent calls (6014) is set again after a
 * minute; every other result is logged.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    /**
     * 60 × 1000 = 60000 ms, the wait between a failed alias and its retry.
     */
    static final long RETRY_DELAY_MS = 60 * 1000;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();
    /**
     * Bound to the main looper, so retries run on the main thread whatever thread delivered the
     * result.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "tag operation " + message.getSequence() + " tags " + message.getTags()
                + " code " + message.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "tag check " + message.getSequence() + " tag " + message.getCheckTag()
                + " bound " + message.getTagCheckStateResult() + " code " + message.getErrorCode());
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        int code = message.getErrorCode();
        Log.i(TAG, "alias operation " + message.getSequence() + " alias " + message.getAlias() + " code " + code);
        // A result without an alias gives nothing to set again, so it is only logged.
        if ((code == 6002 || code == 6014) && message.getAlias() != null) {
            // The posted task runs a minute later, so it keeps the application context, which
            // lasts as long as the app, rather than the context passed in.
            final Context app = context.getApplicationContext();
            // Reusing the sequence lets the retried result's log line be matched with the failed
            // one.
            handler.postDelayed(() -> JPushInterface.setAlias(app, message.getSequence(), message.getAlias()), RETRY_DELAY_MS);
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "mobile number operation " + message.getSequence() + " number " + message.getMobileNumber()
                + " code " + message.getErrorCode());
    }
}
