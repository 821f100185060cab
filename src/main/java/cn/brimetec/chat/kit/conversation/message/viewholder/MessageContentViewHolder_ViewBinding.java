/*
 * Root of the binding chain: it only keeps the target so that unbind can tell a second call. Each
 * subclass binding clears its own fields and then calls this unbind, which throws once the
 * bindings are already cleared.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

/**
 * Butterknife binding of MessageContentViewHolder, which binds no view of its own.
 */
public class MessageContentViewHolder_ViewBinding implements Unbinder {
    private MessageContentViewHolder target;

    public MessageContentViewHolder_ViewBinding(MessageContentViewHolder target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
