/*
 * Shows friend requests with an avatar, name and message, plus an action button whose look and
 * enabled state follow the request's status. Button taps are reported with the row position.
 * Implementing LoadMoreModule lets the library's load-more support page in further requests.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.NewFriendsResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

public class NewFriendsApplyAdapter extends BaseQuickAdapter<NewFriendsResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    public NewFriendsApplyAdapter() {
        super(R.layout.im_item_apply_friend);
    }

    /**
     * Optional; while it is null, button taps do nothing.
     */
    private OnItemClickListener listener;

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFriendsResponse.ListDTO item) {
        ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        Button btnApply = (Button) helper.getView(R.id.btnApply);
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvTip, item.getMessage());

        // 11: pending request, 12: already added
        if (getData().get(helper.getAdapterPosition()).getStatus() == 11) {
            btnApply.setBackgroundResource(R.drawable.shape_button_topic);
            btnApply.setText("接受");
            // Only the pending state enables the button; a disabled view does not fire its click
            // listener, so only pending rows report taps.
            btnApply.setEnabled(true);
        } else if (getData().get(helper.getAdapterPosition()).getStatus() == 12) {
            btnApply.setBackgroundResource(R.drawable.shape_background_white);
            btnApply.setText("已添加");
            // Any status other than 11 or 12 leaves the button's background, text and enabled
            // state as the view's previous bind set them.
            btnApply.setEnabled(false);
        }
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }
}
