/*
 * Fragment that lists the user's single and group conversations and reports the one tapped.
 * onViewCreated sets up a vertical RecyclerView with a BaseQuickAdapter subclass, fills it once
 * from ChatManager's conversation list and forwards item clicks to the listener given to
 * setListener. Each row resolves its name and portrait when bound: from GroupInfo for groups, from
 * UserInfo and the display-name lookup otherwise.
 */
package cn.brimetec.chat.kit.conversation.pick;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;
import java.util.Collections;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * Lists the user's single and group conversations, each with its portrait and name; the tapped one
 * goes to the listener.
 */
public class PickOrCreateConversationFragment extends Fragment {
    /**
     * Null until setListener is called; clicks are dropped while it is null.
     */
    private OnPickConversationListener listener;

    public interface OnPickConversationListener {
        void onPickConversation(Conversation conversation);
    }

    /**
     * Can be called before or after the view exists, because the click lambda reads the field at
     * click time.
     */
    public void setListener(OnPickConversationListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pick_conversation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ConversationAdapter adapter = new ConversationAdapter();
        // Reads the listener on each click and the item by adapter position, so the conversation
        // passed is the one shown in that row.
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                listener.onPickConversation(adapter.getItem(position).conversation);
            }
        });
        recyclerView.setAdapter(adapter);
        // Asks only for Single and Group conversations. The result is a snapshot taken when the
        // view is created, and setNewInstance makes it the adapter's data.
        adapter.setNewInstance(ChatManager.Instance().getConversationList(
                Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group),
                Collections.singletonList(0)));
    }

    /**
     * Static nested, so it holds no reference to the fragment; each row inflates
     * pick_conversation_item.
     */
    private static class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

        ConversationAdapter() {
            super(R.layout.pick_conversation_item);
        }

        /**
         * Runs for each bound row; any type other than Group is treated as a single chat and
         * looked up as a user.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, ConversationInfo info) {
            String name;
            String portrait;
            if (info.conversation.type == Conversation.ConversationType.Group) {
                // The GroupInfo and UserInfo lookups below are dereferenced directly, so each
                // lookup must return an object.
                GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(info.conversation.target, false);
                name = groupInfo.name;
                portrait = groupInfo.portrait;
            } else {
                UserInfo userInfo = ChatManager.Instance().getUserInfo(info.conversation.target, false);
                name = ChatManager.Instance().getUserDisplayName(userInfo);
                portrait = userInfo.portrait;
            }
            helper.setText(R.id.nameTextView, name);
            ImageView portraitImageView = helper.getView(R.id.portraitImageView);
            // Glide is keyed to the ImageView, so a recycled row's earlier load is replaced;
            // avatar_def shows until the portrait loads.
            Glide.with(portraitImageView).load(portrait).placeholder(R.mipmap.avatar_def).into(portraitImageView);
        }
    }
}
