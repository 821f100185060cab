/*
 * Multi-select list of evaluation query entries for batch evaluation. Each row shows an avatar and
 * a line made of name, work type and post. A tap on a row flips the entry's isSelect flag, checks
 * or unchecks its box, and adds it to or removes it from sel, keeping the flag and sel in step.
 * setAll selects or clears every loaded entry at once. getSel exposes the live selection to the
 * caller.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.attendance.QueryEvaluationResponse;

import java.util.ArrayList;
import java.util.List;

public class BathEvaluteSelectAdapter extends BaseQuickAdapter<QueryEvaluationResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener listener;

    /**
     * Entries in the order they were selected. Because getSel returns this very list, callers see
     * later changes.
     */
    private ArrayList<QueryEvaluationResponse.ListDTO> sel = new ArrayList<>();

    public BathEvaluteSelectAdapter() {
        super(R.layout.item_batch_evalute);
    }

    public void setItemListener(OnItemClickListener lisener) {
        this.listener = lisener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, QueryEvaluationResponse.ListDTO item) {
        ImageView ivAvatar = baseViewHolder.getView(R.id.ivAvatar);
        CheckBox rb = baseViewHolder.getView(R.id.rb);
        LinearLayout llItem = baseViewHolder.getView(R.id.llItem);
        baseViewHolder.setText(R.id.tvName, item.getName() + " " + item.getWorkTypeName() + " " + item.getPostName());
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag, not the checkbox's current state, decides whether this tap
                // selects or deselects the entry.
                if (item.isSelect()) {
                    sel.remove(item);
                    item.setSelect(false);
                    rb.setChecked(false);
                } else {
                    sel.add(item);
                    item.setSelect(true);
                    rb.setChecked(true);
                }
                // The listener is called after the change, so it sees the new selection.
                if (listener != null)
                    listener.onItemClick(v, baseViewHolder.getAdapterPosition());
            }
        });

        // Recycled rows get their checkbox reset from the flag of the entry at this adapter
        // position.
        rb.setChecked(getData().get(baseViewHolder.getAdapterPosition()).isSelect());
    }

    public List<QueryEvaluationResponse.ListDTO> getSel() {
        return sel;
    }


    public void setAll(boolean select) {
        // Clearing sel first means select-all cannot leave an entry in it twice. Clearing all just
        // resets the flags.
        getSel().clear();
        if (select) {
            for (QueryEvaluationResponse.ListDTO listDTO : getData()) {
                listDTO.setSelect(true);
                sel.add(listDTO);
            }
        } else {
            for (QueryEvaluationResponse.ListDTO listDTO : getData()) {
                listDTO.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Gives the same data back to the adapter so every row is redrawn; the selection itself is
     * untouched.
     */
    public void setSelectMode() {
        setNewData(getData());
        notifyDataSetChanged();
    }
}
