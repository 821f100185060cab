/*
 * Adapter over ProjectType.ListBean rows with single or multiple choice, picked by the many flag
 * at construction. Single mode keeps selPosition plus the selected row's view selButton, so a tap
 * can repaint the old and new rows without a full rebind. Multi mode keeps tapped items in the sel
 * list. In both modes selection changes only when an OnItemClickListener is set, and the listener
 * runs before the selection is updated.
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
import com.cylavo.tobase.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    /**
     * The caller's list, held without copying.
     */
    List<ProjectType.ListBean> data;
    private OnItemClickListener listener;


    /**
     * View last painted as chosen in single mode, kept so the next tap can gray it out directly.
     */
    private TextView selButton;
    /**
     * -1 means nothing chosen, in which case getSelect returns null.
     */
    private int selPosition = -1;
    private boolean many;
    private ArrayList<ProjectType.ListBean> sel;

    /**
     * This form leaves many false and sel null, so only single mode is available and getSelects
     * returns null.
     */
    public SelectAdapter(List<ProjectType.ListBean> data) {
        this.data = data;
    }

    public SelectAdapter(List<ProjectType.ListBean> data, boolean many) {
        this.data = data;
        this.many = many;
        if (many) {
            sel = new ArrayList<>();
        }
    }

    public List<ProjectType.ListBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent, false));
    }

    /**
     * Bind sets the text, paints the highlight from the tracked selection, and sets the click
     * handler.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int p) {

        final ProjectType.ListBean news = data.get(p);
        viewHolder.button.setText(news.getName());
        // Multi mode asks sel.contains, which compares items with their equals method.
        boolean chosen = many ? sel.contains(news) : p == selPosition;
        // Rebinding the chosen row points selButton at the view now showing it.
        if (!many && chosen) {
            selButton = viewHolder.button;
        }
        if (chosen) {
            viewHolder.button.setBackgroundResource(R.drawable.shape_button_topic);
            viewHolder.button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.button.setBackgroundResource(R.drawable.shape_button_gray2);
            viewHolder.button.setTextColor(Color.parseColor("#1C1C1C"));
        }
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, p);
                    if (many) {
                        // A first tap adds the item and a second removes it; tapping A, then B,
                        // then A leaves sel holding only B.
                        if (sel.contains(news)) {
                            viewHolder.button.setBackgroundResource(R.drawable.shape_button_gray2);
                            viewHolder.button.setTextColor(Color.parseColor("#1C1C1C"));
                            sel.remove(data.get(p));
                        } else {
                            viewHolder.button.setBackgroundResource(R.drawable.shape_button_topic);
                            viewHolder.button.setTextColor(Color.parseColor("#ffffff"));
                            sel.add(news);
                        }
                    } else {
                        // The old view is grayed only when a different row is tapped; tapping the
                        // chosen row again keeps it chosen, so single mode has no deselect.
                        if (selPosition != -1 && selPosition != p) {
                            if (selButton != null) {
                                selButton.setBackgroundResource(R.drawable.shape_button_gray2);
                                selButton.setTextColor(Color.parseColor("#1C1C1C"));
                            }
                        }
                        viewHolder.button.setBackgroundResource(R.drawable.shape_button_topic);
                        viewHolder.button.setTextColor(Color.parseColor("#ffffff"));
                        // getSelect reads the name from data at selPosition.
                        selButton = viewHolder.button;
                        selPosition = p;
                    }

                }
            }
        });
    }

    /**
     * Returns the chosen item's name, or null when nothing has been chosen.
     */
    public String getSelect() {
        if (selPosition != -1)
            return data.get(selPosition).getName();
        return null;
    }

    /**
     * Returns the live list, not a copy, and null unless the adapter was built with many true.
     */
    public ArrayList<ProjectType.ListBean> getSelects() {
        return sel;
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.listener = onClickListener;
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
