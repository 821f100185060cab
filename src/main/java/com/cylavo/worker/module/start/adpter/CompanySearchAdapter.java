/*
 * Binds each EnterpriseResponse as a row showing its name. Taps on the row container are reported
 * to an OnItemClickListener with the row's adapter position, and LoadMoreModule adds the list
 * library's load-more support.
 */
package com.cylavo.worker.module.start.adpter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.EnterpriseResponse;

public class CompanySearchAdapter extends BaseQuickAdapter<EnterpriseResponse, BaseViewHolder> implements LoadMoreModule {
    private OnItemClickListener listener;

    public CompanySearchAdapter() {
        super(R.layout.item_im_company);
    }

    @Override
    protected void convert(final BaseViewHolder helper, EnterpriseResponse item) {
        helper.setText(R.id.tvTitle, item.getName());
        LinearLayout ll = helper.findView(R.id.lll);
        // A new click listener is attached on every bind, replacing the one left on a recycled
        // view.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it follows later inserts or removals;
                    // RecyclerView reports NO_POSITION (-1) for a row no longer in the adapter.
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });


    }

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
