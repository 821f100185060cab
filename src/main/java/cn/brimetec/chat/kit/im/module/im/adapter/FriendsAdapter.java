/*
 * Lists friends by name and avatar with a checkbox, which is hidden when type is 2. Tapping a row
 * toggles that friend's selection. Each tap changes the friend's select flag and the sel list
 * together, and every bind redraws the checkbox from the flag so recycled rows show the right
 * state. The registered listener, if any, is told of each tap with the row's position, and getSel
 * returns the picks in tap order.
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

public class FriendsAdapter extends BaseQuickAdapter<FriendListResponse, BaseViewHolder> {
    private int type;//0 默认  //1 选择 //2 点击
    /**
     * Picked friends in tap order. getSel hands out this live list itself.
     */
    private ArrayList<FriendListResponse> sel = new ArrayList<>();
    private OnItemClickListener listener;
    public FriendsAdapter(int type) {
        super(R.layout.item_im_friend);
        this.type = type;
    }
    public void setItemListener(OnItemClickListener itemClickListener){
        this.listener=itemClickListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, FriendListResponse item) {
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        CheckBox check = (CheckBox) helper.getView(R.id.rb);
        LinearLayout llAll = helper.getView(R.id.llAll);
        helper.setText(R.id.tvName, item.getName());
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        if (type==2){//点击
            check.setVisibility(View.GONE);
            llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view,helper.getAdapterPosition());
                }
            });
        }
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap flips the state. A friend already picked is removed, and any other is
                // appended. The checkbox is set directly, so no rebind is needed.
                if (item.isSelect()){//取消选中
                    sel.remove(item);
                    item.setSelect(false);
                    check.setChecked(false);
                }else {
                    sel.add(item);
                    item.setSelect(true);
                    check.setChecked(true);
                }
                // The listener hears the tap after the selection has changed, so getSel already
                // reflects it.
                if (listener!=null){
                    listener.onItemClick(view,helper.getAdapterPosition());
                }

            }
        });
        // The value is read from the data at this position, so a reused row never keeps another
        // friend's check.
        check.setChecked( getData().get(helper.getAdapterPosition()).isSelect());
    }


    public List<FriendListResponse> getSel() {
        return sel;
    }
}
