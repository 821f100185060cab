/*
 * Connects the class-send holder's content layout and name text to its fields, and routes
 * debounced taps on the layout to onUserCardClick, which takes no view argument. unbind clears
 * both fields, detaches the listener and then calls the parent's unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ClassSendMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    private ClassSendMessageContentViewHolder target;

    /**
     * Keeps the layout that received the listener so unbind can remove it.
     */
    private View view7f0b00de;

    public ClassSendMessageContentViewHolder_ViewBinding(final ClassSendMessageContentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onUserCardClick'");
        target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        view7f0b00de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserCardClick();
            }
        });
        // The name text is looked up after the click wiring, so the holder's fields are complete
        // only when the constructor returns.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.userCardNameTextView, "field 'nameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassSendMessageContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.nameTextView = null;

        // The listener is removed through the saved view, because the holder's contentLayout has
        // already been nulled above.
        view7f0b00de.setOnClickListener(null);
        view7f0b00de = null;

        super.unbind();
    }
}
