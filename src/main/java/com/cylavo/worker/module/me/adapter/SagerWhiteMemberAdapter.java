/*
 * Binds safer white list members to rows with a name and a circular avatar. A row tap reports the
 * view and the holder's current adapter position to the listener from setItemListener, and is
 * ignored while none is set.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.me.SaferWhiteListResponse;

public class SagerWhiteMemberAdapter extends BaseQuickAdapter<SaferWhiteListResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {
    private OnItemClickListener listener;

    public SagerWhiteMemberAdapter() {
        super(R.layout.item_safer_white_member);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SaferWhiteListResponse.ListDTO item) {
        helper.setText(R.id.tvName, item.getName());
        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        // The click handler is attached again on every bind, so a recycled row always acts for its
        // current position.
        LinearLayout ll = helper.findView(R.id.llAll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Read when a row is tapped, so setting it later still applies to rows already bound.
     */
    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
