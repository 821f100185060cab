/*
 * Binds project entries for worker evaluation to rows showing the project name. A row tap reports
 * the view and the holder's current adapter position to the listener from setItemListener, and
 * does nothing while none is set.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.me.WorkerEvaluteProjectResponse;

public class WorkerEvaluateProjectAdapter extends BaseQuickAdapter<WorkerEvaluteProjectResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {
    private OnItemClickListener listener;

    public WorkerEvaluateProjectAdapter() {
        super(R.layout.item_worker_evaluate_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerEvaluteProjectResponse.ListDTO item) {
        helper.setText(R.id.tvTitle, item.getName());
        // The handler is attached again on every bind and reads the listener field when tapped, so
        // a listener set later still applies.
        LinearLayout lll = helper.findView(R.id.lll);
        lll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
