/*
 * Lists workers with an avatar, a combined title line, a status badge and a check icon, and lets
 * the user select several of them. Selection is kept in two places that must agree: each item's
 * select flag, which draws the icon, and the sel list that getSel returns. A tap on a row toggles
 * both and then notifies the listener. setAll sets every flag, rebuilds sel to match, and then
 * redraws all rows.
 */
package com.cylavo.worker.module.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.UserWorkStatusInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class WorkStatusAdapter extends BaseQuickAdapter<UserWorkStatusInfoResponse, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener listener;

    /**
     * Selected items in tap order, or all items in data order after setAll(true). getSel hands out
     * this live list.
     */
    private List<UserWorkStatusInfoResponse> sel;

    public WorkStatusAdapter() {
        super(R.layout.item_work_status);
        sel = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserWorkStatusInfoResponse item) {

        GlideUtils.loadCircle((ImageView) helper.getView(R.id.ivAvatar), item.getAvatar());

        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        LinearLayout ll = (LinearLayout) helper.getView(R.id.ll);

        ImageView rb = (ImageView) helper.getView(R.id.rb);

        TextView tvStatus = (TextView) helper.getView(R.id.tvStatus);
        // The title joins nickname, post and worker type and leaves out empty parts. Nickname "A",
        // post "B" and an empty type give "A B". An empty post with type "C" gives "A  C" with two
        // spaces, because the space after the nickname is always added.
        tvTitle.setText(item.getNickname() + " " +(TextUtils.isEmpty(item.getPostName()) ? "" : item.getPostName() )+ (TextUtils.isEmpty(item.getWorkerTypeName()) ? "" : " "+item.getWorkerTypeName()));

        // Only status 10 (可接单) and 11 (工作中) set the badge. Other values clear it.
        if (item.getStatus() == 10) {
            tvStatus.setText("可接单");
            tvStatus.setTextColor(Color.parseColor("#141414"));
            tvStatus.setBackgroundResource(R.drawable.shape_button_topic_im_10);

        } else if (item.getStatus() == 11) {
            tvStatus.setText("工作中");
            tvStatus.setTextColor(Color.parseColor("#ffffff"));
            tvStatus.setBackgroundResource(R.drawable.shape_bg_blue_corners);

        } else {
            // Clearing text and background is needed because a recycled badge would otherwise keep
            // the previous worker's status.
            tvStatus.setText("");
            tvStatus.setBackgroundResource(0);
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag and the list are toggled together and the icon is updated directly, so
                // no notify call is needed. The listener fires after the change, so getSel already
                // includes it.
                if (item.isSelect()) {
                    sel.remove(item);

                    item.setSelect(false);
                    rb.setImageResource(R.drawable.icon_x_unselect);
                } else {
                    sel.add(item);

                    item.setSelect(true);
                    rb.setImageResource(R.drawable.icon_x_select);
                }
                if (listener != null) {
                    listener.onItemClick(v, helper.getAdapterPosition());
                }

            }
        });
        // The icon is redrawn from the flag on every bind because recycled rows keep the previous
        // image.
        if (item.isSelect()) {
            rb.setImageResource(R.drawable.icon_x_select);
        } else {
            rb.setImageResource(R.drawable.icon_x_unselect);
        }
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * sel is cleared before being refilled so that no item appears twice. Example: with 3 of 10
     * items picked, setAll(true) flags all 10 and leaves sel holding the 10 in data order, while
     * setAll(false) unflags all of them and empties sel. The listener is not called.
     */
    public void setAll(boolean isSelect) {
        List<UserWorkStatusInfoResponse> type = getData();
        for (int i = 0; i < type.size(); i++) {
            UserWorkStatusInfoResponse bean = type.get(i);
            bean.setSelect(isSelect);
        }
        sel.clear();
        if (isSelect){
            sel.addAll(getData());
        }
        notifyDataSetChanged();
    }

    public List<UserWorkStatusInfoResponse> getSel() {
        return sel;
    }
}
