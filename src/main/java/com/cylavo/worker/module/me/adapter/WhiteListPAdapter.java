/*
 * Binds white list entries to cards showing a circular avatar, creation time, phone and name. Card
 * taps go with the holder's current adapter position to the listener set through setListener, and
 * are ignored while none is set.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.WhiteListResponse;
import com.cylavo.worker.utils.TimeUtils;

/**
 * 白名单
 */
public class WhiteListPAdapter extends BaseQuickAdapter<WhiteListResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {
    private OnItemClickListener listener;

    public WhiteListPAdapter() {
        super(R.layout.item_black_list_p);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WhiteListResponse.ListDTO item) {
        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        // The raw creation time string passes through TimeUtils.cut before it is shown.
        helper.setText(R.id.tvTime, TimeUtils.cut(item.getCreateTime()));
        helper.setText(R.id.tvPhone, item.getPhone());
        helper.setText(R.id.tvName, item.getName());

        CardView cvItem = helper.getView(R.id.cvItem);
        cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at tap time, so it matches the row even if items moved
                // since binding.
                if (listener != null) listener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
