/*
 * Callback reporting a list position together with a checked flag.
 */
package cn.brimetec.chat.kit.im.module.listener;

public interface ChatGroupListener {
    void onItemClick(int position , boolean checked);
}
