/*
 * Lists group members as avatar tiles whose caption is the member's creation time rather than a
 * name, reusing the member grid's tile layout. Taps go through RxUtils.clicks and are passed to
 * the optional item listener with the tapped adapter position.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupDetailResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class GroupSaferListAdapter extends BaseQuickAdapter<GroupDetailResponse.MembersBean, BaseViewHolder> {

    private OnItemClickListener listener;

    public GroupSaferListAdapter() {
        super(R.layout.im_item_group_menber);
    }

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, GroupDetailResponse.MembersBean item) {
        ImageView avatar = helper.getView(R.id.ivAvatar);
        LinearLayout llView = helper.getView(R.id.ll);

        GlideUtils.loadCircle(avatar, item.getAvatar());
        // The caption is getCreateTime exactly as the bean returns it. No formatting happens here.
        helper.setText(R.id.tvName, item.getCreateTime());
        RxUtils.clicks(llView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap is ignored.
                if (listener != null) {
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }


}
