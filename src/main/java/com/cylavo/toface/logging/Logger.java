/*
 * Callback for log output; DEFAULT hands the message and priority to OkHttp's Platform logger and
 * drops the tag.
 */
package com.cylavo.toface.logging;

import okhttp3.internal.platform.Platform;

public interface Logger {
    Logger DEFAULT = new Logger() {
        @Override public void log(int priority, String tag, String message) {
            Platform.get().log(message, priority, null);
        }
    };

    void log(int priority, String tag, String message);
}
