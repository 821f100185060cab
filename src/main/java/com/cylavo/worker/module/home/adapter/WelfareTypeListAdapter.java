/*
 * Renders welfare-type dictionary entries as item_project_type rows and colours each row's
 * container and title from the entry's select flag. There is no click handling or stored
 * selection, so the flag is the only state, and a row shows a changed flag only after it rebinds.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.worker.R;

public class WelfareTypeListAdapter extends BaseQuickAdapter<DictionaryResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    public WelfareTypeListAdapter(Activity activity) {
        super(R.layout.item_project_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictionaryResponse.ListDTO item) {
        helper.setText(R.id.tvTitle, item.getName());

        RelativeLayout cvItem = (RelativeLayout) helper.findView(R.id.cvItem);
        TextView tvTitle = (TextView) helper.findView(R.id.tvTitle);

        // A selected entry gets a pink background with red text, others white with dark text. Both
        // properties are set every time so that recycled rows reset.
        if (item.isSelect()) {
            cvItem.setBackgroundResource(R.drawable.shape_bg_pink);
            tvTitle.setTextColor(Color.parseColor("#F20108"));
        } else {
            cvItem.setBackgroundResource(R.drawable.shape_bg_white);
            tvTitle.setTextColor(Color.parseColor("#1C1C1C"));

        }
    }
}
