/*
 * Receives the tapped string and its adapter position from the string list adapters.
 */
package com.cylavo.worker.dialog.adapter;

public interface SelectListener {
    void onSel(String sel,int position);
}
