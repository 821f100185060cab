/*
 * Shows selectable text buttons in either multi-select or single-select mode, chosen by
 * setIsMoreSelect. In multi mode, each tap toggles the item's select flag and its membership in
 * sel. In single mode, the field position tracks the one chosen row; a tap moves the choice there
 * and redraws every row, while an item whose text is "更多" is routed to moreListener instead of
 * being selected. getSel returns the chosen items for the active mode, and clear resets both
 * records without touching item flags or redrawing.
 */
package com.cylavo.worker.module.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.SelectBean;

import java.util.ArrayList;

public class SearchRvAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Multi-select picks in tap order; this list is filled only in multi mode.
     */
    private ArrayList<SelectBean> sel;
    /**
     * The chosen row in single mode; -1 (as after clear()) until a row is chosen.
     */
    private int position = -1;
    private OnItemClickListener listener;
    private OnItemClickListener moreListener;
    /**
     * Read at bind time and in getSel. Changing it after rows are bound leaves their old click
     * handlers in place until they rebind.
     */
    private boolean isMoreSelect;


    public SearchRvAdapter() {
        super(R.layout.item_text);
        sel = new ArrayList<>();
    }
    /**
     * Uses item_text2 instead of item_text; the mode is still set through setIsMoreSelect.
     */
    public SearchRvAdapter(boolean isMoreSelect) {
        super(R.layout.item_text2);
        sel = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        TextView btnItem = (TextView) helper.findView(R.id.btnItem);
        // Falls back to getName only when getText is null; an empty text is shown as it is.
        btnItem.setText(item.getText()==null?item.getName():item.getText());

        if (isMoreSelect) {
            btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isSelect()) {
                        sel.remove(item);
                        item.setSelect(false);
                        btnItem.setBackgroundResource(R.drawable.shape_button_gray2);
                        btnItem.setTextColor(Color.parseColor("#1C1C1C"));

                    } else {
                        sel.add(item);
                        item.setSelect(true);
                        btnItem.setBackgroundResource(R.drawable.shape_button_topic);
                        btnItem.setTextColor(Color.parseColor("#ffffff"));
                    }

                }
            });
        } else {
            btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "更多" entry is never marked selected. moreListener receives the currently
                    // chosen position, which is -1 if nothing is chosen.
                    if ("更多".equals(item.getText())) {
                        if (moreListener != null) {
                            moreListener.onItemClick(v, position);
                        }
                    } else {
                        // Clears the old choice's flag before taking the new one. Only that flag
                        // matters, because the notifyDataSetChanged below rebinds every row from
                        // its flag. Example: with row 2 chosen, tapping row 5 clears row 2's flag,
                        // sets position to 5 and flags row 5.
                        if (position >= 0) {
                            btnItem.setBackgroundResource(R.drawable.shape_button_gray2);
                            btnItem.setTextColor(Color.parseColor("#1C1C1C"));
                            getData().get(position).setSelect(false);
                        }
                        position = helper.getAdapterPosition();
                        btnItem.setBackgroundResource(R.drawable.shape_button_topic);
                        btnItem.setTextColor(Color.parseColor("#ffffff"));
                        item.setSelect(true);
                        // Rebinding all rows is what repaints the previously chosen row gray;
                        // without it the old highlight would stay on screen.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemClick(v, helper.getAdapterPosition());
                        }
                    }

                }
            });
        }
        // Binding a flagged item also sets position, so an item that arrives preselected becomes
        // the single choice. If several items are flagged, the last one bound wins.
        if (item.isSelect()) {
            position = helper.getAdapterPosition();
            btnItem.setBackgroundResource(R.drawable.shape_button_topic);
            btnItem.setTextColor(Color.parseColor("#ffffff"));
        } else {
            btnItem.setBackgroundResource(R.drawable.shape_button_gray2);
            btnItem.setTextColor(Color.parseColor("#1C1C1C"));

        }
    }

    /**
     * In single mode, builds a new list holding at most the item at position, which must be a
     * valid index of the current data or get throws. In multi mode, returns the live sel list.
     */
    public ArrayList<SelectBean> getSel() {
        if (!isMoreSelect) {
            ArrayList<SelectBean> list = new ArrayList<>();
            if (position != -1) {
                list.add(getData().get(position));
            }
            return list;
        } else {
            return sel;
        }

    }

    /**
     * Resets only the records. Item select flags and row styles stay until the data changes or the
     * rows rebind, and rebinding a still-flagged item sets position again.
     */
    public void clear() {
        position = -1;
        sel.clear();
    }

    public void setIsMoreSelect(boolean isMoreSelect) {
        this.isMoreSelect = isMoreSelect;
    }

    public void setOnClickLisenter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMoreClickLisenter(OnItemClickListener listener) {
        this.moreListener = listener;
    }

}
