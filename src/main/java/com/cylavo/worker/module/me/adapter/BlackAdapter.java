/*
 * Shows blocked entries by the blocked principal's name. A tap on the tip view passes that view
 * and the current adapter position to the listener set through setItemListener.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.BlackQueryResponse;

public class BlackAdapter extends BaseQuickAdapter<BlackQueryResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener listener;

    public BlackAdapter() {
        super(R.layout.item_black);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BlackQueryResponse.ListDTO listDTO) {

        helper.setText(R.id.tvTitle, listDTO.getBlockedPrincipalName());
        TextView tvTip = helper.getView(R.id.tvTip);

        // Only the tip text is wired, so a tap elsewhere on the row does nothing. A tap also does
        // nothing while no listener is set.
        tvTip.setOnClickListener(new View.OnClickListener() {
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
