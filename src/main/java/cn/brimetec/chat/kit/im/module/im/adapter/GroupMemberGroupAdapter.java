/*
 * Renders group members from GroupDetailResponse as grid tiles, treating entries with id 1 and id
 * -1 as invite and remove actions instead of members. Three listeners split the taps: one for
 * member tiles, one for the add tile and one for the remove tile. addOperateOwner appends both
 * action tiles. addOperate appends only the add tile, marked with a qr flag. Both append after the
 * current data, so action tiles end up wherever the list ends when they are called.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupDetailResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class GroupMemberGroupAdapter extends BaseQuickAdapter<GroupDetailResponse.MembersBean, BaseViewHolder> {

    private OnItemClickListener listener;
    private OnItemClickListener addListener;
    private OnItemClickListener delListener;

    public GroupMemberGroupAdapter() {
        super(R.layout.im_item_group_menber);
    }

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setAddListener(OnItemClickListener addListener) {
        this.addListener = addListener;
    }

    public void setDelListener(OnItemClickListener delListener) {
        this.delListener = delListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GroupDetailResponse.MembersBean item) {
        ImageView avatar = helper.getView(R.id.ivAvatar);
        LinearLayout llView = helper.getView(R.id.ll);

        // The null test must precede the comparison: getId is boxed, and unboxing a null id to
        // compare with -1 would throw.
        if (item.getId() != null && item.getId() == -1) {
            helper.setText(R.id.tvName,"删除");
            avatar.setImageResource(R.mipmap.im_ic_remove);
            // The remove tile reacts on the whole tile (picture and word). delListener has no null
            // check, so set it before the tile appears.
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delListener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        } else if (item.getId() != null && item.getId() == 1) {
            helper.setText(R.id.tvName,"邀请");
            avatar.setImageResource(R.mipmap.im_ic_add);
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        } else {
            // Member tiles show the principal name. They use a plain click listener and ignore
            // taps when no item listener is set.
            GlideUtils.loadCircle(avatar, item.getAvatar());
            helper.setText(R.id.tvName, item.getPrincipalName());
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, helper.getAdapterPosition());
                    }
                }
            });
        }

    }

    /**
     * Appends the add tile and then the remove tile. A group with n members therefore ends with n
     * + 2 entries, in the order members, add, remove.
     */
    public void addOperateOwner(){
        //加号
        GroupDetailResponse.MembersBean add = new GroupDetailResponse.MembersBean();
        add.setId(1);
        addData(add);
        //减号
        GroupDetailResponse.MembersBean ff = new GroupDetailResponse.MembersBean();
        ff.setId(-1);
        addData(ff);
    }

    /**
     * Appends a single add tile with qrFlag true and no remove tile, so only addListener is
     * needed. This adapter's convert never reads qrFlag.
     */
    public void addOperate(){
        //加号
        GroupDetailResponse.MembersBean add = new GroupDetailResponse.MembersBean();
        add.setId(1);
        add.setQrFlag(true);
        addData(add);

    }
}
