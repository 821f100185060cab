/*
 * Shows each work status's nickname next to a second label whose text is drawn underlined.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.WorkStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PopupTipListAdapter extends BaseQuickAdapter<WorkStatus, BaseViewHolder> {


    public PopupTipListAdapter() {
        super(R.layout.item_popup_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkStatus item) {
        helper.setText(R.id.tvTip1, item.getNickname());
        TextView tvTip2 = helper.findView(R.id.tvTip2);
        // setFlags replaces every paint flag with the underline flag alone instead of adding to
        // them, so any other flags on that paint are cleared.
        tvTip2.getPaint().setFlags(TextPaint.UNDERLINE_TEXT_FLAG);
        tvTip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
