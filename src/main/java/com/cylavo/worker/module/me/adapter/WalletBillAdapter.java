/*
 * Binds wallet bill entries to rows showing remark, creation time and a signed amount. Row taps go
 * with the holder's adapter position to an optional listener set through setOnItemListener.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.pay.WalletListResponse;

public class WalletBillAdapter extends BaseQuickAdapter<WalletListResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {
    private OnItemClickListener listener;

    public WalletBillAdapter() {
        super(R.layout.item_bill);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WalletListResponse.ListDTO item) {
        helper.setText(R.id.tvOrderName, item.getRemark());
        helper.setText(R.id.tvOrderDate, item.getCreateTime());
        TextView tvOrderMoney = helper.findView(R.id.tvOrderMoney);
        LinearLayout rl = helper.findView(R.id.rl);

        // Bill type 1 is prefixed "+" and type 2 "-", e.g. "+12.50" or "-12.50". Any other type
        // sets no amount text here.
        if (item.getBillType() == 1) {
            tvOrderMoney.setText("+" + item.getAmountStr());
        } else if (item.getBillType() == 2) {
            tvOrderMoney.setText("-" + item.getAmountStr());
        }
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

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
