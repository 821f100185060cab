/*
 * Renders the date headers of the attendance list under view type 1 and toggles them when tapped.
 * A full bind sets the date, the arrow image and the arrow's resting angle. A tap asks the adapter
 * to expand or collapse with payload 110, and the partial bind that follows animates the arrow
 * instead of redrawing the row. setArrowSpin is the single place that turns the expanded state
 * into an arrow angle.
 */
package com.cylavo.worker.module.me.adapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.adapter.node.ProgramNode;

import java.util.List;

/**
 * 项目的提供者
 */
public class ProgramProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_attendance_program;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        ProgramNode entity = (ProgramNode) data;
        helper.setText(R.id.tvSelect,entity.getDate());
        helper.setImageResource(R.id.ivPull,R.mipmap.im_pull_show);
        // This call does not animate, so a recycled view jumps straight to the angle that matches
        // this node's state.
        setArrowSpin(helper, entity, false);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data, @NonNull List<?> payloads) {
        ProgramNode entity = (ProgramNode) data;
        for (Object payload : payloads) {
            // Only payload 110, the marker that onClick sends, is acted on; any other payload
            // leaves the row unchanged.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, entity, true);
            }
        }
    }

    /**
     * An expanded header points the arrow at 0 degrees and a collapsed one at -180. Animated turns
     * take 200 ms and slow down toward the end.
     */
    private void setArrowSpin(BaseViewHolder helper, ProgramNode data, boolean isAnimate) {
        ImageView imageView = (ImageView) helper.getView(R.id.ivPull);
        if (data.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(-180f).start();
            } else {
                imageView.setRotation(-180f);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // The call toggles the header with animation and notification, and 110 becomes the payload
        // that the partial convert receives.
        getAdapter().expandOrCollapse(position, true, true, 110);

    }
}
