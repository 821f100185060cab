/*
 * Binds WorkStatus items to rows of a list layout through the BaseQuickAdapter library. Each row
 * shows the item's nickname, followed by an alert phrase picked from a fixed set of status
 * strings, and an underlined link view. The adapter keeps no state of its own, and the library
 * calls convert once for each row it binds.
 */
package cn.brimetec.chat.kit.im.module.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.WorkStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DropDownAdapter extends BaseQuickAdapter<WorkStatus, BaseViewHolder> {

    /**
     * Passes the row layout resource to the library, which inflates it once for each view holder
     * it creates.
     */
    public DropDownAdapter() {
        super(R.layout.view_list_item_stand_drop_down);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkStatus item) {
        // Views are looked up again on every bind because holders are recycled for different
        // items.
        TextView tvName = helper.findView(R.id.tvTip1);
        TextView tvLink = helper.findView(R.id.tvLink);
        // Only these three status strings add an alert text; any other status shows the
        // nickname alone.
        if ("40be".equals(item.getStatus())) {
            tvName.setText(item.getNickname() + " 沒有正确佩戴安全帽");
        } else if ("40bf".equals(item.getStatus())) {
            tvName.setText(item.getNickname() + " 可能发生跌落摔倒");
        } else if ("40c0".equals(item.getStatus())) {
            tvName.setText(item.getNickname() + " 已经超过5分钟没有活动了");
        } else {
            tvName.setText(item.getNickname());
        }

        // underline the link text
        tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
