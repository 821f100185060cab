/*
 * Shows plain strings in the same row layout as the identity list but with the icon hidden. A
 * tapped row's text and adapter position go to the SelectListener set through
 * setOnItemClickLisenter.
 */
package com.cylavo.worker.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.worker.R;

import java.util.ArrayList;

public class ItemStringSelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ArrayList<String> sel = new ArrayList<>();
    private SelectListener listener;

    public ItemStringSelAdapter() {
        super(R.layout.item_sel_role);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout llRSel = helper.findView(R.id.ll);
        ImageView imageView = helper.findView(R.id.iv);
        TextView tvName = helper.findView(R.id.tvName);

        // Hidden on every bind, since items here carry no icon.
        imageView.setVisibility(View.GONE);
        tvName.setText(item);

        llRSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects moves since binding; it is
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                if (listener != null)
                    listener.onSel(item,helper.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickLisenter(SelectListener listener) {
        this.listener = listener;
    }
}
