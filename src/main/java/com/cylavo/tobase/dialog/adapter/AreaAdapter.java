/*
 * A RecyclerView adapter showing address items as buttons and highlighting the one last tapped.
 * The position field holds the highlighted index, or -1 for none. setData and setPosition reset
 * it, and a tap records it and rebinds every row so only that row is painted as selected. Taps are
 * passed on to the OnItemClickListener with the row index.
 */
package com.cylavo.tobase.dialog.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.R;
import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {

    /**
     * setData copies into this list, so later changes to the caller's list do not show until
     * setData is called again; getData returns this internal list itself.
     */
    List<YwpAddressBean.AddressItemBean> data = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Starts at 0 by default, so the first row is highlighted until setData or setPosition sets it
     * to -1.
     */
    private int position;

    /**
     * A null argument would make addAll throw after the old items were already cleared.
     */
    public void setData(List<YwpAddressBean.AddressItemBean> data) {
        this.data.clear();
        this.data.addAll(data);
        position = -1;
        notifyDataSetChanged();
    }

    public List<YwpAddressBean.AddressItemBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select2, parent, false));
    }

    /**
     * Clears the highlight without touching the data.
     */
    public void setPosition() {
        position = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int p) {
        String name = data.get(p).getN();
        viewHolder.button.setText(name);
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Without a listener a tap does nothing, and the highlight does not move
                    // either.
                    listener.onItemClick(v, p);
                    position = p;
                    // Rebinding all rows repaints the previous one gray; tapping row 2 after row 0
                    // sets position 2, and row 0 rebinds with position != 0.
                    notifyDataSetChanged();
                }
            }
        });

        // Both branches set background and colour because ViewHolders are recycled, and a view
        // highlighted for an earlier row must be reset.
        if (position != p) {
            viewHolder.button.setBackgroundResource(R.drawable.shape_button_gray2);
            viewHolder.button.setTextColor(Color.parseColor("#1C1C1C"));
        } else {
            viewHolder.button.setBackgroundResource(R.drawable.shape_button_topic);
            viewHolder.button.setTextColor(Color.parseColor("#ffffff"));
        }


    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView button;

        public ViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btnItem);
        }

        /**
         * Runs the click handler set in bind, as if the user tapped the row.
         */
        public void autoClick() {
            button.performClick();
        }
    }


}
