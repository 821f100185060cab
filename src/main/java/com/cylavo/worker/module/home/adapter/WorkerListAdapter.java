/*
 * Binds team member entries to item_manager_search rows, showing or hiding optional parts for each
 * entry. Tapping a card opens a ContainerActivity that hosts BDetailInfoFragment, started from the
 * Activity passed to the constructor, with the member's user code as an argument.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;

public class WorkerListAdapter extends BaseQuickAdapter<ClassMemberResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * The activity is kept because startActivity is called on it when a card is tapped.
     */
    public WorkerListAdapter(Activity context) {
        super(R.layout.item_manager_search);
        this.context = context;
    }

    private Activity context;


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassMemberResponse.ListDTO item) {
        ImageView ivAvatar = baseViewHolder.getView(R.id.ivAvatar);
        TextView tvTip = baseViewHolder.getView(R.id.tvTip);
        TextView tvWorkSum = baseViewHolder.getView(R.id.tvWorkSum);
        TextView tvWorkLocation = baseViewHolder.getView(R.id.tvWorkLocation);
        TextView tvWorkType = baseViewHolder.getView(R.id.tvWorkType);
        // The work count is hidden on every row and never filled in here.
        tvWorkSum.setVisibility(View.GONE);

        GlideUtils.loadRoundCorner(ivAvatar, item.getAvatar(), R.mipmap.ic_avatar);
        baseViewHolder.setText(R.id.tvTitle, item.getName());

        // Each optional view is set to VISIBLE or GONE in both branches because rows are recycled;
        // setting it in only one branch would leave a previous member's badge or text showing.
        if (item.getIsLeader()) {
            tvTip.setVisibility(View.VISIBLE);
        }else{
            tvTip.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getWorkerTypeName()))  {
            tvWorkType.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tvWorkType, item.getWorkerTypeName());
        }else{
            tvWorkType.setVisibility(View.GONE);
        }

        // Location shows only when the province is non-empty and joins province and city with no
        // separator, so X and Y give XY.
        if (!TextUtils.isEmpty(item.getProvinceName())) {
            tvWorkLocation.setVisibility(View.VISIBLE);
            tvWorkLocation.setText(item.getProvinceName() + item.getCityName());
        }else{
            tvWorkLocation.setVisibility(View.GONE);
        }

        baseViewHolder.setText(R.id.tvWorkScore, "评分" + item.getScore());

        CardView cvItem = baseViewHolder.getView(R.id.cvItem);
        cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type 200, pageType 9 and the user code under groupAndUserCode are the fragment's
                // arguments; the fragment's class name and this bundle travel as the fragment and
                // bundle extras of the Intent.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 200);
                bundle.putString("groupAndUserCode", item.getUserCode());
                bundle.putInt("pageType", 9);
                Intent in = new Intent(getContext(), ContainerActivity.class);
                in.putExtra("fragment", BDetailInfoFragment.class.getCanonicalName());
                in.putExtra("bundle", bundle);
                context.startActivity(in);
            }
        });


    }
}
