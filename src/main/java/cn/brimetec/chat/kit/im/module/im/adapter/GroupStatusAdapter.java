/*
 * Lists group status entries with load-more support. Each row shows a rounded group portrait, the
 * group name with its chat count, and the values of getOpenListen and getCloseListen, each after
 * its label. A tap on the row root reports the adapter position to the item listener.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupStatusResponse;
import cn.brimetec.chat.kit.utils.GroupProtraitUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class GroupStatusAdapter extends BaseQuickAdapter<GroupStatusResponse, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener listener;

    public GroupStatusAdapter() {
        super(R.layout.im_item_group_status);
    }

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GroupStatusResponse item) {
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        // The portrait URL is derived from the work chats code, with the group placeholder shown
        // while it loads and Glide's disk cache skipped.
        GlideUtils.loadRoundCorner(ivAvatar,  GroupProtraitUtils.getUrlBitmap(ivAvatar.getContext(),item.getWorkChatsCode()), R.mipmap.ic_group_cheat, DiskCacheStrategy.NONE);
        // Name and count are joined as name(count). For example, a group named A with chat number
        // 5 shows A(5).
        helper.setText(R.id.tvTitle, item.getName()+"("+item.getChatNum()+")");
        helper.setText(R.id.tvOpenSum, "开启对讲："+item.getOpenListen());
        helper.setText(R.id.tvCloseSum, "关闭对讲："+item.getCloseListen());
        helper.findView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setItemListener must be called
                // before any row can be tapped.
                listener.onItemClick(v,helper.getAdapterPosition());
            }
        });

    }
}
