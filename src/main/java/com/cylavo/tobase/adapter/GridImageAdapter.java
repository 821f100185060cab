/*
 * Shows a LocalMedia list as picture cells plus one trailing add cell. getItemCount and
 * getItemViewType together decide that the add cell exists only while the list holds fewer than
 * selectMax items, and that it sits at position list.size(). Binding loads each picture with Glide
 * from the preferred file path and wires tap, long press and the delete mark either to the
 * listeners or to direct removal from the list, which the caller holds too. setList and
 * setSelectMax do not notify, so the caller must refresh the adapter after calling them.
 */
package com.cylavo.tobase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylavo.tobase.R;
import com.cylavo.tobase.listener.OnItemLongClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of chosen pictures, with an "add" cell at the end while fewer than selectMax are
 * chosen. The list is shared with the caller (setList): the delete mark removes from it.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View type of the trailing add cell; both types inflate the same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap of nine pictures; once the list holds this many, the add cell is dropped.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * Called when the "add" cell is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Null becomes an empty list so counting and binding never meet null; a non-null list is
        // kept as the same object, not copied.
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 pictures gives 4 cells, the last one being the add cell;
        // with 9 pictures it gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last picture is the add cell, and when the list is full
        // no position reaches list.size().
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Both types share one layout, so the add cell clears the image, hides the delete mark
            // and drops any long-press listener.
            holder.image.setImageDrawable(null);
            holder.add.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addPicClickListener != null) {
                        addPicClickListener.onAddPicClick();
                    }
                }
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        holder.add.setVisibility(View.GONE);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because earlier deletions shift cells after
                // binding. A holder no longer in the adapter gives NO_POSITION and is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Marks the cells from index onward as changed so they bind again.
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        // Here position is below list.size(), because the add cell returned earlier.
        LocalMedia media = list.get(position);
        Glide.with(holder.itemView.getContext()).load(path(media)).centerCrop().into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(holder, holder.getAdapterPosition(), v);
                }
                // Returning true consumes the long press, so the ordinary tap listener does not
                // also fire.
                return true;
            }
        });
    }

    /**
     * The compressed or cut file when there is one, else the original.
     */
    private static String path(LocalMedia media) {
        // A compressed file wins over a cut one when both exist; a set flag with an empty path
        // falls through to the next choice.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView add;
        final TextView delete;

        public ViewHolder(View view) {
            super(view);
            // fiv holds the picture, and tvAddPic and tvDelPic are the add and delete marks.
            image = view.findViewById(R.id.fiv);
            add = view.findViewById(R.id.tvAddPic);
            delete = view.findViewById(R.id.tvDelPic);
        }
    }
}
