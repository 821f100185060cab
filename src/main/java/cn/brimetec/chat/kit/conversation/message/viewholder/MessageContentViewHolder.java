package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;

/**
 * Base of the message rows of a conversation. The constructor runs the holder's butterknife
 * binding class (Name_ViewBinding) on the row, as ButterKnife.bind does.
 */
public abstract class MessageContentViewHolder extends RecyclerView.ViewHolder {
    protected ConversationFragment fragment;
    protected RecyclerView.Adapter adapter;
    protected MessageViewModel messageViewModel;
    protected UiMessage message;
    protected int position;

    public MessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.adapter = adapter;
        this.messageViewModel = ViewModelProviders.of(fragment).get(MessageViewModel.class);
        for (Class<?> c = getClass(); c != MessageContentViewHolder.class; c = c.getSuperclass()) {
            try {
                Class<?> binding = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
                binding.getConstructor(c, View.class).newInstance(this, itemView);
                break;
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot bind " + c.getName(), e);
            }
        }
    }

    /** Shows message, the row at position. */
    public void onBind(UiMessage message, int position) {
        this.message = message;
        this.position = position;
    }

    /** Whether the context menu item tag is left out for message. */
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        return false;
    }

    public void onViewRecycled() {
    }
}
