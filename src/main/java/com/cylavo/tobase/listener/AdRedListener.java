/*
 * Passes the loaded ad as a plain Object, plus error and removal signals.
 */
package com.cylavo.tobase.listener;

/**
 * 红包广告加载监听
 */
public interface AdRedListener {

    void onNativeExpressAdLoad(Object o);

    void onError();

    void onRemove();
}
