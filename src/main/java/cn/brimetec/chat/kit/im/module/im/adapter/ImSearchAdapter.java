/*
 * Shows search results in sections. Each SearchDataParse holds a type and a list of hits, which a
 * nested ImSearchNodeAdapter renders. A tap on a hit builds a Conversation keyed by the hit's
 * code: a group conversation for type 0, a single one otherwise. If a SearchItemListener is set,
 * it receives that conversation. Otherwise ConversationActivity is started with the conversation,
 * the hit's type and the silent flag ChatManager reports at that moment.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.SearchDataParse;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.listener.SearchItemListener;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

public class ImSearchAdapter extends BaseQuickAdapter<SearchDataParse, BaseViewHolder> {
    private SearchItemListener searchItemListener;
    private Activity activity;

    public ImSearchAdapter(Activity activity) {
        super(R.layout.im_item_search_result);
        this.activity = activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchDataParse model) {
        TextView tvType = holder.getView(R.id.tvType);
        LinearLayout llAllView = holder.getView(R.id.llAll);
        RecyclerView rvNode = holder.getView(R.id.rvNode);
        // Type 0 gets the group heading, and every other type gets the contact heading.
        if (model.getType() == 0) {
            tvType.setText("群聊");
        } else {
            tvType.setText("联系人");
        }
        // A fresh layout manager and inner adapter are created on every bind, so a recycled
        // section never shows hits from the section it held before.
        rvNode.setLayoutManager(new LinearLayoutManager(activity));
        ImSearchNodeAdapter adapter = new ImSearchNodeAdapter();
        rvNode.setAdapter(adapter);
        adapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setGoData(adapter, model, position);
            }
        });
        // A section with no hits hides its whole block and leaves the new inner adapter with no
        // data.
        if (model.getData().size() > 0) {
            llAllView.setVisibility(View.VISIBLE);
            adapter.setNewData(model.getData());
        } else {
            llAllView.setVisibility(View.GONE);
        }

    }

    public void setGoData(ImSearchNodeAdapter adapter, SearchDataParse model, int position) {
        // The conversation starts as single. Type 0 replaces it with a group conversation on the
        // same code.
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, adapter.getData().get(position).getCode());
        if (model.getType() == 0) {
            conversation = new Conversation(Conversation.ConversationType.Group, adapter.getData().get(position).getCode());
        }
        // A set listener handles the tap completely, and no activity is started in that case.
        if (searchItemListener != null) {
            searchItemListener.onItem(conversation);
        } else {
            Intent intent = new Intent(activity, ConversationActivity.class);
            intent.putExtra("conversation", conversation);
            intent.putExtra("chat_type", adapter.getData().get(position).getType());
            // The silent flag is read from ChatManager at tap time, using the conversation just
            // built.
            intent.putExtra("CHAT_SLIENT", ChatManager.Instance().getConversation(conversation).isSilent);
            activity.startActivity(intent);
        }
    }

    public void setSearchItemListener(SearchItemListener searchItemListener) {
        this.searchItemListener = searchItemListener;
    }
}
