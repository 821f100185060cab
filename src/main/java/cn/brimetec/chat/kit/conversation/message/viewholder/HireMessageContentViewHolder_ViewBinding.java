/*
 * Connects a HireMessageContentViewHolder to its card layout. After the parent binding runs, the
 * constructor finds nine views by id and stores them in the holder. The reject and accept views
 * get debounced click listeners that call rejectClick and acceptClick. unbind clears the fields
 * and both listeners, then runs the parent unbind, and it throws if called a second time.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class HireMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  private HireMessageContentViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can remove the listener after it has nulled
   * target.tvReject.
   */
  private View tvRejectView;

  private View tvAcceptView;

  public HireMessageContentViewHolder_ViewBinding(final HireMessageContentViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.userCardNameTextView, "field 'nameTextView'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.userCardPortraitImageView, "field 'ivIcon'", ImageView.class);
    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tvReject, "field 'tvReject' and method 'rejectClick'");
    target.tvReject = Utils.castView(view, R.id.tvReject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a fast double tap triggers rejectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccept, "field 'tvAccept' and method 'acceptClick'");
    target.tvAccept = Utils.castView(view, R.id.tvAccept, "field 'tvAccept'", TextView.class);
    tvAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptClick();
      }
    });
    target.tvJobDesc = Utils.findRequiredViewAsType(source, R.id.tvJobDesc, "field 'tvJobDesc'", TextView.class);
    target.tvProjectDesc = Utils.findRequiredViewAsType(source, R.id.tvProjectDesc, "field 'tvProjectDesc'", TextView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.llOperate, "field 'llOperate'", LinearLayout.class);
    target.tvHireStatus = Utils.findRequiredViewAsType(source, R.id.tvHireStatus, "field 'tvHireStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    HireMessageContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.nameTextView = null;
    target.ivIcon = null;
    target.tvReject = null;
    target.tvAccept = null;
    target.tvJobDesc = null;
    target.tvProjectDesc = null;
    target.llOperate = null;
    target.tvHireStatus = null;

    // Listeners are removed before the references are dropped, so the recycled views no longer
    // call into the unbound holder.
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;

    super.unbind();
  }
}
