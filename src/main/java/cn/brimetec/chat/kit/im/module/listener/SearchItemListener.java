/*
 * Callback handing one Conversation item to its implementer.
 */
package cn.brimetec.chat.kit.im.module.listener;

import cn.wildfirechat.model.Conversation;

public interface SearchItemListener {
    void onItem(Conversation itemData);
}
