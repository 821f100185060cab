/*
 * Lists members by package name and avatar, with a single check mark that follows the last tapped
 * row. A tap stores that row's adapter position, puts the member at the front of sel and rebinds
 * every row. convert then checks only the row whose position equals the stored one. The row of the
 * current user, matched by principal code against the app's user code, has its checkbox and row
 * disabled.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.CustomListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomServiceMemberAdapter extends BaseQuickAdapter<CustomListResponse.ListDTO, BaseViewHolder>
        implements LoadMoreModule {

    private OnItemClickListener listener;
    private ArrayList<CustomListResponse.ListDTO> sel = new ArrayList<>();
    /**
     * Position of the last tapped row, or -1 until a tap. convert uses it alone to decide which
     * checkbox is checked.
     */
    private int position = -1;

    public CustomServiceMemberAdapter() {
        super(R.layout.item_im_friend);
    }

    public void setItemListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomListResponse.ListDTO item) {
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        CheckBox check = (CheckBox) helper.getView(R.id.rb);
        LinearLayout ll = helper.getView(R.id.ll);
        helper.setText(R.id.tvName, item.getPackageName());
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        if (BApplication.getInstance().getUserCode().equals(item.getPrincipalCode())){//需要去掉自己
            check.setEnabled(false);
            // A disabled view does not deliver clicks, so the current user's row cannot be picked.
            ll.setEnabled(false);
        } else {
            check.setEnabled(true);
            ll.setEnabled(true);
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = helper.getAdapterPosition();
                sel.add(0, getData().get(position));
                // A full rebind clears the check on the row picked before.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(view, helper.getAdapterPosition());
                }


            }
        });
        // Both cases are set on every bind because a recycled checkbox keeps its last state.
        if (position != helper.getAdapterPosition()) {//变化的Position
            check.setChecked(false);
        }else {
            check.setChecked(true);
        }


    }


    public List<CustomListResponse.ListDTO> getSel() {
        return sel;
    }

}
