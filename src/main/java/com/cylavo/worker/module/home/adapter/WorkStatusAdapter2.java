/*
 * Binds each UserWorkStatusInfoResponse to an item_work_status2 row with a circular avatar, a
 * title built from name fields and a status label picked from the status code. Taps on the ivGo
 * arrow go to the listener set through setOnItemListener, along with the row's position.
 */
package com.cylavo.worker.module.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.UserWorkStatusInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class WorkStatusAdapter2 extends BaseQuickAdapter<UserWorkStatusInfoResponse, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener listener;

    public WorkStatusAdapter2() {
        super(R.layout.item_work_status2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UserWorkStatusInfoResponse item) {

        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        ImageView ivGo = helper.getView(R.id.ivGo);

        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        // Parts are joined with spaces: nickname A, an empty post name and worker type B give "A
        // B" with two spaces, because the space after the nickname is always added and the type
        // brings its own.
        tvTitle.setText(item.getNickname() + " " + (TextUtils.isEmpty(item.getPostName()) ? "" : item.getPostName()) + (!TextUtils.isEmpty(item.getWorkerTypeName()) ? (" " + item.getWorkerTypeName()) : ""));

        // Only status 10 and 11 get a label and colour; any other value blanks the label, so a
        // recycled row never keeps an old one.
        if (item.getStatus() == 10) {
            tvStatus.setText("可接单");
            tvStatus.setTextColor(Color.parseColor("#CCCCCC"));

        } else if (item.getStatus() == 11) {
            tvStatus.setText("工作中");
            tvStatus.setTextColor(Color.parseColor("#FCB900"));
        } else {
            tvStatus.setText("");
        }


        // The listener field and the position are both read at tap time, so the listener may be
        // set after rows are bound; a null listener makes taps do nothing.
        ivGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });

    }


    private List<UserWorkStatusInfoResponse> sel = new ArrayList<>();

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Returns the list itself, not a copy, so every caller shares it.
     */
    public List<UserWorkStatusInfoResponse> getSel() {
        return sel;
    }

}
