/*
 * Binds one worker row in a node-based list and wires a tap on it to open a detail screen. convert
 * casts the node to WorkerNode, shows the user name and picks a background by whether the node is
 * last. It then uses the group code and the dismissed flag to decide whether the row gets a click
 * listener. go builds that listener, which packs the row's codes into a Bundle and starts
 * ContainerActivity hosting BDetailInfoFragment.
 */
package com.cylavo.worker.module.me.adapter.provider;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.MyWorkerResponse;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;
import com.cylavo.worker.module.me.adapter.node.WorkerNode;

public class WorkerProvider extends BaseNodeProvider {
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast throws ClassCastException if a node of any other class is routed to this
        // provider.
        WorkerNode entity = (WorkerNode) data;
        LinearLayout lll = (LinearLayout) helper.findView(R.id.lll);
        helper.setText(R.id.tvTitle, entity.getData().getUserName());
        TextView tvTip = (TextView) helper.findView(R.id.tvTip);
        ImageView ivGo = (ImageView) helper.findView(R.id.ivGo);
        // The last row gets shape_bg_shadow_button and every other row gets shape_bg_shadow_2.
        if (entity.isLast()) {
            lll.setBackgroundResource(R.drawable.shape_bg_shadow_button);
        } else {
            lll.setBackgroundResource(R.drawable.shape_bg_shadow_2);
        }
        if (!TextUtils.isEmpty(entity.getData().getGroupsCode())) {
            // A dismissed group shows a tip, hides the arrow and sets the listener to null,
            // because view holders are recycled and a listener set for an earlier row would
            // otherwise stay attached.
            if (entity.getData().getGroupsDismiss()) {
                tvTip.setText("班组已解散");
                ivGo.setVisibility(View.GONE);
                helper.getView(R.id.ll).setOnClickListener(null);
            } else {
                // The tip is reset to empty so a recycled holder does not keep the dismissed text
                // from another row.
                tvTip.setText("");
                ivGo.setVisibility(View.VISIBLE);
                go(helper, entity.getData());
            }
        } else {
            tvTip.setText("");
            ivGo.setVisibility(View.VISIBLE);
            go(helper, entity.getData());
        }
    }

    /**
     * The listener captures item at bind time, and each rebind replaces it with one for the new
     * item.
     */
    public void go(BaseViewHolder  helper,MyWorkerResponse.ListDTO item) {
        helper.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("jobCode", item.getJobCode());
                bundle.putString("principalCode", item.getUserCode());
                bundle.putString("hireCode", item.getHireCode());
                bundle.putString("programCode", item.getProgramCode());
                bundle.putInt("pageType", 1);
                // With a group code, "type" is set to 100 and the group code goes in
                // groupAndUserCode; with an empty code, "type" is left unset and the user code is
                // used instead.
                if (!TextUtils.isEmpty(item.getGroupsCode())) {
                    bundle.putInt("type", 100);
                    bundle.putString("groupAndUserCode", item.getGroupsCode());
                } else {
                    bundle.putString("groupAndUserCode", item.getUserCode());
                }
                // The target fragment is named by its canonical class name under "fragment", and
                // its arguments go under "bundle".
                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", BDetailInfoFragment.class.getCanonicalName());
                intent.putExtra("bundle", bundle);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * BaseNodeProvider uses this constant to route items of view type 2 to this provider.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_recruit;
    }
}
