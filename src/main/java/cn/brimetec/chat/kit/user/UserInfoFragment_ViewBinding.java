/*
 * Binds the views of a user-info screen to fields of a UserInfoFragment and routes their clicks to
 * the fragment's handler methods. The constructor looks up each view by id in the given source
 * hierarchy, stores it in the target's field (checking the type where the field is narrower than
 * View), and for each clickable view keeps its own reference and installs a listener that calls
 * one target method. unbind undoes this by clearing the target's fields, then removing the
 * listeners, and can run only once per binding.
 */
package cn.brimetec.chat.kit.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a null value makes a second unbind
   * throw.
   */
  private UserInfoFragment target;

  /**
   * Clickable views are kept here as well as in the target, because unbind clears the target's
   * fields before it removes the listeners and still needs these views.
   */
  private View portraitClickView;
  private View chatClickView;
  private View voipChatClickView;
  private View inviteClickView;
  private View aliasClickView;
  private View messagesClickView;
  private View qrCodeClickView;
  private View momentClickView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.portraitImageView, "field 'portraitImageView' and method 'portrait'");
    // The same view is stored cast to ImageView for the field and uncast for listener removal.
    target.portraitImageView = Utils.castView(view, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    portraitClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps run
    // portrait() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.portrait();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.displayNameTextView = Utils.findRequiredViewAsType(source, R.id.displayNameTextView, "field 'displayNameTextView'", TextView.class);
    target.groupAliasTextView = Utils.findRequiredViewAsType(source, R.id.groupAliasTextView, "field 'groupAliasTextView'", TextView.class);
    target.accountTextView = Utils.findRequiredViewAsType(source, R.id.accountTextView, "field 'accountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chatButton, "field 'chatButton' and method 'chat'");
    // No cast here, so chatButton only needs to be a View; the same holds for voipChatButton and
    // momentButton.
    target.chatButton = view;
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.voipChatButton, "field 'voipChatButton' and method 'voipChat'");
    target.voipChatButton = view;
    voipChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voipChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteButton, "field 'inviteButton' and method 'invite'");
    // castView throws if the view found under this id is not a Button.
    target.inviteButton = Utils.castView(view, R.id.inviteButton, "field 'inviteButton'", Button.class);
    inviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.aliasOptionItemView, "field 'aliasOptionItemView' and method 'alias'");
    target.aliasOptionItemView = Utils.castView(view, R.id.aliasOptionItemView, "field 'aliasOptionItemView'", OptionItemView.class);
    aliasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alias();
      }
    });
    view = Utils.findRequiredView(source, R.id.messagesOptionItemView, "field 'messagesOptionItemView' and method 'showUserMessages'");
    target.messagesOptionItemView = Utils.castView(view, R.id.messagesOptionItemView, "field 'messagesOptionItemView'", OptionItemView.class);
    messagesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showUserMessages();
      }
    });
    view = Utils.findRequiredView(source, R.id.qrCodeOptionItemView, "field 'qrCodeOptionItemView' and method 'showMyQRCode'");
    target.qrCodeOptionItemView = Utils.castView(view, R.id.qrCodeOptionItemView, "field 'qrCodeOptionItemView'", OptionItemView.class);
    qrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMyQRCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.momentButton, "field 'momentButton' and method 'moment'");
    target.momentButton = view;
    momentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moment();
      }
    });
    // Field-only binding with no click handler, so it has no click-view field and no listener to
    // remove.
    target.favContactTextView = Utils.findRequiredViewAsType(source, R.id.favContactTextView, "field 'favContactTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step fails, another unbind call throws instead of
    // repeating the work.
    this.target = null;

    target.portraitImageView = null;
    target.titleTextView = null;
    target.displayNameTextView = null;
    target.groupAliasTextView = null;
    target.accountTextView = null;
    target.chatButton = null;
    target.voipChatButton = null;
    target.inviteButton = null;
    target.aliasOptionItemView = null;
    target.messagesOptionItemView = null;
    target.qrCodeOptionItemView = null;
    target.momentButton = null;
    target.favContactTextView = null;

    // The anonymous listeners capture the fragment, so removing them drops the views' reference to
    // it.
    portraitClickView.setOnClickListener(null);
    portraitClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    voipChatClickView.setOnClickListener(null);
    voipChatClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
    aliasClickView.setOnClickListener(null);
    aliasClickView = null;
    messagesClickView.setOnClickListener(null);
    messagesClickView = null;
    qrCodeClickView.setOnClickListener(null);
    qrCodeClickView = null;
    momentClickView.setOnClickListener(null);
    momentClickView = null;
  }
}
