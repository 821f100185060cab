/*
 * Callback taking a conversation target, position, switch view and target code.
 */
package cn.brimetec.chat.kit.im.module.listener;

import com.kyleduo.switchbutton.SwitchButton;

public interface AutoListener {
    void onItem(String conversationTarget, int postion, SwitchButton sw, String targetCode);
}
