/*
 * Binds BLE device entries to item_device2 rows, showing either a signal icon or an
 * alarm-and-address block. A non-null rris shows only the icon, graded by its size. A null rris
 * hides the icon and shows the description, with alarm text and address. Taps on the row container
 * reach the listener set by setOnItemListener, if any, with the current adapter position.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.bean.BleDeviceList;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;

public class MyDeviceAdapter extends BaseQuickAdapter<BleDeviceList, BaseViewHolder> {

    private OnItemClickListener listener;

    public MyDeviceAdapter() {
        super(R.layout.item_device2);
    }

    @Override
    protected void convert(BaseViewHolder helper, BleDeviceList item) {
        helper.setText(R.id.tvName, item.getDeviceId());

        ImageView ivRRIS = (ImageView) helper.findView(R.id.ivRRIS);
        TextView tvAlarm = (TextView) helper.findView(R.id.tvAlarm);
        LinearLayout llDesc = (LinearLayout) helper.findView(R.id.llDesc);
        LinearLayout rl = (LinearLayout) helper.findView(R.id.rl);


        if (item.getRris() != null) {
            llDesc.setVisibility(View.GONE);
            ivRRIS.setVisibility(View.VISIBLE);
            // Zero or negative values keep the icon visible but leave its image as it was last
            // set.
            if (item.getRris() > 0) {
                // The bounds are exclusive: 64 picks icon_wifi, 65 through 79 pick ic_wifi_2, and
                // 80 or more pick ic_wifi_1.
                if (item.getRris() < 65) {
                    ivRRIS.setImageResource(R.mipmap.icon_wifi);
                } else if (item.getRris() < 80) {
                    ivRRIS.setImageResource(R.mipmap.ic_wifi_2);
                } else {
                    ivRRIS.setImageResource(R.mipmap.ic_wifi_1);
                }
            }

        } else {
            llDesc.setVisibility(View.VISIBLE);
            ivRRIS.setVisibility(View.GONE);
            // Alert is boxed; the null check comes first, so unboxing for the comparison with 11
            // cannot throw.
            if (item.getAlert() != null && item.getAlert() == 11) {
                //报警
                tvAlarm.setText("报警");
            } else {
                tvAlarm.setText("");
            }

            helper.setText(R.id.tvAddress, item.getAddress());
        }


        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
