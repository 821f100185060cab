/*
 * Binds the reject-class holder's contentLayout and nameTextView from the item view and sends taps
 * on the content layout to onUserCardClick. unbind nulls the fields, removes the listener and then
 * calls the parent's unbind; it throws if the holder is already unbound.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class RejectClassMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    private RejectClassMessageContentViewHolder target;

    private View contentLayoutView;

    public RejectClassMessageContentViewHolder_ViewBinding(RejectClassMessageContentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing contentLayout makes this throw, and the error message names both the field and
        // the method.
        view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onUserCardClick'");
        target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        contentLayoutView = view;
        // Debouncing keeps a quick double tap from starting the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserCardClick();
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.userCardNameTextView, "field 'nameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RejectClassMessageContentViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.nameTextView = null;

        contentLayoutView.setOnClickListener(null);
        contentLayoutView = null;

        super.unbind();
    }
}
