/*
 * Binds attendance leaf rows, registered under item view type 2 with the item_my_attendance
 * layout. Each bind casts the node to AttendanceNode and fills the row from that node's record:
 * the avatar, the name, a post-and-work-type line and the time. The provider does not handle
 * clicks.
 */
package com.cylavo.worker.module.me.adapter.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.adapter.node.AttendanceNode;

/**
 * 我的考勤的提供者
 */
public class AttendanceProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 2 is the leaf level here, while the date headers from ProgramProvider use type 1.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_attendance;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode o) {
        AttendanceNode item = (AttendanceNode) o;
        ImageView ivAvatar = (ImageView) baseViewHolder.findView(R.id.ivAvatar);
        TextView tvName=(TextView)baseViewHolder.findView(R.id.tvName);
        TextView tvStatus=(TextView)baseViewHolder.findView(R.id.tvStatus);
        TextView tvNameTip=(TextView)baseViewHolder.findView(R.id.tvNameTip);
        tvStatus.setVisibility(View.VISIBLE);
        TextView tvTime=(TextView)baseViewHolder.findView(R.id.tvTime);
        GlideUtils.loadCircle(ivAvatar, item.getData().getAttendPicture());
        tvName.setText(item.getData().getName());
        // Post name and work type are joined by one space, so the values Foreman and Welder read
        // "Foreman Welder".
        tvNameTip.setText(item.getData().getPostName()+" "+item.getData().getWorkTypeName());
        tvTime.setText(item.getData().getTime());
    }

}
