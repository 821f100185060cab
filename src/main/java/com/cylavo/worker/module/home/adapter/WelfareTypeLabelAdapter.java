/*
 * Shows welfare-type dictionary entries as label buttons styled by each entry's select flag: pink
 * with red text when the flag is set, gray rounded with dark text otherwise. No click handling is
 * installed, so flags change only from outside, and a notify call is needed before the labels
 * repaint. The adapter keeps the caller's list by reference, so getData returns that same list.
 */
package com.cylavo.worker.module.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.worker.R;

import java.util.ArrayList;
import java.util.List;

public class WelfareTypeLabelAdapter extends RecyclerView.Adapter<WelfareTypeLabelAdapter.ViewHolder> {

    private List<DictionaryResponse.ListDTO> data;
    private ArrayList<DictionaryResponse.ListDTO> sel;

    public WelfareTypeLabelAdapter(List<DictionaryResponse.ListDTO> data) {
        this.data = data;
        sel = new ArrayList<>();
    }

    public List<DictionaryResponse.ListDTO> getData() {
        return data;
    }

    @Override
    public WelfareTypeLabelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label, parent, false);
        return new WelfareTypeLabelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WelfareTypeLabelAdapter.ViewHolder holder, int position) {

        final DictionaryResponse.ListDTO bean = data.get(position);
        holder.button.setText(bean.getName());
        // Each branch sets both background and text colour, so a recycled button drops the
        // previous entry's look.
        if (bean.isSelect()) {
            holder.button.setBackgroundResource(R.drawable.shape_bg_pink);
            holder.button.setTextColor(Color.parseColor("#F20108"));
        } else {
            holder.button.setBackgroundResource(R.drawable.shape_button_gray_corner);
            holder.button.setTextColor(Color.parseColor("#1C1C1C"));
        }

    }

    /**
     * Returns the live list held by the adapter, not a copy.
     */
    public ArrayList<DictionaryResponse.ListDTO> getSelects() {
        return sel;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView button;

        public ViewHolder(View view) {
            super(view);
            // R.id.btnItem in item_label must be a TextView, or this cast fails when the holder is
            // created.
            button = (TextView) view.findViewById(R.id.btnItem);
        }
    }
}
