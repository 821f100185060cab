/*
 * Binds each HelperListResponse to an item_project row. The name goes into the title, the QR-code
 * block is hidden, and the trailing icon is set to the go arrow. Taps on the row container are
 * passed on to the listener set through setListener, together with the row's adapter position.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.HelperListResponse;

public class HelperListTypeAdapter extends BaseQuickAdapter<HelperListResponse, BaseViewHolder> {
    public HelperListTypeAdapter() {
        super(R.layout.item_project);
    }

    /**
     * Called directly from the click handler with no null check, so setListener has to run before
     * any row can be tapped.
     */
    private OnItemClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, HelperListResponse item) {
        LinearLayout relativeLayout = helper.getView(R.id.lll);

        helper.setText(R.id.tvTitle, item.getName());

        ImageView ivEdit = (ImageView) helper.findView(R.id.ivEdit);

        RelativeLayout lorg = (RelativeLayout) helper.findView(R.id.rlQrCode);
        lorg.setVisibility(View.GONE);


        ivEdit.setImageResource(R.mipmap.ic_go);

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than at bind time, so it still
                // matches after items are inserted or removed.
                listener.onItemClick(view, helper.getAdapterPosition());
            }
        });

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
