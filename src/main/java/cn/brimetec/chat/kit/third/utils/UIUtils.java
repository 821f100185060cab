/*
 * Static helpers that post work to the main thread and convert dp to pixels.
 */
package cn.brimetec.chat.kit.third.utils;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

/**
 * UI helpers of the chat kit.
 */
public class UIUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postTaskDelay(Runnable task, int delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static int dip2Px(int dip) {
        // Adding 0.5 rounds: 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
