/*
 * Lists projects as clickable labels, building a recruitment title from each project name. Taps go
 * to an optional listener along with the adapter position.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;

public class ApplicationRecordProjectAdapter extends BaseQuickAdapter<ProgramRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {

    public OnItemClickListener listener;


    public ApplicationRecordProjectAdapter() {
        super(R.layout.item_group_select3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ProgramRespone.ListDTO listDTO) {
        TextView tv = baseViewHolder.getView(R.id.tv);
        // A null name leaves the text as the recycled row last showed it.
        if (listDTO.getName() != null) {
            // The entry named 全部 is shown unchanged. Any other name has every 项目 removed and 项目招聘
            // appended, so both "A项目" and "A" become "A项目招聘".
            if ("全部".equals(listDTO.getName())) {
                tv.setText(listDTO.getName());
            } else {
                tv.setText(listDTO.getName().replace("项目", "") + "项目招聘");
            }
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are dropped.
                if (listener != null)
                    listener.onItemClick(v, baseViewHolder.getAdapterPosition());
            }
        });
    }

    public void setOnItemLisener(OnItemClickListener lisener) {
        this.listener = lisener;
    }
}
