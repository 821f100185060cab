/*
 * Lists identity entries, each a two-character code optionally followed by a suffix, and shows an
 * icon and a label chosen by the code with the suffix appended. A row tap hands the full item
 * string and the row's adapter position to the SelectListener, if one is set. Codes 13 and 14
 * share one icon and label.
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

public class ItemSelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ArrayList<String> sel = new ArrayList<>();
    private SelectListener listener;

    public ItemSelAdapter() {
        super(R.layout.item_sel_role);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        LinearLayout llRSel = helper.findView(R.id.ll);
        ImageView imageView = helper.findView(R.id.iv);
        TextView tvName = helper.findView(R.id.tvName);
        // AccountSetingFragment marks the current identity as "11(当前登录身份)": its code is the first two characters.
        String code = item.length() > 2 ? item.substring(0, 2) : item;
        if ("11".equals(code)) {
            imageView.setImageResource(R.mipmap.ic_role_staff_small);
            tvName.setText("工人");
        } else if ("12".equals(code)) {
            imageView.setImageResource(R.mipmap.ic_role_message_small);
            tvName.setText("工程管理人员");
        } else if ("13".equals(code) || "14".equals(code)) {
            imageView.setImageResource(R.mipmap.ic_role_worker_message_small);
            tvName.setText("用人方");
        }
        // Appends whatever follows the code: "11abc" gets "abc" after the label, while a bare "12"
        // appends an empty string.
        tvName.append(item.substring(code.length()));
        llRSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full item, suffix included, is passed, not only the code.
                if (listener != null)
                    listener.onSel(item,helper.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickLisenter(SelectListener listener) {
        this.listener = listener;
    }
}
