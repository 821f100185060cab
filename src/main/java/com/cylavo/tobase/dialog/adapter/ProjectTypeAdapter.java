/*
 * A multi-select adapter that keeps each item's chosen state in its own ListBean flag rather than
 * in the adapter. The state therefore lives in the caller's objects and lasts across rebinding or
 * a new adapter over the same list. A tap flips the flag and repaints only that row, and
 * getSelects scans the list for flagged items.
 */
package com.cylavo.tobase.dialog.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.R;
import com.cylavo.tobase.bean.ProjectType;

import java.util.ArrayList;
import java.util.List;

public class ProjectTypeAdapter extends RecyclerView.Adapter<ProjectTypeAdapter.ViewHolder> {

    /**
     * The caller's list is held directly; selection changes write into its items.
     */
    private List<ProjectType.ListBean> data;


    public ProjectTypeAdapter(List<ProjectType.ListBean> data) {
        this.data = data;
    }

    public List<ProjectType.ListBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int p) {

        final ProjectType.ListBean news = data.get(p);
        viewHolder.button.setText(news.getName());
        // The click repaints only this row, since no other row's look depends on it.
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (news.isSeclect()) {
                    news.setSeclect(false);
                    viewHolder.button.setBackgroundResource(R.drawable.shape_button_gray2);
                    viewHolder.button.setTextColor(Color.parseColor("#1C1C1C"));
                } else {
                    news.setSeclect(true);
                    viewHolder.button.setBackgroundResource(R.drawable.shape_button_topic);
                    viewHolder.button.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        // Painting from the flag at each bind keeps recycled views in step with their item.
        if (news.isSeclect()) {
            viewHolder.button.setBackgroundResource(R.drawable.shape_button_topic);
            viewHolder.button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.button.setBackgroundResource(R.drawable.shape_button_gray2);
            viewHolder.button.setTextColor(Color.parseColor("#1C1C1C"));
        }

    }


    /**
     * Builds a new list on each call, in data order and empty if nothing is flagged; with A, B, C
     * and only B and C flagged it returns [B, C].
     */
    public ArrayList<ProjectType.ListBean> getSelects() {
        ArrayList<ProjectType.ListBean> sels = new ArrayList<>();
        for (ProjectType.ListBean s : data) {
            if (s.isSeclect())
                sels.add(s);
        }
        return sels;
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
