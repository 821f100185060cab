/*
 * Binds the same recruitment-query rows into the card layout item_find_message_c. The enterprise
 * list becomes a single blue text line and the score becomes a "评分" label. objectType and postType
 * choose among three field sets, as in HomeBListAdapter. A card tap calls toGo, which builds the
 * detail bundle (type, group or user code, pageType 4) and opens BDetailInfoFragment in
 * ContainerActivity. Neither a hire-read tip nor a selected job is handled here.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.RecruitQueryRespone;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;

public class HomeBListDataAdapter extends BaseQuickAdapter<RecruitQueryRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Activity that toGo uses to start the detail screen.
     */
    private Activity context;

    public HomeBListDataAdapter(Activity context) {
        super(R.layout.item_find_message_c);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitQueryRespone.ListDTO item) {

        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        CardView cvItem = helper.getView(R.id.cvItem);

        //头像
        GlideUtils.loadRoundCorner(ivAvatar, item.getAvatar(),R.mipmap.ic_avatar);
        //title
        helper.setText(R.id.tvTitle, item.getName());

        //公司名称（隔开）
        TextView tvCompanys = helper.getView(R.id.tvCompanys);
        // The colour is set on every bind, so the company line is blue whatever the layout
        // declares.
        tvCompanys.setTextColor(Color.parseColor("#2D79F0"));
        //数量 /单位
        TextView tvAmount = helper.getView(R.id.tvAmount);
        TextView tvAmountUnit = helper.getView(R.id.tvAmountUnit);

        //时间/工期
        TextView tvTime = helper.getView(R.id.tvTime);
        // The time row is hidden for every item type in this adapter.
        tvTime.setVisibility(View.GONE);
        //评分
        TextView tvScore = helper.getView(R.id.tvScore);
        //地点
        TextView tvArea = helper.getView(R.id.tvArea);


        // objectType 12 is tested before postType, so it takes precedence when both are 12.
        if (item.getObjectType() == 12) {//班组长

            if(item.getEnterpriseList()!=null&&item.getEnterpriseList().size()>0){

                // Each name is followed by a space, so enterprises "A" and "B" give "A B ".
                StringBuilder companysName = new StringBuilder();
                for (RecruitQueryRespone.ListDTO.EnterpriseListDTO enterprise : item.getEnterpriseList()){
                    companysName.append(enterprise.getName()).append(" ");
                }
                tvCompanys.setText(companysName.toString());
                tvCompanys.setVisibility(View.VISIBLE);
            }else {
                tvCompanys.setVisibility(View.GONE);
            }

            // The amount field holds the work type name and the unit field the head count; a count
            // of 8 gives "8人".
            tvAmountUnit.setVisibility(View.VISIBLE);
            tvAmount.setText(item.getWorkerTypeName());
            tvAmountUnit.setText(item.getGroupsNum() + "人");
            tvArea.setText(item.getProvinceName() + item.getCityName());
            tvScore.setText("评分"+item.getScore());
            tvScore.setVisibility(View.VISIBLE);
        } else if (item.getPostType() == 12) {//一般员工
            // The work type name is preferred; the post name is used only when that name is null
            // or empty.
            if(TextUtils.isEmpty(item.getWorkerTypeName())){
                tvAmount.setText(item.getPostName());
            }else {
                tvAmount.setText(item.getWorkerTypeName());
            }
            tvAmountUnit.setVisibility(View.GONE);
            tvArea.setText(item.getProvinceName() + item.getCityName());
            tvScore.setVisibility(View.GONE);
            tvCompanys.setVisibility(View.GONE);
        } else {//一般工匠
            tvAmount.setText(item.getWorkerTypeName());
            tvAmountUnit.setVisibility(View.GONE);
            tvArea.setText(item.getProvinceName() + item.getCityName());
            tvScore.setText("评分"+item.getScore());
            tvScore.setVisibility(View.VISIBLE);
            // Same company line as the objectType 12 branch, hidden when the list is null or
            // empty.
            if(item.getEnterpriseList()!=null&&item.getEnterpriseList().size()>0){
                StringBuilder companysName = new StringBuilder();
                for (RecruitQueryRespone.ListDTO.EnterpriseListDTO enterprise : item.getEnterpriseList()){
                    companysName.append(enterprise.getName()).append(" ");
                }
                tvCompanys.setText(companysName.toString());
                tvCompanys.setVisibility(View.VISIBLE);
            }else {
                tvCompanys.setVisibility(View.GONE);
            }
        }

        // Each bind replaces the listener, which captures this item.
        cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGo(item);
            }
        });

    }

    /**
     * Public, so callers can open the same detail screen for an item without a tap. Type is 100
     * with the groups code for objectType 12; otherwise it is 300 for postType 12 or 200, both
     * with the user code. No selectJob is added.
     */
    public void toGo(RecruitQueryRespone.ListDTO item) {

            //求聘信息详情
            Bundle b = new Bundle();
            if (item.getObjectType() == 12) {
                b.putInt("type", 100);
                b.putString("groupAndUserCode", item.getGroupsCode());
            } else {
                if (item.getPostType() == 12) {
                    b.putInt("type", 300);
                } else {
                    b.putInt("type", 200);
                }
                b.putString("groupAndUserCode", item.getUserCode());
            }
            b.putInt("pageType",4);
            // Built from the adapter's context but started from the stored Activity, with the
            // fragment's canonical name and the bundle as extras.
            Intent intent = new Intent(getContext(), ContainerActivity.class);
            intent.putExtra("fragment", BDetailInfoFragment.class.getCanonicalName());
            intent.putExtra("bundle", b);
            context.startActivity(intent);
    }


}
