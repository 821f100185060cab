/*
 * Renders a blacklisted person as a row: round avatar, an optional ID card line, the trimmed
 * creation time, phone and nickname. Taps on the card go to an optional listener with the adapter
 * position.
 */
package com.cylavo.worker.module.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.QueryBlackListPResponse;
import com.cylavo.worker.utils.TimeUtils;

public class BlackListPAdapter extends BaseQuickAdapter<QueryBlackListPResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener listener;

    public BlackListPAdapter() {
        super(R.layout.item_black_list_p);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryBlackListPResponse.ListDTO listDTO) {

        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        TextView tv_id = helper.findView(R.id.tvId);
        GlideUtils.loadCircle(ivAvatar, listDTO.getAvatar());
        // A null or empty ID card hides the view with GONE so it takes no space. The other branch
        // must set VISIBLE again, because a recycled row may still be hidden.
        if (!TextUtils.isEmpty(listDTO.getIdCard())) {
            tv_id.setText(listDTO.getIdCard());
            tv_id.setVisibility(View.VISIBLE);
        } else {
            tv_id.setVisibility(View.GONE);
        }
        // The creation time passes through TimeUtils.cut before it is shown.
        helper.setText(R.id.tvTime, TimeUtils.cut(listDTO.getCreateTime()));
        helper.setText(R.id.tvPhone, listDTO.getPhone());


        helper.setText(R.id.tvName, listDTO.getNickname());

        // The whole card is the tap target. A click made while no listener is set is ignored.
        helper.getView(R.id.cvItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(v, helper.getAdapterPosition());
            }
        });

    }

    public void setItemListener(OnItemClickListener lisener) {
        this.listener = lisener;
    }


}
