/*
 * A BaseQuickAdapter list of company entries with load-more paging, where tapping a row makes it
 * the single highlighted one and getSelects returns its entry. The tap stores the row index and
 * rebinds all rows, and each bind compares that index with its own row to pick the colours.
 */
package com.cylavo.tobase.dialog.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.R;
import com.cylavo.tobase.base.CompanyDetailResponse;

public class CompanyAdapter extends BaseQuickAdapter<CompanyDetailResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    public CompanyAdapter() {
        super(R.layout.item_text2);
    }

    /**
     * Defaults to 0, so the first row is highlighted and getSelects returns the first entry until
     * a tap.
     */
    public int position;

    @Override
    protected void convert(final BaseViewHolder holder, CompanyDetailResponse.ListDTO news) {

        TextView button = (TextView) holder.findView(R.id.btnItem);
        button.setText(news.getName());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is read at click time, not captured at bind, so it matches the row's
                // current place in the list.
                position = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });

        if (position != holder.getAdapterPosition()) {
            button.setBackgroundResource(R.drawable.shape_button_gray2);
            button.setTextColor(Color.parseColor("#1C1C1C"));
        } else {
            button.setBackgroundResource(R.drawable.shape_button_topic);
            button.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * getData().get throws if the list is empty or position is out of range.
     */
    public CompanyDetailResponse.ListDTO getSelects() {
        return getData().get(position);
    }
}
