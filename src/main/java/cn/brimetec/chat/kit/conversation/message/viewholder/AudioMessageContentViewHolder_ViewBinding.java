/*
 * Connects the audio message holder's widgets to its fields once the parent binding has run, and
 * sends taps on the audio content layout to the holder's onClick through a debouncing listener.
 * The constructor fills the holder's fields from the item view. unbind undoes this in reverse: it
 * clears the fields, detaches the listener and then hands over to the parent's unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class AudioMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    private cn.brimetec.chat.kit.conversation.message.viewholder.AudioMessageContentViewHolder target;

    /**
     * Holds the clickable layout so unbind can remove its listener after the holder's own field is
     * cleared.
     */
    private View view7f0b00e7;

    public AudioMessageContentViewHolder_ViewBinding(final cn.brimetec.chat.kit.conversation.message.viewholder.AudioMessageContentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.ivAudio = Utils.findRequiredViewAsType(source, R.id.audioImageView, "field 'ivAudio'", ImageView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.audioContentLayout, "field 'contentLayout' and method 'onClick'");
        target.contentLayout = Utils.castView(view, R.id.audioContentLayout, "field 'contentLayout'", RelativeLayout.class);
        view7f0b00e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain findViewById is used here, so a layout without this id leaves playStatusIndicator
        // null instead of failing like the required lookups above.
        target.playStatusIndicator = source.findViewById(R.id.playStatusIndicator);
    }

    @Override
    public void unbind() {
        cn.brimetec.chat.kit.conversation.message.viewholder.AudioMessageContentViewHolder target = this.target;
        // target is nulled on the first unbind, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAudio = null;
        target.durationTextView = null;
        target.contentLayout = null;
        target.playStatusIndicator = null;

        view7f0b00e7.setOnClickListener(null);
        view7f0b00e7 = null;

        // The parent's unbind runs last, after this class has released its own fields and
        // listener.
        super.unbind();
    }
}
