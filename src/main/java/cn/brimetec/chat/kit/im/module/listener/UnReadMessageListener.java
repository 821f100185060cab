/*
 * Callback delivering a single integer count, passed as newNum.
 */
package cn.brimetec.chat.kit.im.module.listener;

public interface UnReadMessageListener {
    void onData(int newNum);
}
