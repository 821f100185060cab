/*
 * Plain RecyclerView adapter that binds a caller's list of evaluation entries into card views.
 * Each card shows an avatar, a large image, a page counter, the name, and the post and work type.
 * The list is held by reference, so the caller must notify the adapter after changing it. Each
 * bound row is tagged with its entry, so code holding only the item view can read the entry back.
 */
package com.cylavo.worker.module.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.attendance.QueryEvaluationResponse;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter {

    private Context activity;
    /**
     * Stored as given, not copied; item count and binding read it live.
     */
    private List<QueryEvaluationResponse.ListDTO> data;

    public CardAdapter(Context activity, List<QueryEvaluationResponse.ListDTO> data) {
        this.activity = activity;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The counter shows only when the entry's stored index equals this row's position. For
        // example, the entry at position 2 with index 2 shows it, while one with index 0 hides it.
        // INVISIBLE keeps its space, so the card layout does not shift.
        if (position == data.get(position).getIndex()) {
            myViewHolder.tvPage.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tvPage.setVisibility(View.INVISIBLE);
        }
        // The same avatar URL feeds both the round avatar and the large image.
        GlideUtils.loadCircle(myViewHolder.ivAvatar, data.get(position).getAvatar());
        GlideUtils.load(data.get(position).getAvatar(), myViewHolder.iv);
        // The counter is one-based: position 0 in a list of 5 reads "(1/5)".
        myViewHolder.tvPage.setText("(" + (position + 1) + "/" + data.size() + ")");
        myViewHolder.tvTip.setText(data.get(position).getPostName() + " " + data.get(position).getWorkTypeName());
        myViewHolder.tvTitle.setText(data.get(position).getName());
        // The tag lets callers that hold only the item view recover the bound entry.
        holder.itemView.setTag(data.get(position));
        KLog.d("CardAdapter", "i:::" + position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks each child view up once when the holder is created, so binding needs no view-tree
     * search.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv, ivAvatar;
        public TextView tvPage, tvTitle, tvTip;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            ivAvatar = (ImageView) itemView.findViewById(R.id.ivAvatar);
            tvPage = (TextView) itemView.findViewById(R.id.tvPage);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvTip = (TextView) itemView.findViewById(R.id.tvTip);
        }
    }

}
