/*
 * Binds search results to rows that show a cleaned-up name and a rounded avatar. Taps on the row
 * container are passed to a listener along with the row's adapter position. The avatar source
 * depends on the item's type: group entries get a portrait built from their code, and all others
 * load their avatar URL, each with its own placeholder.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.SearchDataParse;
import cn.brimetec.chat.kit.utils.GroupProtraitUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

public class ImSearchNodeAdapter extends BaseQuickAdapter<SearchDataParse.DataDTO, BaseViewHolder> {

    public ImSearchNodeAdapter() {
        super(R.layout.im_item_search_result_node);
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClickListener listener;

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDataParse.DataDTO item) {
        ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rl);
        // Every occurrence of " --" is removed, so "Ann --" is shown as "Ann" and "Team --A" as
        // "TeamA".
        helper.setText(R.id.tvName, item.getName().replace(" --", ""));
        KLog.d("---------------", "item.getAvator():" + item.getName());
        KLog.d("---------------", "type:" + item.getType());
        // types above 10 are groups: build the portrait from the group code
        if (item.getType() > 10) {
            GlideUtils.loadRoundCorner(ivAvatar, GroupProtraitUtils.getUrlBitmap(ivAvatar.getContext(), item.getCode()), R.mipmap.ic_group_cheat);
        } else {
            GlideUtils.loadRoundCorner(ivAvatar, item.getAvator(), R.mipmap.icon_def_avatar);
        }
        // A fresh listener is set on each bind, and the position is read when the click happens,
        // so it matches the row's current place even after items shift.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }
}
