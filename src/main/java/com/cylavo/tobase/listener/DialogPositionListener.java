/*
 * Hands back one SelectBean item through a single onSelect callback.
 */
package com.cylavo.tobase.listener;

import com.cylavo.tobase.bean.SelectBean;

public interface DialogPositionListener {
    void onSelect(SelectBean item);
}
