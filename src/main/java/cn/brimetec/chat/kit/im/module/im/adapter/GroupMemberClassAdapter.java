/*
 * Shows class or team members as a grid of tiles, where entries with id 1 or -1 are action tiles
 * rather than members. addOperate appends just the id 1 tile with its qr flag set. addOperateOwner
 * appends the id 1 tile and then the id -1 tile. Both go through addData, which appends after the
 * existing entries, so calling them once the members are set puts the actions at the end.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassOrTeamDetailResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class GroupMemberClassAdapter extends BaseQuickAdapter<ClassOrTeamDetailResponse.MembersDTO, BaseViewHolder> {

    private OnItemClickListener listener;
    private OnItemClickListener addListener;
    private OnItemClickListener delListener;

    public GroupMemberClassAdapter() {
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
    protected void convert(@NotNull BaseViewHolder helper, ClassOrTeamDetailResponse.MembersDTO model) {
        ImageView avatar = helper.getView(R.id.ivAvatar);
        LinearLayout llView = helper.getView(R.id.ll);
        // getId returns a boxed value, so the null test comes first. Comparing a null Integer with
        // an int would unbox it and throw.
        if (model.getId() != null && model.getId() == -1) {
            avatar.setImageResource(R.mipmap.im_ic_remove);
            helper.setText(R.id.tvName,"删除");
            // Action tiles listen on the whole tile. delListener is called without a null check,
            // so set it before adding the remove tile.
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delListener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        } else if (model.getId() != null && model.getId() == 1) {
            avatar.setImageResource(R.mipmap.im_ic_add);
            helper.setText(R.id.tvName,"邀请");
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        } else {
            // Member tiles load the avatar as a circle and show the member name.
            GlideUtils.loadCircle(avatar, model.getAvatar());
            helper.setText(R.id.tvName, model.getName());
            // Only member tiles go through RxUtils.clicks, and they do nothing when no item
            // listener is set.
            RxUtils.clicks(llView, new View.OnClickListener() {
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
     * Owner variant that appends two tiles, add (id 1) first, so the add tile sits before the
     * remove tile at the end of the grid.
     */
    public void addOperateOwner(){
        //加号
        ClassOrTeamDetailResponse.MembersDTO add = new ClassOrTeamDetailResponse.MembersDTO();
        add.setId(1);
        addData(add);
        //减号
        ClassOrTeamDetailResponse.MembersDTO ff = new ClassOrTeamDetailResponse.MembersDTO();
        ff.setId(-1);
        addData(ff);
    }

    /**
     * Appends only the add tile and sets qrFlag on it, so no remove tile appears and delListener
     * is never called. convert here does not read qrFlag.
     */
    public void addOperate(){
        //加号
        ClassOrTeamDetailResponse.MembersDTO add = new ClassOrTeamDetailResponse.MembersDTO();
        add.setId(1);
        add.setQrFlag(true);
        addData(add);

    }
}
