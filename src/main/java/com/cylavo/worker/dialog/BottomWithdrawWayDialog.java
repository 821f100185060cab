/*
 * Builds a bottom-anchored dialog that lists bound withdrawal accounts in a RecyclerView, with a
 * header line for the amount and a cancel area. The constructor creates the Dialog and calls get,
 * which inflates the layout, wires the adapter and click handlers, and sizes and places the
 * window. Callers then call setData to fill the list and the amount, and show to display it. Item
 * clicks reach the WithdrawPayWayListener through the adapter, which is also handed this dialog
 * instance.
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.utils.DensityUtil;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.dialog.adapter.WithdrawPayWayAdapter;
import com.cylavo.worker.dialog.adapter.WithdrawPayWayListener;

import java.util.List;

public class BottomWithdrawWayDialog {

    private Dialog bottomDialog;
    private WithdrawPayWayAdapter payWayAdpter;
    private BindPayInfoResponse payShopResponse;
    private TextView tvActPay;
    private RelativeLayout rlCancel;
    private Activity activity;

    public BottomWithdrawWayDialog(Activity activity, WithdrawPayWayListener listener){
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.activity = activity;
        get(activity, listener);
    }

    private void get(Activity activity, WithdrawPayWayListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_withdraw_way, null);
        bottomDialog.setContentView(contentView);

        rlCancel = contentView.findViewById(R.id.rlCancel);
        tvActPay = contentView.findViewById(R.id.tvActPay);
        RecyclerView rv = contentView.findViewById(R.id.rv);

        RelativeLayout rlCancel = contentView.findViewById(R.id.rlCancel);
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });
        payWayAdpter = new WithdrawPayWayAdapter();
        rv.setAdapter(payWayAdpter);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // Passes this wrapper along with the listener, so the adapter's click handling has the
        // dialog at hand. The adapter must already exist here, or setListener does nothing.
        setListener(listener, BottomWithdrawWayDialog.this);

        // Layout params exist only after setContentView has attached the view, because inflating
        // with a null parent leaves them unset. The width then becomes the full screen width in
        // pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 0f);
        layoutParams.bottomMargin = DensityUtil.dip2px(activity, 0f);
        contentView.setLayoutParams(layoutParams);

        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    /**
     * Does nothing if the adapter was never created. The amount is appended as a float, so 12.5f
     * shows as "¥12.5" and 100f as "¥100.0" after the label.
     */
    public void setData(List<BindPayInfoResponse> datas, float amount){
        if(payWayAdpter != null){
            this.payShopResponse = payShopResponse;
            payWayAdpter.setNewData(datas);
            tvActPay.setText("提现金额 ¥"+amount);
        }
    }

    public void setListener(WithdrawPayWayListener listener, BottomWithdrawWayDialog shopDialog){
        if(payWayAdpter != null && listener != null){
            payWayAdpter.setOnItemClickLisenter(listener, shopDialog);
        }
    }

    public void show(){
        if(bottomDialog != null){
            bottomDialog.show();
        }
    }
    public void cancle(){
        if(bottomDialog != null){
            bottomDialog.cancel();
        }
    }
}
