/*
 * Lists friends with a name and a circular avatar, in one of two modes chosen by the constructor's
 * type. With type 2 the checkbox is hidden and a row tap only reports the position. In any other
 * mode a tap toggles the item's select flag, adds it to or removes it from the sel list, updates
 * the box and then reports the tap. getSel hands that list to callers, in the order items were
 * chosen.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.brimetec.chat.kit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.bean.FriendListResponse;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class InventFriendAdapter extends BaseQuickAdapter<FriendListResponse, BaseViewHolder> {

    /**
     * Only row taps change this list; items whose select flag was set some other way are not added
     * to it.
     */
    private ArrayList<FriendListResponse> sel = new ArrayList<>();
    private int type;

    public InventFriendAdapter(int type) {
        super(R.layout.item_im_invent);
        this.type = type;
    }

    private OnItemClickListener listener;

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendListResponse item) {
        ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        CheckBox rb = (CheckBox) helper.getView(R.id.rb);
        LinearLayout llAll = (LinearLayout) helper.getView(R.id.llAll);
        helper.setText(R.id.tvName, item.getName());
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        if (type == 2) {
            rb.setVisibility(View.GONE);
            llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        } else {
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelect()) {
                    // ArrayList.remove uses equals, so it removes the first element equal to this
                    // item.
                    sel.remove(item);
                    item.setSelect(false);
                    rb.setChecked(false);
                } else {
                    sel.add(item);
                    item.setSelect(true);
                    rb.setChecked(true);
                }
                if (listener != null) {
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
        }
        // The box is restored from the bound data's select flag on every bind, so a recycled view
        // does not keep the previous row's check mark.
        rb.setChecked(getData().get(helper.getAdapterPosition()).isSelect());
    }

    /**
     * Returns the field itself rather than a copy, so a caller that edits it changes the adapter's
     * selection record.
     */
    public List<FriendListResponse> getSel() {
        return sel;
    }
}
