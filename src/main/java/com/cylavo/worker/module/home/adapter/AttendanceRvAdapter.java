/*
 * Lists attendance programs, showing each program's name with a normalized project suffix and a
 * dissolved marker. A row tap goes to the registered AttendanceProgramListener. The listener is
 * optional and can be set at any time, because each click checks for it when the tap happens.
 */
package com.cylavo.worker.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.module.home.listener.AttendanceProgramListener;

public class AttendanceRvAdapter extends BaseQuickAdapter<ProgramListResponse, BaseViewHolder> implements LoadMoreModule {

    private AttendanceProgramListener attendanceProgramListener;

    public AttendanceRvAdapter() {
        super(R.layout.item_my_recruit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgramListResponse item) {
        LinearLayout lll = helper.findView(R.id.lll);
        TextView tvTitle = helper.findView(R.id.tvTitle);
        // A null name shows "-". Otherwise every "项目" in the name is removed and one is appended,
        // so "A项目" and "A" both display as "A项目".
        if (item.getProgramName() != null) {
            // A null dissolve flag counts as not dissolved.
            if (item.getIsDissolveProgam() != null && item.getIsDissolveProgam() == true) {
                tvTitle.setText(item.getProgramName().replace("项目", "") + "项目(项目已解散)");

            } else {
                tvTitle.setText(item.getProgramName().replace("项目", "") + "项目");
            }
        } else {
            tvTitle.setText("-");
        }
        // A new listener is attached on each bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        lll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attendanceProgramListener != null) {
                    attendanceProgramListener.onSure(item);
                }
            }
        });
    }

    public void setAttendanceProgramListener(AttendanceProgramListener attendanceProgramListener) {
        this.attendanceProgramListener = attendanceProgramListener;
    }
}
