/*
 * Connects the views of InterviewClassSendMessageContentViewHolder: the constructor finds
 * contentLayout and userCardNameTextView in the item view, stores them in the holder's fields and
 * sends clicks on contentLayout to onUserCardClick. unbind reverses each step and then lets the
 * superclass release its own bindings.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class InterviewClassSendMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  private InterviewClassSendMessageContentViewHolder target;

  private View contentLayoutView;

  public InterviewClassSendMessageContentViewHolder_ViewBinding(InterviewClassSendMessageContentViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks contentLayout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onUserCardClick'");
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    contentLayoutView = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so a double tap starts the screen once.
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
    InterviewClassSendMessageContentViewHolder target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.nameTextView = null;

    // Clearing the listener drops its reference to the holder, so the view no longer keeps it
    // alive.
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;

    super.unbind();
  }
}
