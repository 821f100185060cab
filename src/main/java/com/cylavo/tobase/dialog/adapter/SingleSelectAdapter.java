/*
 * Base adapter for the single-choice columns of the picker dialogs; subclasses supply only the row
 * text. One index, selected, marks the highlighted row. setData resets it to none. A tap calls
 * select with the row's current adapter position; select stores that position, redraws every row
 * and then tells the listener. onBindViewHolder picks each row's colours by comparing its position
 * with selected.
 */
package com.cylavo.tobase.dialog.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.R;
import com.cylavo.tobase.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of a picker dialog: one row per item, the tapped row highlighted and handed to the
 * listener with its position.
 */
abstract class SingleSelectAdapter<T> extends RecyclerView.Adapter<SingleSelectAdapter.ViewHolder> {

    /**
     * Never null, because setData replaces null with an empty list; getItemCount and
     * onBindViewHolder rely on this.
     */
    private List<T> data = new ArrayList<>();
    /**
     * -1 means no row is highlighted, since it matches no position.
     */
    private int selected = -1;
    private OnItemClickListener listener;

    /** The text of an item's row. */
    abstract String text(T item);

    public void setData(List<T> data) {
        // The list is held by reference, not copied, so later changes by the caller show up at the
        // next refresh.
        this.data = data == null ? new ArrayList<T>() : data;
        // The old index would point at a different item in the new list, so the selection is
        // dropped.
        selected = -1;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Highlights the row and tells the listener, as a tap on it does. */
    void select(View view, int position) {
        selected = position;
        // Redraws all rows so that the old highlight goes away. For example, moving from 2 to 5
        // rebinds both rows. The view may be null, as when WorkTypeAdapter11.firstClick calls
        // this.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.button.setText(text(data.get(position)));
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not taken from bind time, because a
                // recycled holder may now show a different row.
                select(view, holder.getAdapterPosition());
            }
        });
        if (position == selected) {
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
