/*
 * Lists saved Bluetooth devices in item_devices rows. Each row shows the name, a signal icon
 * chosen from the magnitude of the rssi, and, when the tip mode is on, a connect hint. Taps on the
 * row reach the listener with the status text view and the adapter position.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.SaveBluetoothDevice;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;

public class MyEquipmentAdapter extends BaseQuickAdapter<SaveBluetoothDevice, BaseViewHolder> {

    /**
     * Set through setModeTip. When false, convert does not write tvStatu, so it keeps the layout's
     * text or whatever a recycled row held.
     */
    private boolean isTip;
    private OnItemClickListener listener;

    public void setModeTip(boolean tip) {
        isTip = tip;
    }

    public MyEquipmentAdapter() {
        super(R.layout.item_devices);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaveBluetoothDevice item) {


        helper.setText(R.id.tvName, item.getName());
        TextView tvStatu = (TextView) helper.findView(R.id.tvStatu);
        ImageView ivRRIS = (ImageView) helper.findView(R.id.ivRRIS);
        RelativeLayout rl = (RelativeLayout) helper.findView(R.id.rl);

        // Taking the absolute value turns, e.g., -55 into 55, which lies in the 40 to 59 band and
        // picks ic_wifi_2. An rssi of 0 leaves the icon unchanged.
        int rssi = Math.abs(item.getRssi());

        if (isTip) {
            tvStatu.setText("点击连接");
        }

        if (rssi > 0) {
            if (rssi < 40) {
                ivRRIS.setImageResource(R.mipmap.icon_wifi);
            } else if (rssi < 60) {
                ivRRIS.setImageResource(R.mipmap.ic_wifi_2);
            } else {
                ivRRIS.setImageResource(R.mipmap.ic_wifi_1);
            }
        }

        rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // The listener receives tvStatu as its view argument rather than the tapped
                    // container, giving it direct access to that row's status text.
                    listener.onItemClick(tvStatu, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
