/*
 * Binds each worker entry to a row showing the user name, and wires the row to open a detail page
 * unless the entry belongs to a dismissed group. convert decides the row state from the group code
 * and the dismiss flag. go builds a Bundle and starts ContainerActivity with BDetailInfoFragment.
 * A group entry passes type 100 and its group code as groupAndUserCode. Any other entry passes its
 * user code there and sets no type.
 */
package com.cylavo.worker.module.me.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.MyWorkerResponse;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;

/**
 * 我的工人列表
 */
public class MyWorkerAdapter extends BaseQuickAdapter<MyWorkerResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {
    /**
     * Activity that starts the detail screen.
     */
    private Activity activity;

    public MyWorkerAdapter(Activity activity) {
        super(R.layout.item_my_recruit);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkerResponse.ListDTO item) {
        helper.setText(R.id.tvTitle, item.getUserName());
        TextView tvTip = helper.findView(R.id.tvTip);
        ImageView ivGo = helper.findView(R.id.ivGo);
        // A null or empty group code means a one-to-one entry. Both branches that call go also
        // clear the tip and show the arrow, because a recycled row may still carry the 已解散 state.
        if (!TextUtils.isEmpty(item.getGroupsCode())) {
            // A dismissed group shows 已解散 and hides the arrow. go is not called for it, so the
            // row's click handler is cleared here.
            if (item.getGroupsDismiss()) {
                tvTip.setText("已解散");
                ivGo.setVisibility(View.GONE);
                helper.getView(R.id.ll).setOnClickListener(null);
            } else {
                tvTip.setText("");
                ivGo.setVisibility(View.VISIBLE);
                go(helper, item);
            }
        } else {
            tvTip.setText("");
            ivGo.setVisibility(View.VISIBLE);
            go(helper, item);
        }

    }

    /**
     * Replaces the row's click listener. The tap uses the item captured at bind time.
     */
    public void go(BaseViewHolder helper, MyWorkerResponse.ListDTO item) {
        LinearLayout llAll = helper.getView(R.id.ll);
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("jobCode", item.getJobCode());
                // principalCode carries the worker's user code.
                bundle.putString("principalCode", item.getUserCode());
                bundle.putString("hireCode", item.getHireCode());
                bundle.putString("programCode", item.getProgramCode());
                // pageType 1 is fixed for every row of this list.
                bundle.putInt("pageType", 1);
                if (!TextUtils.isEmpty(item.getGroupsCode())) {
                    bundle.putInt("type", 100);//群聊
                    bundle.putString("groupAndUserCode", item.getGroupsCode());
                } else {
                    bundle.putString("groupAndUserCode", item.getUserCode());
                }
                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", BDetailInfoFragment.class.getCanonicalName());
                intent.putExtra("bundle", bundle);
                activity.startActivity(intent);
            }
        });
    }

}
