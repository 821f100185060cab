/*
 * Renders collected workers or teams in item_my_collect rows and opens BDetailInfoFragment in
 * ContainerActivity when a row is tapped. The item's type drives both display and navigation. A
 * type of 11 shows the head count, uses the nickname alone as title and sends type 100. Any other
 * type hides the count, appends the work type to the nickname and sends type 200. In both cases
 * the collection code goes out as groupAndUserCode with pageType 4.
 */
package com.cylavo.worker.module.me.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brimetec.chat.kit.third.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.CollectB;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;

public class MyCollectBAdapter extends BaseQuickAdapter<CollectB.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Activity used to start the detail screen from a row click.
     */
    private Activity context;

    public MyCollectBAdapter(Activity context) {
        super(R.layout.item_my_collect);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectB.ListDTO item) {

        ImageView ivAvatar = (ImageView) helper.findView(R.id.ivAvatar);
        TextView tvWorkSum = (TextView) helper.findView(R.id.tvWorkSum);
        TextView tvWorkScore = (TextView) helper.findView(R.id.tvWorkScore);
        helper.setText(R.id.tvWorkType, item.getWorkerTypeName());
        // createTimestamp goes to the formatter unscaled, whereas the application-record adapters
        // multiply createDate by 1000 first.
        helper.setText(R.id.tvTime, TimeUtils.getMsgFormatTime3(item.getCreateTimestamp()));
        helper.setText(R.id.tvWorkLocation, item.getCityName());

        if (item.getType() == 11) {
            //团队
            tvWorkSum.setVisibility(View.VISIBLE);
            tvWorkSum.setText(item.getCount() + "人");
            helper.setText(R.id.tvTitle, item.getNickname());
        } else {
            tvWorkSum.setVisibility(View.GONE);
            // The empty default keeps a missing work type out of the title; the title then ends in
            // a single trailing space after the nickname.
            String workName = "";
            if (!TextUtils.isEmpty(item.getWorkerTypeName())) {
                workName = item.getWorkerTypeName();
            }
            helper.setText(R.id.tvTitle, item.getNickname() + " " + workName);
        }

        // Score is boxed; null hides the score view instead of showing a placeholder.
        if (item.getScore() != null) {
            tvWorkScore.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvWorkScore, "评分" + item.getScore());
        } else {
            tvWorkScore.setVisibility(View.GONE);
        }

        GlideUtils.loadRoundCorner(ivAvatar, item.getAvatar(), R.mipmap.ic_avatar);

        helper.findView(R.id.cvItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both branches send the same collection code; only the type value, 100 or 200,
                // differs.
                if (item.getType() == 11) {
                    bundle.putInt("type", 100);
                    bundle.putString("groupAndUserCode", item.getCollectionCode());
                } else {
                    bundle.putInt("type", 200);
                    bundle.putString("groupAndUserCode", item.getCollectionCode());
                }
                bundle.putInt("pageType", 4);
                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", BDetailInfoFragment.class.getCanonicalName());
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }
        });
    }
}
