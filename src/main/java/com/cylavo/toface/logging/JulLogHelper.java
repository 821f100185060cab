/*
 * Sends a message to a java.util.logging logger named by the tag, mapping INFO to INFO and every
 * other priority to WARNING.
 */
package com.cylavo.toface.logging;

import android.util.Log;

class JulLogHelper {
    protected JulLogHelper() {
        // Throws so the class can never be instantiated.
        throw new UnsupportedOperationException();
    }

    static void log(int priority, String tag, String msg) {
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
        // 将Android独有的日志等级映射到已有的等级
        if(priority != Log.INFO) {
            logger.log(java.util.logging.Level.WARNING, msg);
        } else {
            logger.log(java.util.logging.Level.INFO, msg);
        }
    }
}
