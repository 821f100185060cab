/*
 * Renders group members in a list that supports load-more, with behaviour chosen by the type
 * passed to the constructor. Type 7 shows a member list with leader and call markers, type 17
 * picks one member, and type 11 hides the checkbox. Types -12, 13 and every other value toggle a
 * multi-selection. Picked items collect in sel, which getSel exposes. A row's checkbox state comes
 * from the item's select flag, or for type 17 from the last tapped position. setGroupType supplies
 * a group type that only the type 7 branch reads.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupMemberResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener listener;
    /**
     * Shared selection list. The multi-select branches append an item on select and remove it on
     * unselect, while type 17 inserts each tapped item at index 0.
     */
    private ArrayList<GroupMemberResponse.ListDTO> sel = new ArrayList<>();
    /**
     * Adapter position of the last row tapped in the type 17 branch. The starting value of -1
     * matches no row, so nothing starts checked.
     */
    private int position = -1;
    private int type;
    /**
     * Set through setGroupType and read only when type is 7 and the member's isLeader is 11.
     */
    int chatGroupType;

    public GroupMemberAdapter(int type) {
        super(R.layout.item_im_friend);
        this.type = type;
    }

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GroupMemberResponse.ListDTO item) {
        ImageView avatar = helper.getView(R.id.ivAvatar);
        ImageView ivCall = helper.getView(R.id.ivCall);
        TextView tvNameTip = helper.getView(R.id.tvNameTip);
        CheckBox rb = helper.getView(R.id.rb);
        LinearLayout llView = helper.getView(R.id.ll);
        helper.setText(R.id.tvName, item.getPrincipalName());
        GlideUtils.loadCircle(avatar, item.getAvatar());
        // Type 7 has no selection. Only the first entry of the data is marked as leader, and the
        // comparison is by reference.
        if (type == 7) {
            rb.setVisibility(View.GONE);
            TextView tvLeader = helper.getView(R.id.tvLeader);
            if (getData().get(0) == item) {
                tvLeader.setVisibility(View.VISIBLE);
            } else {
                tvLeader.setVisibility(View.GONE);
            }
            // The call icon is hidden only when isAutoListen equals 11 and is shown for any other
            // value.
            if (item.getIsAutoListen() == 11) {
                ivCall.setVisibility(View.GONE);
            } else {
                ivCall.setVisibility(View.VISIBLE);
            }
            // The name tip shows only for a member with isLeader 11, in a group of type 14, who is
            // not bound to chat. Every other case sets it to GONE, which also clears a tip left
            // visible by a recycled view.
            if (item.getIsLeader() == 11) {
                if(chatGroupType == 14){
                    if (item.isNotBindChat()) {
                        tvNameTip.setVisibility(View.VISIBLE);
                    } else {
                        tvNameTip.setVisibility(View.GONE);
                    }
                }else{
                    tvNameTip.setVisibility(View.GONE);
                }

            } else {
                tvNameTip.setVisibility(View.GONE);
            }
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This branch calls listener without a null check, so setItemListener must run
                    // before a row of type 7 is tapped.
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        } else if (type == 17) {
            if (BApplication.getInstance().getUserCode().equals(item.getPrincipalCode())) {
                rb.setEnabled(false);
                llView.setEnabled(false);
            } else {
                rb.setEnabled(true);
                llView.setEnabled(true);
            }
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped position and puts that item at the front of sel. It then
                    // rebinds every row, so the previous pick unchecks and this one checks.
                    position = helper.getAdapterPosition();
                    sel.add(0, getData().get(position));
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemClick(v, helper.getAdapterPosition());
                    }

                }
            });
            // Checked state depends only on position. For example, after a tap on row 3, position
            // is 3, and the rebind checks only the row at adapter position 3.
            if (position != helper.getAdapterPosition()) {
                rb.setChecked(false);
            } else {
                rb.setChecked(true);
            }
        } else if (type == 11) {
            rb.setVisibility(View.GONE);
        } else if (type == -12 || type == 13) {
            if (BApplication.getInstance().getUserCode().equals(item.getPrincipalCode())) {
                rb.setEnabled(false);
                llView.setEnabled(false);
            } else {
                rb.setEnabled(true);
                llView.setEnabled(true);
            }
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isSelect()) {
                        sel.remove(item);
                        getData().get(helper.getAdapterPosition()).setSelect(false);
                        rb.setChecked(false);
                    } else {
                        sel.add(item);
                        getData().get(helper.getAdapterPosition()).setSelect(true);
                        rb.setChecked(true);
                    }
                    if (listener != null) {
                        listener.onItemClick(v, helper.getAdapterPosition());
                    }

                }
            });
            // The stored flag is reapplied on every bind because rows are recycled, and the tap
            // handler only updates the view that was tapped.
            rb.setChecked(getData().get(helper.getAdapterPosition()).isSelect());
        } else {
            if (BApplication.getInstance().getUserCode().equals(item.getPrincipalCode())) {
                rb.setEnabled(false);
                llView.setEnabled(false);
            } else {
                rb.setEnabled(true);
                llView.setEnabled(true);
            }
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isSelect()) {
                        sel.remove(item);
                        getData().get(helper.getAdapterPosition()).setSelect(false);
                        rb.setChecked(false);
                    } else {
                        sel.add(item);
                        getData().get(helper.getAdapterPosition()).setSelect(true);
                        rb.setChecked(true);
                    }
                    if (listener != null) {
                        listener.onItemClick(v, helper.getAdapterPosition());
                    }

                }
            });
            // Same restore as above: without it, a reused view would keep the checkbox state of
            // the row it showed before.
            rb.setChecked(getData().get(helper.getAdapterPosition()).isSelect());
        }


    }

    /**
     * Returns the adapter's own list, so the caller sees later taps change it.
     */
    public List<GroupMemberResponse.ListDTO> getSel() {
        return sel;
    }

    public void setGroupType(int chatGroupType) {
        this.chatGroupType = chatGroupType;
    }
}
