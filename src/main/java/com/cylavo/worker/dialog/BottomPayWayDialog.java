/*
 * Shows a bottom payment dialog listing pay channels in a RecyclerView above a price summary for
 * one product. The constructor inflates dialog_pay_way, creates the PayWayAdapter and hands it the
 * caller's PayWayListener together with this dialog. setData then fills the channel list and picks
 * the title, price and tip texts from the product's type and time unit. Until setData runs, the
 * price views hold only the layout's own text.
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.utils.DensityUtil;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;
import com.cylavo.worker.dialog.adapter.PayWayAdapter;
import com.cylavo.worker.dialog.adapter.PayWayListener;

import java.util.List;

public class BottomPayWayDialog {
    private TextView tvActPay;
    private TextView tvMoneyOld;
    private TextView tvPayFreeTip;
    private TextView tvTitle;
    private PayWayAdapter payWayAdpter;
    private Dialog bottomDialog;
    private Activity activity;
    private PayShopResponse payShopResponse;

    public BottomPayWayDialog(Activity activity, PayWayListener listener) {
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.activity = activity;
        get(activity, listener);
    }

    private void get(Activity activity, PayWayListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_way, null);
        //将布局设置给Dialog
        bottomDialog.setContentView(contentView);
        tvActPay = contentView.findViewById(R.id.tvActPay);
        tvMoneyOld = contentView.findViewById(R.id.tvMoneyOld);
        tvTitle = contentView.findViewById(R.id.tvTitle);
        tvPayFreeTip = contentView.findViewById(R.id.tvPayFreeTip);

        RecyclerView rv = contentView.findViewById(R.id.rv);
        LinearLayout linearLayout = contentView.findViewById(R.id.llPayCancel);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });

        // The adapter must exist before setListener, which does nothing while payWayAdpter is
        // null.
        rv.setAdapter(payWayAdpter = new PayWayAdapter());
        rv.setLayoutManager(new LinearLayoutManager(activity));
        setListener(listener, this);
        //获取Dialog所在的窗体
        Window dialogWindow = bottomDialog.getWindow();

        // Width is the full screen width (0dp subtracted) and there is no bottom margin. The
        // params are non-null only because setContentView has attached the view.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 0);
        layoutParams.bottomMargin = DensityUtil.dip2px(activity, 0);
        contentView.setLayoutParams(layoutParams);
        //设置窗口显示
        dialogWindow.setGravity(Gravity.BOTTOM);

        //设置窗口出现和消息时的动画
        dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);

    }


    /**
     * payShopResponse is stored even when null; in that case only the channel list changes.
     */
    public void setData(List<PayChanelResponse> payChanelResponses, PayShopResponse payShopResponse) {
        if (payWayAdpter != null) {
            payWayAdpter.setNewData(payChanelResponses);
            this.payShopResponse = payShopResponse;
            if (payShopResponse != null) {
                // Type 12 is checked before any time unit. For name "X" and face price 30, the
                // title reads "X", the pay text reads "30" with no currency sign, the old price is
                // hidden and the tip reads "平台X费用".
                if (payShopResponse.getType() != null && payShopResponse.getType() == 12) {
                    tvTitle.setText(payShopResponse.getName());
                    tvActPay.setText(payShopResponse.getFacePrice() + "");
                    tvMoneyOld.setVisibility(View.GONE);
                    tvPayFreeTip.setText("平台" + payShopResponse.getName() + "费用");
                } else {
                    // Time units 11 and 10 both show the renewal actual amount against a
                    // struck-through renewal amount. 11 adds an auto-renew tip and 10 hides the
                    // tip. Any other unit leaves all four texts as they were.
                    if (payShopResponse.getTimeUnit() == 11) {
                        tvTitle.setText("开通VIP连续包月服务");
                        tvActPay.setText(Html.fromHtml("&yen") + payShopResponse.getRenewActAmount());
                        tvMoneyOld.setText(Html.fromHtml("&yen") + payShopResponse.getRenewAmount());
                        // OR-ing keeps the view's existing paint flags and adds strike-through.
                        tvMoneyOld.setPaintFlags(tvMoneyOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvPayFreeTip.setText("到期" + payShopResponse.getRenewAmount() + "元/每月自动续费");
                    } else if (payShopResponse.getTimeUnit() == 10) {
                        tvTitle.setText("开通" + payShopResponse.getName() + "VIP服务");
                        tvActPay.setText(Html.fromHtml("&yen") + payShopResponse.getRenewActAmount());
                        tvMoneyOld.setText(Html.fromHtml("&yen") + payShopResponse.getRenewAmount());
                        tvMoneyOld.setPaintFlags(tvMoneyOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // No branch sets tvMoneyOld or tvPayFreeTip visible again, so a view
                        // hidden by one setData call stays hidden on later calls.
                        tvPayFreeTip.setVisibility(View.GONE);
                    }
                }
            }

        }
    }


    /**
     * The dialog itself is passed along with the listener. A null listener or a missing adapter
     * leaves the current one unchanged.
     */
    public void setListener(PayWayListener listener, BottomPayWayDialog payWayDialog) {
        if (payWayAdpter != null && listener != null) {
            payWayAdpter.setOnItemClickLisenter(listener, payWayDialog);
        }
    }

    public void show() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    public void cancle() {
        if (bottomDialog != null) {
            bottomDialog.cancel();
        }
    }

}
