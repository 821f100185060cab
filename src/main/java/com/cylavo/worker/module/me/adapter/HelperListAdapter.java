/*
 * Shows help topics by title in the project item layout. It hides that layout's QR-code area,
 * swaps the edit icon for a go arrow, and passes row taps to the listener with the adapter
 * position.
 */
package com.cylavo.worker.module.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.HelperResponse;

public class HelperListAdapter extends BaseQuickAdapter<HelperResponse, BaseViewHolder> {

    private OnItemClickListener listener;

    public HelperListAdapter() {
        super(R.layout.item_project);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HelperResponse listdateDTO) {
        LinearLayout lll = baseViewHolder.getView(R.id.lll);
        baseViewHolder.setText(R.id.tvTitle, listdateDTO.getTitle());

        ImageView ivEdit = baseViewHolder.findView(R.id.ivEdit);
        RelativeLayout rlQRCode = baseViewHolder.findView(R.id.rlQrCode);
        // The QR section and the icon are reset on every bind, so each recycled helper row looks
        // the same.
        rlQRCode.setVisibility(View.GONE);
        ivEdit.setImageResource(R.mipmap.ic_go);
        lll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here: setListener must be called before rows can be tapped.
                listener.onItemClick(v, baseViewHolder.getAdapterPosition());
            }
        });

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
