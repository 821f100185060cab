/*
 * Renders project types as rows in item_project_type. Each row's container and title colour follow
 * the item's seclect flag: pink background with red text when the flag is set, white background
 * with dark text otherwise. The adapter stores no selection and sets no click handling, so whoever
 * changes a flag must refresh the row before the new look appears.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.worker.R;

public class ProjectTypeListAdapter extends BaseQuickAdapter<ProjectType.ListBean, BaseViewHolder> implements LoadMoreModule {

    public ProjectTypeListAdapter(Activity activity) {
        super(R.layout.item_project_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectType.ListBean item) {
        helper.setText(R.id.tvTitle, item.getName());

        RelativeLayout cvItem = (RelativeLayout) helper.findView(R.id.cvItem);
        TextView tvTitle = (TextView) helper.findView(R.id.tvTitle);

        // Both branches set both properties, so a recycled row drops the style of its previous
        // item.
        if (item.isSeclect()) {
            cvItem.setBackgroundResource(R.drawable.shape_bg_pink);
            tvTitle.setTextColor(Color.parseColor("#F20108"));
        } else {
            cvItem.setBackgroundResource(R.drawable.shape_bg_white);
            tvTitle.setTextColor(Color.parseColor("#1C1C1C"));

        }
    }
}
