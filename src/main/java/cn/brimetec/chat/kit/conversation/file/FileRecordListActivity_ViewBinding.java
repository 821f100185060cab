/*
 * Connects four clickable rows in the activity's view tree to its allFiles, myFiles, convFiles and
 * userFiles handlers through ButterKnife's debouncing click listener. The constructor looks up
 * each row, keeps a reference to it and installs its listener. unbind reverses this, clearing the
 * listeners and references before handing off to the parent binding.
 */
package cn.brimetec.chat.kit.conversation.file;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class FileRecordListActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private FileRecordListActivity target;

  private View allFilesItemView;

  private View myFilesItemView;

  private View conversationFilesItemView;

  private View userFilesItemView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public FileRecordListActivity_ViewBinding(FileRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileRecordListActivity_ViewBinding(final FileRecordListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted method name only labels that error.
    view = Utils.findRequiredView(source, R.id.allFilesItemView, "method 'allFiles'");
    allFilesItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allFiles();
      }
    });
    view = Utils.findRequiredView(source, R.id.myFilesItemView, "method 'myFiles'");
    myFilesItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myFiles();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversationFilesItemView, "method 'convFiles'");
    conversationFilesItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.convFiles();
      }
    });
    view = Utils.findRequiredView(source, R.id.userFilesItemView, "method 'userFiles'");
    userFilesItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.userFiles();
      }
    });
  }

  @Override
  public void unbind() {
    // target serves as the bound flag, so a second unbind fails here rather than dereferencing the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures target, so clearing them lets the activity be released even if the
    // views outlive this binding.
    allFilesItemView.setOnClickListener(null);
    allFilesItemView = null;
    myFilesItemView.setOnClickListener(null);
    myFilesItemView = null;
    conversationFilesItemView.setOnClickListener(null);
    conversationFilesItemView = null;
    userFilesItemView.setOnClickListener(null);
    userFilesItemView = null;

    // Parent bindings are cleared last, after this class's own views.
    super.unbind();
  }
}
