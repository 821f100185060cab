/*
 * Lists alarm records one row per device, showing address and device id. Each row nests a
 * horizontal list of the alerted users, built by AlarmSafePersonAdapter.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.AlarmSafeListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AlarmSafeDeviceAdapter extends BaseQuickAdapter<AlarmSafeListResponse, BaseViewHolder> implements LoadMoreModule {

    private Activity activity;
    /**
     * Points only at the child adapter of the most recently bound row; each bind replaces it.
     */
    private AlarmSafePersonAdapter alarmSafePersonAdapter;
    public AlarmSafeDeviceAdapter(Activity activity) {
        super(R.layout.im_item_alarm_safe_device);
        this.activity = activity;
    }



    @Override
    protected void convert(BaseViewHolder helper, AlarmSafeListResponse item) {

        TextView tvPosition = helper.getView(R.id.tvPosition);
        RecyclerView rvPerson = helper.getView(R.id.rvPerson);
        TextView tvDevice = helper.getView(R.id.tvDevice);

        tvPosition.setText(item.getAddress());

        tvDevice.setText(item.getDeviceId());
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // shows only the current item's users and not those of the row it last held.
        rvPerson.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rvPerson.setAdapter(alarmSafePersonAdapter = new AlarmSafePersonAdapter());
        alarmSafePersonAdapter.setNewData(item.getAlertUsers());
    }
}
