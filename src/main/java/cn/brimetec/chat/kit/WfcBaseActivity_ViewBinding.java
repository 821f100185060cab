package cn.brimetec.chat.kit;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

/**
 * Butterknife binding of WfcBaseActivity, which binds no view of its own; subclasses' bindings
 * extend it.
 */
public class WfcBaseActivity_ViewBinding implements Unbinder {
    private WfcBaseActivity target;

    public WfcBaseActivity_ViewBinding(WfcBaseActivity target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
