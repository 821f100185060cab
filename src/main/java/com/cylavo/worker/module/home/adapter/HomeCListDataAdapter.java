/*
 * Binds job-search results into the card layout item_find_message_c. Title, company and area come
 * from jobRespDTO. Amount, unit price and duration come from the first present of four nested job
 * DTOs. Unit codes become text locally by stripping "W_", with no dictionary lookup. A card tap
 * opens DetailInfoPublishFragment in ContainerActivity with the detail type, the job code, the app
 * user's code and a pageType that defaults to 8 and is set by setGoType.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.module.home.view.DetailInfoPublishFragment;

public class HomeCListDataAdapter extends BaseQuickAdapter<RecruitJobSearchRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Activity that starts the detail screen.
     */
    private Activity context;
    /**
     * Sent as "pageType" and read at tap time, so setGoType also affects rows already bound.
     */
    private int pageBPublish = 8;

    public HomeCListDataAdapter(Activity context) {
        super(R.layout.item_find_message_c);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitJobSearchRespone.ListDTO item) {

        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        if (item.getJobRespDTO() != null) {
            GlideUtils.loadRoundCorner(ivAvatar, item.getJobRespDTO().getAvatar(),R.mipmap.ic_avatar);
            //title
            helper.setText(R.id.tvTitle, "招"+item.getJobRespDTO().getTitle());
            //公司名称
            helper.setText(R.id.tvCompanys, item.getJobRespDTO().getPrincipalName());
            //地点
            helper.setText(R.id.tvArea, item.getJobRespDTO().getProvinceName() + (item.getJobRespDTO().getCityName() == null ? "" : item.getJobRespDTO().getCityName()));
        } else {
            // The texts are blanked when jobRespDTO is absent, so a recycled card keeps nothing
            // from an earlier item.
            helper.setText(R.id.tvTitle, "");
            helper.setText(R.id.tvCompanys, "");
            helper.setText(R.id.tvArea, "");
        }

        // Remains 0 when no nested DTO is present, and that 0 is still sent on tap.
        int type = 0;//100：工程项目招聘，201：企业参建，202：匠人招标，300：管理岗位招标

        //设置详情type
        if (item.getClassJobRespDTO() != null) {//工程项目招聘
            // Example: quantity 30 with unit code "W_m" gives "30m", and a unit price of 5 then
            // gives "5元/m".
            helper.setText(R.id.tvAmount, item.getClassJobRespDTO().getProjectQuantity()+querytEngineeringAmoutUnit(item.getClassJobRespDTO().getProjectUnitCn()));
            helper.setText(R.id.tvAmountUnit,item.getClassJobRespDTO().getUnitPrice() + "元/" +querytEngineeringAmoutUnit(item.getClassJobRespDTO().getProjectUnitCn()));
            // A duration of 2 with unit code "W_月" becomes "2个月" through queryDurationUnit.
            helper.setText(R.id.tvTime, item.getClassJobRespDTO().getDuration()+queryDurationUnit( item.getClassJobRespDTO().getDurationUnitCn()));
            type = 100;

        } else if (item.getManagerJobRespDTO() != null) {//管理岗位招聘
            // Manager jobs put a salary range in the amount field and blank the other two fields.
            helper.setText(R.id.tvAmount, item.getManagerJobRespDTO().getMinSalary() + "-" + item.getManagerJobRespDTO().getMaxSalary() + "元");
            helper.setText(R.id.tvAmountUnit, "");
            helper.setText(R.id.tvTime, "");
            type = 300;

        } else if (item.getContractedJobRespDTO() != null) {//企业参建

            helper.setText(R.id.tvAmount, item.getContractedJobRespDTO().getProjectQuantity() +querytEngineeringAmoutUnit( item.getContractedJobRespDTO().getProjectUnitCn()));
            helper.setText(R.id.tvAmountUnit,item.getContractedJobRespDTO().getUnitPrice() + "元/" + querytEngineeringAmoutUnit(item.getContractedJobRespDTO().getProjectUnitCn()));
            helper.setText(R.id.tvTime, item.getContractedJobRespDTO().getDuration() + queryDurationUnit(item.getContractedJobRespDTO().getDurationUnitCn()));

            type = 201;

        } else if (item.getPartTimeDailyJobRespDTO() != null) {//匠人招标
            helper.setText(R.id.tvAmount, item.getPartTimeDailyJobRespDTO().getDailySalary() + "元/天");
            helper.setText(R.id.tvAmountUnit, "");
            // This branch passes getDurationUnitCn to the local stripping helper, where
            // HomeCListAdapter passes getDurationUnit to a dictionary lookup.
            helper.setText(R.id.tvTime, item.getPartTimeDailyJobRespDTO().getDuration()+queryDurationUnit(item.getPartTimeDailyJobRespDTO().getDurationUnitCn()));
            type = 202;
        } else {
            helper.setText(R.id.tvAmount, "");
            helper.setText(R.id.tvAmountUnit, "");
            helper.setText(R.id.tvTime, "");
        }
        // Effectively final copy so the anonymous listener can capture it.
        int finalType = type;
        CardView cvItem = helper.getView(R.id.cvItem);
        cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("type", finalType);
                // jobCode and principalCode are added only when jobRespDTO exists; principalCode
                // comes from AppApplication, not from the item.
                if (item.getJobRespDTO() != null) {
                    b.putString("jobCode", item.getJobRespDTO().getJobCode());
                    b.putString("principalCode", AppApplication.getInstance().getUserCode());
                }
                b.putInt("pageType",pageBPublish);

                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", DetailInfoPublishFragment.class.getCanonicalName());
                intent.putExtra("bundle",b);
                context.startActivity(intent);

            }
        });

    }

    //日期显示，去掉code前缀得到单位
    public String queryDurationUnit(String durationUnit) {
        // Null or empty input gives "". replace removes every "W_", not only a leading one, and a
        // result of exactly "月" gets the prefix "个".
        String unit = "";
        if (TextUtils.isEmpty(durationUnit))
            return unit;
        unit = durationUnit.replace("W_", "");
        if("月".equals(unit)){
            return "个" + unit;
        }
        return unit;
    }
    //工程量单位，去掉code前缀得到名字
    public String querytEngineeringAmoutUnit(String engineeringAmoutUnit){
        // Removes every "W_" from the code; null or empty input gives "".
        String unit = "";
        if(!TextUtils.isEmpty(engineeringAmoutUnit))
            unit = engineeringAmoutUnit.replace("W_", "");
        return unit;
    }

    /**
     * Sets the pageType that later taps send.
     */
    public void setGoType(int type){
        pageBPublish = type;
    }
}
