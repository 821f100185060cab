/*
 * Lists projects in item_my_recruit rows titled with the name and hire count; for example, name
 * "X" with count 3 shows "X(3)". A tap on the row's container passes the bound item and its
 * current adapter position to the SelectItemListener's onSure. setMyWorker sets the isWorker flag
 * that binding reads.
 */
package com.cylavo.worker.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.listener.SelectItemListener;

import java.util.ArrayList;

public class ItemRvAdapter extends BaseQuickAdapter<ProgramRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private ArrayList<ProgramRespone.ListDTO> sel;

    private boolean isWorker;

    /**
     * Nullable; taps are ignored until setOnItemClickLisenter is called.
     */
    private SelectItemListener listener;

    public ItemRvAdapter() {
        super(R.layout.item_my_recruit);
        sel = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgramRespone.ListDTO item) {
        LinearLayout times = helper.findView(R.id.lll);
        TextView tvTitle = helper.findView(R.id.tvTitle);

        if (isWorker) {
            // Values are concatenated as they are, so a null name appears as "null".
            tvTitle.setText(item.getName() + "(" + item.getHireCount() + ")");
        } else {
            tvTitle.setText(item.getName() + "(" + item.getHireCount() + ")");
        }
        // The handler captures this bind's item, so onSure receives the item object itself even if
        // its position has shifted since.
        times.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSure(item, helper.getAdapterPosition());
                }
            }
        });

    }

    public void setOnItemClickLisenter(SelectItemListener listener) {
        this.listener = listener;
    }

    /**
     * Affects only rows bound after the call; rows already on screen change only when they are
     * rebound.
     */
    public void setMyWorker(boolean worker) {
        isWorker = worker;
    }


}
