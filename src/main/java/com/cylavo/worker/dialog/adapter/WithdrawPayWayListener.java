/*
 * Receives the bound account picked in WithdrawPayWayAdapter, after its dialog is cancelled.
 */
package com.cylavo.worker.dialog.adapter;

import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;

public interface WithdrawPayWayListener {
    void onSel(BindPayInfoResponse payInfo);
}
