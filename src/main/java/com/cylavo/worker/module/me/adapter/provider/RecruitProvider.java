/*
 * Binds job posting rows under a project header with view type 2. Each row shows a title, a status
 * label, and a background chosen by whether it is the last row in its group. Tapping the row's ll
 * view opens DetailInfoPublishFragment inside ContainerActivity for that posting.
 */
package com.cylavo.worker.module.me.adapter.provider;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.view.DetailInfoPublishFragment;
import com.cylavo.worker.module.me.adapter.node.RecruitNode;

/**
 * 我的招聘的提供者
 */
public class RecruitProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_recruit;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode o) {
        RecruitNode item = (RecruitNode) o;
        baseViewHolder.setText(R.id.tvTitle,item.getData().getTitle());
        LinearLayout layout = (LinearLayout)baseViewHolder.findView(R.id.lll);
        TextView tvTip = (TextView) baseViewHolder.getView(R.id.tvTip);
        // The label's original colours are cached in a tag on the first bind, so the fallback
        // status can restore them on a view that was recycled after being tinted gray or red.
        if (tvTip.getTag(R.id.tvTip) == null){
            tvTip.setTag(R.id.tvTip, tvTip.getTextColors());
        }
        // Status 11 shows the recruiting label in gray, 12 shows the stopped label in red, and any
        // other value shows the pending label in the cached original colours.
        if (item.getData().getStatus().intValue()==11){
           baseViewHolder.setText(R.id.tvTip,"招聘中");
            baseViewHolder.setTextColorRes(R.id.tvTip,R.color.gray);
        }else if (item.getData().getStatus().intValue()==12){
            baseViewHolder.setText(R.id.tvTip,"已停招");
            baseViewHolder.setTextColorRes(R.id.tvTip,R.color.red);
        }else {
            baseViewHolder.setText(R.id.tvTip,"待确认");
            tvTip.setTextColor((ColorStateList) tvTip.getTag(R.id.tvTip));
        }
        // The final posting of each group, as flagged by ProjectRecruitProvider, gets its own
        // background drawable, and every other posting gets the shared one.
        if (item.isLast()){
            layout.setBackgroundResource(R.drawable.shape_bg_shadow_button);
        }else {
            layout.setBackgroundResource(R.drawable.shape_bg_shadow_2);
        }



        // A new listener is set on each bind and replaces the one a recycled view held, so a tap
        // opens the posting bound most recently.
        baseViewHolder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // The bundle carries the posting's category as type, its job and principal codes,
                // and pageType 2. ContainerActivity receives the fragment by class name together
                // with this bundle.
                bundle.putInt("type",item.getData().getCategory());
                bundle.putString("jobCode",item.getData().getJobCode());
                bundle.putString("principalCode",item.getData().getPrincipalCode());
                bundle.putInt("pageType",2);
                Intent intent =new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment",DetailInfoPublishFragment.class.getCanonicalName());
                intent.putExtra("bundle",bundle);
                getContext().startActivity(intent);
            }
        });
    }

}
