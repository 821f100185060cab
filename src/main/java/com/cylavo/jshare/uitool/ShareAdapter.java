/*
 * Builds each grid cell in code, with no layout file, and binds a SharePlatform's icon and label
 * into it. A tap looks up the holder's current position through the shared onItemClick, finds that
 * platform's name and passes it with the single ShareParams to JShareInterface.share. listener is
 * read only at tap time, so setListener may be called any time before a tap.
 */
package com.cylavo.jshare.uitool;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.ShareParams;

import com.cylavo.jshare.OnItemClickListener;
import com.cylavo.jshare.SharePlatform;

import java.util.List;

/**
 * The share board's grid: one 90dp cell per platform, its icon above its label. A tap shares the
 * given parameters to that platform, and the outcome goes to the listener.
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.Holder> {
    private final List<SharePlatform> platforms;
    private final ShareParams shareParams;
    private PlatActionListener listener;
    /**
     * One listener instance serves every cell; cells differ only in the position they pass to it.
     */
    private final OnItemClickListener onItemClick = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            JShareInterface.share(platforms.get(position).getPlatform(), shareParams, listener);
        }
    };

    /**
     * The list and parameters are stored as given and used on every bind and tap.
     */
    public ShareAdapter(List<SharePlatform> platforms, ShareParams shareParams) {
        this.platforms = platforms;
        this.shareParams = shareParams;
    }

    public void setListener(PlatActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // Width is fixed at 90dp and height follows the content; at density 3, dip2px gives 90 × 3
        // + 0.5 = 270.5, cast to 270 px.
        cell.setLayoutParams(new RecyclerView.LayoutParams(DensityUtil.dip2px(context, 90), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        // The icon is a 48dp square, and the label below it takes its natural size.
        int size = DensityUtil.dip2px(context, 48);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        cell.addView(label);
        return new Holder(cell, icon, label);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SharePlatform platform = platforms.get(position);
        holder.icon.setImageResource(platform.getIcon());
        holder.label.setText(platform.getText());
        // The position is read when the cell is tapped, not when it is bound, so a moved cell
        // still names its own platform.
        holder.itemView.setOnClickListener(v -> onItemClick.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return platforms.size();
    }

    /**
     * Keeps the two child views so that binding does not have to look them up again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        Holder(View itemView, ImageView icon, TextView label) {
            super(itemView);
            this.icon = icon;
            this.label = label;
        }
    }
}
