/*
 * Butter Knife binding for PrivacySettingActivity. The constructor finds the two option views in
 * the given root and attaches debounced click listeners that call the activity's handlers, and
 * unbind detaches them again. The parent binding is set up first in the constructor and released
 * last in unbind.
 */
package cn.brimetec.chat.kit.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class PrivacySettingActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    private PrivacySettingActivity target;

    private View blacklistOptionItemView;
    private View momentsPrivacyOptionItemView;

    public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
        // The activity form binds against the window's decor view, so the content layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the string only names the
        // binding in that error message.
        view = Utils.findRequiredView(source, R.id.blacklistOptionItemView, "method 'blacklistSettings'");
        blacklistOptionItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.blacklistSettings();
            }
        });
        view = Utils.findRequiredView(source, R.id.momentsPrivacyOptionItemView, "method 'mementsSettings'");
        momentsPrivacyOptionItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mementsSettings();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        blacklistOptionItemView.setOnClickListener(null);
        blacklistOptionItemView = null;
        momentsPrivacyOptionItemView.setOnClickListener(null);
        momentsPrivacyOptionItemView = null;

        super.unbind();
    }
}
