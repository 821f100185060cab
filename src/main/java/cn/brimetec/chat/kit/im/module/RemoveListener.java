/*
 * Callback interface with one argument-free method, onRemove, for implementers to receive.
 */
package cn.brimetec.chat.kit.im.module;

public interface RemoveListener {
    void onRemove();
}
