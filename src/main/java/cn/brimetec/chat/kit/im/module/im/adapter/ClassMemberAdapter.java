/*
 * Lists class members with avatar and name, and shows the leader label only on the first item of
 * the data list. With type 9 the checkbox is hidden and a row click only passes the view and
 * position to the listener. With any other type a row click toggles the item's select flag and
 * adds or removes the item in the selection list that getSel returns. The current user's own row
 * is disabled, so it cannot be toggled.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassMemberAdapter extends BaseQuickAdapter<ClassMemberResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set through setItemListener and called on row clicks in both modes.
     */
    private OnItemClickListener listener;

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    private ArrayList<ClassMemberResponse.ListDTO> sel = new ArrayList<>();
    private int type;

    public ClassMemberAdapter(int type) {
        super(R.layout.item_im_friend);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassMemberResponse.ListDTO item) {
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        CheckBox rb = helper.getView(R.id.rb);
        LinearLayout ll = helper.getView(R.id.ll);
        TextView tvLeader = helper.getView(R.id.tvLeader);
        // The check compares object identity with the first data element, not equality. Visibility
        // is set in both branches because recycled holders would otherwise keep the label.
        if (getData().get(0) == item) {
            tvLeader.setVisibility(View.VISIBLE);
        } else {
            tvLeader.setVisibility(View.GONE);
        }
        helper.setText(R.id.tvName, item.getName());
        GlideUtils.loadCircle(ivAvatar,item.getAvatar());

        // With type 9 there is no selection, so the click handler neither touches the select flag
        // nor uses the selection list.
        if (type==9){
            rb.setVisibility(View.GONE);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        }else {
            // The current user's row is matched by user code. A disabled row does not fire its
            // click listener, so that member can never be added to the selection list.
            if (BApplication.getInstance().getUserCode().equals(item.getUserCode())) {
                rb.setEnabled(false);
                ll.setEnabled(false);
            } else {
                rb.setEnabled(true);
                ll.setEnabled(true);
            }
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: clicking an unselected member adds it to the selection list, sets
                    // its flag and checks the box. A second click removes it and clears both. The
                    // state lives on the item, so it survives rebinding.
                    if (item.getSelect()) {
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
            // The box is restored from the item's flag because a recycled holder may still show
            // the previous item's checked state.
            if (item.getSelect()) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
        }


    }

    /**
     * Returns the adapter's own list, in click order, so callers see later toggles and any change
     * they make to it.
     */
    public List<ClassMemberResponse.ListDTO> getSel() {
        return sel;
    }
}
