package cn.brimetec.chat.kit.search;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of search result (R), shown in rows of the view holder V; a tapped result goes to the
 * listener set with setOnResultItemListener.
 */
public abstract class SearchableModule<R, V extends RecyclerView.ViewHolder> {
    protected OnResultItemClickListener<R> listener;

    public void setOnResultItemListener(OnResultItemClickListener<R> listener) {
        this.listener = listener;
    }
}
