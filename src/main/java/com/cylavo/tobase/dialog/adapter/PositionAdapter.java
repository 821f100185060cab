/*
 * A RecyclerView adapter over SelectBean items that shows each text as a button and allows a
 * single choice. A tap stores the index and rebinds every row so only that one is highlighted, and
 * getSelects returns the chosen entry.
 */
package com.cylavo.tobase.dialog.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.R;
import com.cylavo.tobase.bean.SelectBean;

import java.util.List;

public class PositionAdapter extends RecyclerView.Adapter<PositionAdapter.ViewHolder> {

    /**
     * The caller's list is used directly, not copied, so the caller must notify the adapter after
     * changing it.
     */
    private List<SelectBean> data;


    /**
     * Defaults to 0, so the first item starts highlighted and getSelects returns it; with an empty
     * list getSelects throws.
     */
    private int position;


    public PositionAdapter(List<SelectBean> data) {
        this.data = data;
    }

    public List<SelectBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int p) {

        SelectBean news = data.get(p);
        viewHolder.button.setText(news.getText());
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // No listener is told; the choice is only read later through getSelects.
                position = p;
                notifyDataSetChanged();

            }
        });

        // Both branches are needed to reset recycled views.
        if (position != p) {
            viewHolder.button.setBackgroundResource(R.drawable.shape_button_gray2);
            viewHolder.button.setTextColor(Color.parseColor("#1C1C1C"));
        } else {
            viewHolder.button.setBackgroundResource(R.drawable.shape_button_topic);
            viewHolder.button.setTextColor(Color.parseColor("#ffffff"));
        }


    }


    /**
     * Returns data.get(position), so it throws if position is out of range.
     */
    public SelectBean getSelects() {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView button;

        public ViewHolder(View itemView) {
            super(itemView);
            button = (TextView) itemView.findViewById(R.id.btnItem);
        }
    }


}
