/*
 * Returns three String values together in a single onText callback.
 */
package com.cylavo.tobase.listener;

public interface DialogResultListener {
    void onText(
            String text1,
            String text2,
            String text3);
}
