/*
 * Connects the views of InterviewMessageContentViewHolder: the constructor finds contentLayout and
 * userCardNameTextView, assigns them to the holder and routes contentLayout clicks to
 * onUserCardClick. unbind clears those fields and the listener before the superclass clears its
 * own.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class InterviewMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  private InterviewMessageContentViewHolder target;

  private View contentLayoutView;

  public InterviewMessageContentViewHolder_ViewBinding(InterviewMessageContentViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onUserCardClick'");
    // castView throws if the view found under contentLayout is not a RelativeLayout.
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    contentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserCardClick();
      }
    });
    // Both lookups must succeed for the constructor to finish; a missing or mistyped view throws
    // here.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.userCardNameTextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    InterviewMessageContentViewHolder target = this.target;
    // A null target means unbind has already run, so it is used as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.nameTextView = null;

    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;

    // The superclass releases its views last, after this class has cleared its own.
    super.unbind();
  }
}
