/*
 * Binds PCSessionActivity's views and click handlers from a root view using ButterKnife helpers,
 * and releases them in unbind. The constructor looks up the kick-off button, the description text,
 * the mute image and the file-helper image, and assigns three of them to the activity's fields. It
 * routes debounced clicks to kickOffPC, mutePhone and fileHelper, keeping the clicked views so
 * their listeners can be removed later. unbind may run only once; afterwards the activity's bound
 * fields are null.
 */
package cn.brimetec.chat.kit.pc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class PCSessionActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    private PCSessionActivity target;

    private View kickOffPCView;
    private View mutePhoneView;
    private View fileHelperView;

    /**
     * With no root given, the activity's window decor view is searched, so the content view must
     * already be set.
     */
    public PCSessionActivity_ViewBinding(PCSessionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PCSessionActivity_ViewBinding(final PCSessionActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string only names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.kickOffPCButton, "field 'kickOffPCButton' and method 'kickOffPC'");
        target.kickOffPCButton = Utils.castView(view, R.id.kickOffPCButton, "field 'kickOffPCButton'", Button.class);
        kickOffPCView = view;
        // The debouncing listener suppresses rapid repeat clicks, so one burst of taps triggers
        // kickOffPC once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.kickOffPC();
            }
        });
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.muteImageView, "field 'muteImageView' and method 'mutePhone'");
        target.muteImageView = Utils.castView(view, R.id.muteImageView, "field 'muteImageView'", ImageView.class);
        mutePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mutePhone();
            }
        });
        // No activity field exists for the file-helper view; it is kept here only so unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.fileHelperImageView, "method 'fileHelper'");
        fileHelperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fileHelper();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target locally before nulling the field makes a second unbind fail fast with
        // IllegalStateException.
        PCSessionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.kickOffPCButton = null;
        target.descTextView = null;
        target.muteImageView = null;

        // Listeners are cleared before the references are dropped, so the views no longer call
        // into the released activity.
        kickOffPCView.setOnClickListener(null);
        kickOffPCView = null;
        mutePhoneView.setOnClickListener(null);
        mutePhoneView = null;
        fileHelperView.setOnClickListener(null);
        fileHelperView = null;

        super.unbind();
    }
}
