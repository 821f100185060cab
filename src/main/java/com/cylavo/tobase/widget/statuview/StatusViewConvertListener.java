/*
 * Callback handed a ViewHolder for an inflated view, so the caller can set up that view's child
 * widgets.
 */
package com.cylavo.tobase.widget.statuview;

public interface StatusViewConvertListener {
    void onConvert(ViewHolder holder);
}
