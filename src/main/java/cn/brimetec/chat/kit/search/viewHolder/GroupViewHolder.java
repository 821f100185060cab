package cn.brimetec.chat.kit.search.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a group found by a search.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    public GroupViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
