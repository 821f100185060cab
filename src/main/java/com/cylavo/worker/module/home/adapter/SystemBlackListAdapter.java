/*
 * Binds blacklist records to item_system_black rows, each showing the record's update time and
 * remark. The adapter has no click handling or selection state and supports load-more paging
 * through LoadMoreModule.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.SystemBlackListRecordResponse;

public class SystemBlackListAdapter extends BaseQuickAdapter<SystemBlackListRecordResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private Activity context;

    public SystemBlackListAdapter(Activity activity) {
        super(R.layout.item_system_black);
        this.context = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemBlackListRecordResponse.ListDTO item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvTip = helper.getView(R.id.tvTip);
        // The update time is shown exactly as the response string supplies it, without formatting.
        tvTime.setText(item.getUpdateTime());
        tvTip.setText(item.getRemark());
    }
}
