/*
 * Shows each recruitment job from a query response as one title row in item_home_recruit3, with
 * load-more paging available through LoadMoreModule. Taps on the title go to the listener set by
 * setOnItemLisener, with the row's adapter position read at tap time rather than at bind time.
 */
package com.cylavo.worker.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;

public class HomeRecruitAdapter extends BaseQuickAdapter<RecruitJobQueryRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {


    /**
     * Nullable and public; taps are dropped while it is unset.
     */
    public OnItemClickListener listener;

    public HomeRecruitAdapter() {
        super(R.layout.item_home_recruit3);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitJobQueryRespone.ListDTO item) {

        TextView tvTitle2 = helper.getView(R.id.tv);

        tvTitle2.setText(item.getTitle());

        // A new click listener is attached on every bind and replaces the one from the view's
        // previous row, so a recycled view never reports an old item.
        tvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Because the position is read at click time, it reflects inserts and removals
                    // since the bind. It can be -1 if the row is no longer attached to the
                    // adapter.
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemLisener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
