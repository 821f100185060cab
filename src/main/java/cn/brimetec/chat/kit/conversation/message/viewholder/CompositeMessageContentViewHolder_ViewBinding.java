/*
 * Connects the composite message holder's title and content texts to its fields and routes
 * debounced taps on the composite content layout to the holder's onClick. unbind clears the two
 * text fields, detaches the listener and then runs the parent's unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class CompositeMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    private CompositeMessageContentViewHolder target;

    private View view7f0b00dd;

    public CompositeMessageContentViewHolder_ViewBinding(final CompositeMessageContentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
        // The composite layout is looked up only for its click. No holder field keeps it, so this
        // class's saved reference is the only way to detach the listener.
        view = Utils.findRequiredView(source, R.id.compositeContentLayout, "method 'onClick'");
        view7f0b00dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompositeMessageContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.contentTextView = null;

        // Only the listener is undone here, since the layout was never assigned to a holder field.
        view7f0b00dd.setOnClickListener(null);
        view7f0b00dd = null;

        super.unbind();
    }
}
