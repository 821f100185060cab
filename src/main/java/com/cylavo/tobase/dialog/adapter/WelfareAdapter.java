/*
 * Multi-choice list of welfare items. The chosen state is stored on each item through setSelect,
 * not in the adapter. The state therefore survives rebinding and is shared with whoever holds the
 * same item objects. A tap flips the item's flag and repaints only that row. getSelects collects
 * the flagged items by scanning the whole list.
 */
package com.cylavo.tobase.dialog.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.R;
import com.cylavo.tobase.bean.DictionaryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare items of a job, any number of them chosen (a tap toggles one).
 */
public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {

    private List<DictionaryResponse.ListDTO> data = new ArrayList<>();

    public void setData(List<DictionaryResponse.ListDTO> data) {
        // Keeps the caller's list and its item objects, so taps change the flags on the caller's
        // objects. A null list becomes an empty one.
        this.data = data == null ? new ArrayList<DictionaryResponse.ListDTO>() : data;
        notifyDataSetChanged();
    }

    public List<DictionaryResponse.ListDTO> getData() {
        return data;
    }

    public ArrayList<DictionaryResponse.ListDTO> getSelects() {
        // A new list on every call, in data order; it is empty when nothing is chosen.
        ArrayList<DictionaryResponse.ListDTO> sels = new ArrayList<>();
        for (DictionaryResponse.ListDTO item : data) {
            if (item.isSelect()) {
                sels.add(item);
            }
        }
        return sels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final so that the click listener below toggles this item. The listener is set again on
        // every bind, so a recycled holder toggles its current item.
        final DictionaryResponse.ListDTO item = data.get(position);
        holder.button.setText(item.getName());
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(!item.isSelect());
                // Repaints only this holder; no notify is needed because the state lives on the
                // item.
                show(holder, item.isSelect());
            }
        });
        // Applies the stored flag on each bind, so a recycled row does not keep the colours of the
        // item it showed before.
        show(holder, item.isSelect());
    }

    /**
     * Uses the same two looks as the single-choice columns: the topic shape with white text when
     * chosen, the gray shape with dark text otherwise.
     */
    private void show(ViewHolder holder, boolean selected) {
        if (selected) {
            holder.button.setBackgroundResource(R.drawable.shape_button_topic);
            holder.button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.button.setBackgroundResource(R.drawable.shape_button_gray2);
            holder.button.setTextColor(Color.parseColor("#1C1C1C"));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView button;

        ViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btnItem);
        }
    }
}
