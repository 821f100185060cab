package cn.brimetec.chat.kit.third.location.ui.base;

import android.view.View;

import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

/**
 * Butterknife binding of BaseActivity, which binds no view of its own; the location screens'
 * bindings extend it.
 */
public class BaseActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        super(target, source);
    }
}
