/*
 * Shows URL strings as images, building each cell in code. onCreateDefViewHolder makes a
 * full-width ImageView, 80 dp tall with 4 dp margins and centre cropping. convert then passes each
 * URL to GlideUtils to load into that view.
 */
package com.cylavo.worker.module.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.utils.DensityUtil;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

/**
 * A grid of photos given by their URLs (evaluation and feedback pictures); each cell is one
 * picture, cropped to a square-ish tile.
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private static final int TILE_DP = 80;

    public PhotoAdapter() {
        // Layout id 0 gives no layout to inflate, so onCreateDefViewHolder is overridden to build
        // the view instead.
        super(0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int gap = DensityUtil.dip2px(parent.getContext(), 4);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(parent.getContext(), TILE_DP));
        // The gap is on all four sides, so two neighbouring tiles sit 8 dp apart.
        params.setMargins(gap, gap, gap, gap);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return createBaseViewHolder(imageView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // itemView is the bare ImageView made in onCreateDefViewHolder, so this cast depends on
        // that method.
        GlideUtils.load(item, (ImageView) helper.itemView);
    }
}
