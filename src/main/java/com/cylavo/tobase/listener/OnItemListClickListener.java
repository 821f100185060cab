/*
 * Reports a click by handing back the DictionaryResponse.ListDTO item itself.
 */
package com.cylavo.tobase.listener;

import com.cylavo.tobase.bean.DictionaryResponse;

public interface OnItemListClickListener {
    void onItemClick(DictionaryResponse.ListDTO item);
}
