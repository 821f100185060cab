/*
 * Multi-select list of people for batch evaluation. Each row shows an avatar and a line made of
 * name, work type and post. Tapping a row flips the item's select flag, its checkbox and whether
 * the item is in sel. The flags and sel must stay in step. setAll rebuilds both for select-all or
 * clear-all, and getSel hands callers the live list of chosen items.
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
import com.cylavo.worker.bean.respone.attendance.CompleteQueryEvaluateResponse;

import java.util.ArrayList;
import java.util.List;

public class BathCompleteEvaluteSelectAdapter extends BaseQuickAdapter<CompleteQueryEvaluateResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener listener;

    /**
     * Selected items in the order they were tapped. getSel returns this same list object, so
     * callers see later changes.
     */
    private ArrayList<CompleteQueryEvaluateResponse.ListDTO> sel = new ArrayList<>();

    public BathCompleteEvaluteSelectAdapter() {
        super(R.layout.item_batch_evalute);
    }

    public void setItemListener(OnItemClickListener lisener) {
        this.listener = lisener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CompleteQueryEvaluateResponse.ListDTO item) {
        ImageView ivAvatar = baseViewHolder.getView(R.id.ivAvatar);
        CheckBox rb = baseViewHolder.getView(R.id.rb);
        LinearLayout llItem = baseViewHolder.getView(R.id.llItem);
        baseViewHolder.setText(R.id.tvName, item.getName() + " " + item.getWorkTypeName() + " " + item.getPostName());
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle direction comes from the item's flag, not from the checkbox, so a
                // recycled checkbox cannot invert the choice.
                if (item.getSelect()) {
                    sel.remove(item);
                    item.setSelect(false);
                    rb.setChecked(false);
                } else {
                    sel.add(item);
                    item.setSelect(true);
                    rb.setChecked(true);
                }
                // The listener is told after the selection has changed, so it can read the updated
                // sel.
                if (listener != null)
                    listener.onItemClick(v, baseViewHolder.getAdapterPosition());
            }
        });

        // Views are recycled, so the checkbox is restored from the stored flag of the entry at
        // this adapter position.
        rb.setChecked(getData().get(baseViewHolder.getAdapterPosition()).getSelect());
    }

    public List<CompleteQueryEvaluateResponse.ListDTO> getSel() {
        return sel;
    }


    public void setAll(boolean select) {
        // sel is emptied first so that select-all does not add a second copy of items already
        // selected.
        getSel().clear();
        if (select) {
            for (CompleteQueryEvaluateResponse.ListDTO listDTO : getData()) {
                listDTO.setSelect(true);
                sel.add(listDTO);
            }
        } else {
            for (CompleteQueryEvaluateResponse.ListDTO listDTO : getData()) {
                listDTO.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Submits the current data again to make every row rebind; no item or flag changes.
     */
    public void setSelectMode() {
        setNewData(getData());
        notifyDataSetChanged();
    }
}
