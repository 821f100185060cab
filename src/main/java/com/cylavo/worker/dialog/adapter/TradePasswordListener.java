/*
 * Callback with a single argument: the password string passed to onSel.
 */
package com.cylavo.worker.dialog.adapter;

public interface TradePasswordListener {

    void onSel(String password);
}
