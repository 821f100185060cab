/*
 * Callback delivering a single integer position to its implementer.
 */
package cn.brimetec.chat.kit.im.module.listener;

public interface OnClickListener {
    void onItem(int position);
}
