/*
 * Lists feedback entries with their content and update time, and reports taps on the row container
 * to the listener with the adapter position.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.FeedbackResponse;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener listener;

    public FeedbackAdapter() {
        super(R.layout.item_feedback);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeedbackResponse.ListDTO listDTO) {
        LinearLayout LLFeedback = helper.getView(R.id.llFeedback);
        helper.setText(R.id.tvTitle, listDTO.getContent());
        // The update time is shown as received, with no formatting.
        helper.setText(R.id.tvDate, listDTO.getUpdateTime());
        // The listener is called without a null check, so setListener must run before the user can
        // tap a row.
        LLFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }

    public void setListener(OnItemClickListener lisener) {
        this.listener = lisener;
    }
}
