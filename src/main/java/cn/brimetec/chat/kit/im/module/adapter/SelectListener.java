/*
 * Callback that receives the chosen QueryImFlagResponse list item as its only argument.
 */
package cn.brimetec.chat.kit.im.module.adapter;

import com.cylavo.tobase.bean.QueryImFlagResponse;

public interface SelectListener {
    void onSel(QueryImFlagResponse.PageVODTO.ListDTO item);
}
