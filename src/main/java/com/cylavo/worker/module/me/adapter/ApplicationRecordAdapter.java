/*
 * Shows each recruitment record as one clickable title and passes taps, with the item's adapter
 * position, to an optional listener. Load-more support comes from the library's module interface.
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
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;

public class ApplicationRecordAdapter extends BaseQuickAdapter<RecruitJobQueryRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {

    public OnItemClickListener listener;


    public ApplicationRecordAdapter() {
        super(R.layout.item_application_record_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RecruitJobQueryRespone.ListDTO listDTO) {
        TextView tv = baseViewHolder.getView(R.id.tv);
        tv.setText(listDTO.getTitle());
        // A new click listener is set on every bind, replacing the one left on the recycled row.
        // The position is read when the click happens, not when the row was bound.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setOnItemLisener supplies a listener.
                if (listener != null)
                    listener.onItemClick(v, baseViewHolder.getAdapterPosition());
            }
        });
    }

    public void setOnItemLisener(OnItemClickListener lisener) {
        this.listener = lisener;
    }
}
