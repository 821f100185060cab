/*
 * Renders bound withdrawal accounts for BottomWithdrawWayDialog. A row tap closes that dialog and
 * hands the chosen account to the WithdrawPayWayListener. Both are set together through
 * setOnItemClickLisenter and read at tap time.
 */
package com.cylavo.worker.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.dialog.BottomWithdrawWayDialog;

/**
 * Lists bound withdrawal accounts. The channel type is an int here, not a string as in
 * PayWayAdapter. 11 shows the recommend tag, and unknown types show no name and no logo.
 */
public class WithdrawPayWayAdapter extends BaseQuickAdapter<BindPayInfoResponse, BaseViewHolder> {

    private WithdrawPayWayListener listener;
    private BottomWithdrawWayDialog dialog;

    public WithdrawPayWayAdapter() {
        super(R.layout.item_pay_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindPayInfoResponse item) {
        LinearLayout llPayWay = helper.findView(R.id.ll);
        ImageView ivLogo = helper.findView(R.id.ivPayLogo);
        TextView tvName = helper.findView(R.id.tvPayWayName);
        TextView tvRecommend = helper.findView(R.id.tvRecommend);
        // Every branch sets the name, the tag visibility and the logo, so a recycled row never
        // keeps another account's values.
        if (10 == (item.getChannelType())) {
            tvName.setText("微信");
            tvRecommend.setVisibility(View.GONE);
            ivLogo.setImageResource(R.mipmap.icon_pay_wechat);
        } else if (11 == (item.getChannelType())) {
            tvName.setText("支付宝");
            tvRecommend.setVisibility(View.VISIBLE);
            ivLogo.setImageResource(R.mipmap.icon_pay_zhifubao);
        } else {
            tvName.setText("");
            tvRecommend.setVisibility(View.GONE);
            ivLogo.setImageDrawable(null);
        }
        llPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing and the dialog stays open; with one, the
                // dialog is cancelled first, so dialog must be set whenever listener is.
                if (listener != null) {
                    dialog.cancle();
                    listener.onSel(item);
                }
            }
        });
    }

    /**
     * Pass the dialog that hosts this adapter, since a row tap cancels exactly that dialog.
     */
    public void setOnItemClickLisenter(WithdrawPayWayListener listener,BottomWithdrawWayDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
