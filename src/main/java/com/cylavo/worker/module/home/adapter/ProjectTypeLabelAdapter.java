/*
 * Shows project-type labels from a caller-supplied list as toggle buttons. Selection is kept both
 * on each bean's seclect flag and in the sel list that getSelects returns. A tap flips the flag,
 * adds or removes the bean in sel, and restyles the button at once without notifying the adapter;
 * binding restyles from the flag alone. The adapter holds the caller's list by reference, so
 * getData returns that same list, and changes to it need a notify call before they show.
 */
package com.cylavo.worker.module.home.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.worker.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectTypeLabelAdapter extends RecyclerView.Adapter<ProjectTypeLabelAdapter.ViewHolder> {

    private List<ProjectType.ListBean> data;
    /**
     * Beans selected by tapping in this adapter. A bean that arrives already flagged is not in
     * this list until it is tapped off and on again.
     */
    private ArrayList<ProjectType.ListBean> sel;

    public ProjectTypeLabelAdapter(List<ProjectType.ListBean> data) {
        this.data = data;
        sel = new ArrayList<>();
    }

    public List<ProjectType.ListBean> getData() {
        return data;
    }

    @Override
    public ProjectTypeLabelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent, false);
        return new ProjectTypeLabelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectTypeLabelAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

        final ProjectType.ListBean bean = data.get(position);
        viewHolder.button.setText(bean.getName());
        // 设置Button的点击事件
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured at bind is the one toggled, so a tap acts on this row's item
                // without reading the position again. Example: tapping an unselected label turns
                // it pink with red text and appends it to sel; tapping it again removes it and
                // turns it back to gray.
                if (bean.isSeclect()) {
                    sel.remove(bean);
                    bean.setSeclect(false);
                    viewHolder.button.setBackgroundResource(R.drawable.shape_button_gray2);
                    viewHolder.button.setTextColor(Color.parseColor("#1C1C1C"));
                } else {
                    sel.add(bean);
                    bean.setSeclect(true);
                    viewHolder.button.setBackgroundResource(R.drawable.shape_bg_pink);
                    viewHolder.button.setTextColor(Color.parseColor("#F20108"));
                }
            }
        });
        // The style is reapplied from the flag on every bind because a recycled button still
        // carries the look of its previous label.
        if (bean.isSeclect()) {
            viewHolder.button.setBackgroundResource(R.drawable.shape_bg_pink);
            viewHolder.button.setTextColor(Color.parseColor("#F20108"));
        } else {
            viewHolder.button.setBackgroundResource(R.drawable.shape_button_gray2);
            viewHolder.button.setTextColor(Color.parseColor("#1C1C1C"));
        }

    }

    /**
     * Returns the live list, so callers see later taps, and any change a caller makes alters this
     * adapter's selection.
     */
    public ArrayList<ProjectType.ListBean> getSelects() {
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
            // R.id.btnItem in item_select must be a TextView, or this cast fails when the holder
            // is created.
            button = (TextView) view.findViewById(R.id.btnItem);
        }
    }
}
