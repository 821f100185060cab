/*
 * Shows bindable projects as rows with a normalized name. A tap reports both the item and its
 * adapter position to a SelectSureListener2, if one is set.
 */
package com.cylavo.worker.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.bean.BindProgramResponse;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.listener.SelectSureListener2;

public class BindProgramRvAdapter extends BaseQuickAdapter<BindProgramResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private SelectSureListener2 listener;

    public BindProgramRvAdapter() {
        super(R.layout.item_device_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindProgramResponse.ListDTO item) {
        LinearLayout lll = helper.findView(R.id.lll);
        TextView tvTitle = helper.findView(R.id.tvTitle);
        // Both null and empty names fall back to "-". Otherwise any "项目" is stripped and one is
        // appended again, so "X项目项目" becomes "X项目".
        if (!TextUtils.isEmpty(item.getName())) {
            tvTitle.setText(item.getName().replace("项目", "") + "项目");
        } else {
            tvTitle.setText("-");
        }
        lll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not at bind time, so it matches
                    // the row's place after later inserts or removals.
                    listener.onSure(item, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickLisenter(SelectSureListener2 listener) {
        this.listener = listener;
    }

}
