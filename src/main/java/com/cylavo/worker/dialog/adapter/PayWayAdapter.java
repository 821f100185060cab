/*
 * Lists payment channels for BottomPayWayDialog. Channel type strings "10" and "11" get the
 * channel name and their own logo, and every row hides the recommend tag. Tapping a row closes the
 * dialog passed in with the listener and then reports the chosen channel.
 */
package com.cylavo.worker.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.dialog.BottomPayWayDialog;

public class PayWayAdapter extends BaseQuickAdapter<PayChanelResponse, BaseViewHolder> {

    private PayWayListener listener;
    private BottomPayWayDialog dialog;

    public PayWayAdapter() {
        super(R.layout.item_pay_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayChanelResponse item) {
        LinearLayout llPayWay = helper.findView(R.id.ll);
        ImageView ivLogo = helper.findView(R.id.ivPayLogo);
        TextView tvName = helper.findView(R.id.tvPayWayName);
        TextView tvRecommend = helper.findView(R.id.tvRecommend);
        // The literal comes first in equals, so a null channel type falls through to the else
        // branch instead of throwing.
        if ("10".equals(item.getChannelType())) {
            tvName.setText(item.getChannelName());
            tvRecommend.setVisibility(View.GONE);
            ivLogo.setImageResource(R.mipmap.icon_pay_wechat);
        } else if ("11".equals(item.getChannelType())) {
            tvName.setText(item.getChannelName());
            tvRecommend.setVisibility(View.GONE);
            ivLogo.setImageResource(R.mipmap.icon_pay_zhifubao);
        } else {
            // Other types set no name or logo, so those views keep whatever the layout or an
            // earlier bind left.
            tvRecommend.setVisibility(View.GONE);
        }
        llPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is used only when a listener is set, so the two are supplied
                // together; the dialog is closed before onSel runs.
                if (listener != null) {
                    dialog.cancle();
                    listener.onSel(item);
                }
            }
        });
    }

    /**
     * Call before rows can be tapped; the dialog given here is the one a row tap cancels.
     */
    public void setOnItemClickLisenter(PayWayListener listener,BottomPayWayDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
