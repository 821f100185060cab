/*
 * Shows company application records as a paged list, with LoadMoreModule letting more pages be
 * appended. Each row gets a title, a company line, a formatted apply time and a rounded avatar,
 * and its content block is hidden. Tapping a card opens ContainerActivity hosting
 * DetailInfoPublishFragment. The job code, principal code, optional category and a fixed pageType
 * of 7 travel in a Bundle under the "bundle" extra, and the Activity given to the constructor
 * launches the screen.
 */
package com.cylavo.worker.module.me.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.third.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.module.home.view.DetailInfoPublishFragment;

/**
 * 应用记录：公司应用记录
 */
public class MyApplicationCAdapter extends BaseQuickAdapter<ApplicationRecordResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Activity that starts the detail screen when a row is clicked; the adapter keeps it for as
     * long as the adapter lives.
     */
    private Activity activity;

    public MyApplicationCAdapter(Activity context) {
        super(R.layout.item_application_record);
        this.activity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationRecordResponse.ListDTO item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        ImageView imageView = (ImageView) helper.findView(R.id.ivAvatar);
        TextView tvTip = (TextView) helper.findView(R.id.tvTip);
        tvTip.setVisibility(View.VISIBLE);
        LinearLayout llContent = (LinearLayout) helper.findView(R.id.llContent);
        llContent.setVisibility(View.GONE);
        tvTip.setText(item.getCompany());
        TextView tvApplyTime = (TextView) helper.findView(R.id.applyTime);
        // The 1000L factor makes the product a long, so a createDate such as 1600000000 becomes
        // 1600000000000 without overflowing int arithmetic.
        tvApplyTime.setText(TimeUtils.getMsgFormatTime3(item.getCreateDate() * 1000L));
        GlideUtils.loadRoundCorner(imageView, item.getAvatar());

        helper.getView(R.id.cvItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Category is boxed and may be null; the "type" key is then left out of the bundle
                // instead of unboxing null, which would throw.
                if (item.getCategory() != null) {
                    bundle.putInt("type", item.getCategory());
                }
                bundle.putString("jobCode", item.getJobCode());
                bundle.putString("principalCode", item.getUserCode());
                bundle.putInt("pageType", 7);
                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", DetailInfoPublishFragment.class.getCanonicalName());
                intent.putExtra("bundle", bundle);
                activity.startActivity(intent);
            }
        });
    }
}
