/*
 * Lists collected items for the C side in item_my_collect rows, and a single setType value
 * switches the whole list between two shapes. With type 11, each row shows the group name over the
 * company name, and a tap opens DetailInfoPublishFragment with the category, the collection code
 * as jobCode, the user code and pageType 8. Otherwise rows show the company name and its open job
 * count, and a tap opens CompanyBDetailFragment with the collection code as userCode. The type is
 * read both when a row binds and when it is tapped.
 */
package com.cylavo.worker.module.me.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.brimetec.chat.kit.third.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.CollectC;
import com.cylavo.worker.module.home.view.CompanyBDetailFragment;
import com.cylavo.worker.module.home.view.DetailInfoPublishFragment;

public class MyCollectCAdapter extends BaseQuickAdapter<CollectC.ListDTO, BaseViewHolder> implements LoadMoreModule {
    /**
     * Defaults to 0 until setType runs, which selects the non-11 layout and navigation.
     */
    private int type;
    public void setType(int type) {
        this.type = type;
    }

    private Activity context;
    public MyCollectCAdapter(Activity context) {
        super(R.layout.item_my_collect);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectC.ListDTO item) {
        ImageView ivAvatar=(ImageView) helper.findView(R.id.ivAvatar);
        GlideUtils.loadRoundCorner(ivAvatar,item.getAvatar(),R.mipmap.ic_avatar);
        helper.setText(R.id.tvTime, TimeUtils.getMsgFormatTime3(item.getCreateTimestamp()));
        if (type== 11) {
            helper.setText(R.id.tvWorkType, item.getCompanyName());
            helper.setText(R.id.tvTitle, item.getGroupName());

        } else {
            // The job count is appended to the label, e.g. 3 gives "在招岗位：3".
            helper.setText(R.id.tvWorkType, "在招岗位："+item.getJobCount());
            helper.setText(R.id.tvTitle, item.getCompanyName());
        }

        helper.findView(R.id.cvItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field's value at tap time, so a setType call after binding changes
                // navigation even before the rows are redrawn.
                if (type == 11) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",  item.getCategory());
                    bundle.putString("jobCode", item.getCollectionCode());
                    bundle.putString("principalCode", item.getUserCode());
                    bundle.putInt("pageType", 8);
                    Intent intent=new Intent(getContext(), ContainerActivity.class);
                    intent.putExtra("fragment", DetailInfoPublishFragment.class.getCanonicalName());
                    intent.putExtra("bundle",bundle);
                    context.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userCode", item.getCollectionCode());
                    Intent intent=new Intent(getContext(), ContainerActivity.class);
                    intent.putExtra("fragment", CompanyBDetailFragment.class.getCanonicalName());
                    intent.putExtra("bundle",bundle);
                    context.startActivity(intent);
                }
            }
        });
    }
}
