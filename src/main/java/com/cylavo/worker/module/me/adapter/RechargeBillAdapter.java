/*
 * Binds recharge bill entries to rows showing product name, creation time and amount. Row taps go
 * with the holder's adapter position to an optional listener set through setOnItemListener.
 */
package com.cylavo.worker.module.me.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.pay.Bill;

/**
 * 充值明细
 */

public class RechargeBillAdapter extends BaseQuickAdapter<Bill.ListDTO, BaseViewHolder> implements LoadMoreModule {
    private OnItemClickListener listener;

    public RechargeBillAdapter() {
        super(R.layout.item_bill);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Bill.ListDTO item) {
        helper.setText(R.id.tvOrderName, item.getProductName());
        // The creation time is shown as the string received, with no formatting.
        helper.setText(R.id.tvOrderDate, item.getCreateTime());
        TextView tvOrderMoney = helper.findView(R.id.tvOrderMoney);
        LinearLayout rl = helper.findView(R.id.rl);
        // Every entry is shown as money going out. It is a minus sign, then the yen sign from the
        // &yen entity, then the amount string as received, e.g. "-¥30.00".
        tvOrderMoney.setText("-" + Html.fromHtml("&yen") + item.getActAmountStr());

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * onClick reads this field at tap time, so a listener set after rows are bound still receives
     * their taps.
     */
    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
