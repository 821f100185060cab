/*
 * Callback taking the payment channel picked in PayWayAdapter, called after its dialog is
 * cancelled.
 */
package com.cylavo.worker.dialog.adapter;

import com.cylavo.worker.bean.respone.pay.PayChanelResponse;

public interface PayWayListener {
    void onSel(PayChanelResponse payChanel);
}
