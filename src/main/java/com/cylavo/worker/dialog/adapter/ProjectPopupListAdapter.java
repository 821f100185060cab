/*
 * Lists programs by name in a popup list. A row tap forwards the tapped view and the row's current
 * adapter position to the OnItemClickListener set through setItemListener; with no listener the
 * tap does nothing.
 */
package com.cylavo.worker.dialog.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;

public class ProjectPopupListAdapter extends BaseQuickAdapter<ProgramListResponse, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;

    public ProjectPopupListAdapter() {
        super(R.layout.item_group_select3);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProgramListResponse item) {
        LinearLayout llContent = helper.getView(R.id.ll);
        helper.setText(R.id.tv, item.getProgramName());
        // The listener is looked up on each tap, so setItemListener can be called after the rows
        // are bound.
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(view, helper.getAdapterPosition());
            }
        });
    }

    public void setItemListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
