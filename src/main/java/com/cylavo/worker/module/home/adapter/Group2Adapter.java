/*
 * A single-choice list of recruitment jobs. Tapping a row makes it the selected one and redraws
 * every row so only that row is highlighted. It then reports the view and index to an optional
 * click listener.
 */
package com.cylavo.worker.module.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;

public class Group2Adapter extends BaseQuickAdapter<RecruitJobQueryRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {
    /**
     * Index of the selected row, or -1 for none. It is public so GroupAdapter can reset it when it
     * loads a new job list.
     */
    public int position = -1;
    public OnItemClickListener listener;

    public Group2Adapter() {
        super(R.layout.item_group_select4);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitJobQueryRespone.ListDTO item) {

        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getTitle());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = helper.getAdapterPosition();
                // A full refresh is needed because the previously selected row must also be
                // rebound to lose its highlight.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        // The selected row uses 16sp in the app's blue; all other rows use 14sp black.
        if (position == helper.getAdapterPosition()) {
            tv.setTextSize(16);
            tv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.blue));
        } else {
            tv.setTextSize(14);
            tv.setTextColor(Color.parseColor("#000000"));
        }
    }

    public void setOnItemLisener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
