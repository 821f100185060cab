package cn.brimetec.chat.kit.conversation.ext.core;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * An extension of the conversation input panel: an icon with a title that runs its
 * @ExtContextMenuItem method. The host sets activity and fragment before it is used.
 */
public abstract class ConversationExt {
    protected FragmentActivity activity;
    protected Fragment fragment;

    /** Hands the extension the screen it runs in. */
    public void onBind(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public abstract int iconResId();

    /** Lower values come first in the panel. */
    public abstract int priority();

    public abstract String title(Context context);

    /** The title of the context menu item tag. */
    public String contextMenuTitle(Context context, String tag) {
        return title(context);
    }
}
