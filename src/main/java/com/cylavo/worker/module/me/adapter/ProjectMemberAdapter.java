/*
 * Binds project member entries to rows with a name line and a circular avatar. Row taps go to the
 * listener set through setItemListener, with the tapped view and the holder's adapter position
 * read at tap time.
 */
package com.cylavo.worker.module.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.ProjectMembers;

public class ProjectMemberAdapter extends BaseQuickAdapter<ProjectMembers.ListDTO, BaseViewHolder> implements LoadMoreModule {
    private OnItemClickListener listener;

    public ProjectMemberAdapter() {
        super(R.layout.item_project_member);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProjectMembers.ListDTO item) {

        // An entry with no work chat code shows nick name, work name and post name joined by
        // single spaces, e.g. "张三 木工 班长". Otherwise it shows the chat name alone.
        if (TextUtils.isEmpty(item.getWorkChatsCode())) {
            helper.setText(R.id.tvName, item.getNickName() + " " + item.getWorkName() + " " + item.getPostName());
        } else {
            helper.setText(R.id.tvName, item.getWorkChatsName());
        }

        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        LinearLayout llAll = helper.findView(R.id.llAll);
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    // The position is read when tapped, so it follows the row if items moved after
                    // binding.
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
