/*
 * Callback pair reporting that a native express ad loaded or failed.
 */
package com.cylavo.tobase.listener;

public interface AdOpenRedListener {

    void onNativeExpressAdLoad();

    void onError();
}
