/*
 * Two callbacks, onSure and onCancel, one for each outcome of a confirmation.
 */
package com.cylavo.tobase.listener;

public interface ConfirmListener {
    void onSure();

    void onCancel();
}
