/*
 * Binds job-search results (RecruitJobSearchRespone.ListDTO) into the item_find_message layout,
 * showing and hiding a fixed set of its views for job postings. Shared job data comes from
 * jobRespDTO. The first non-null of four nested job DTOs, checked in a fixed order, sets the
 * salary text and the detail type. A card tap opens DetailInfoPublishFragment in ContainerActivity
 * with that type, the job code, the app user's code and a pageType that defaults to 8 and can be
 * changed with setGoType. Duration unit names are looked up in a dictionary held by
 * AppApplication.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.module.home.view.DetailInfoPublishFragment;

public class HomeCListAdapter extends BaseQuickAdapter<RecruitJobSearchRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Activity that starts the detail screen.
     */
    private Activity context;
    /**
     * Sent as "pageType" and read at tap time, so setGoType also affects rows already bound.
     */
    private int pageBPublish = 8;

    public HomeCListAdapter(Activity context) {
        super(R.layout.item_find_message);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitJobSearchRespone.ListDTO item) {
        //工作单位
        RecyclerView rvUnit = helper.getView(R.id.rvUnit);
        // These visibilities are reset on every bind, so a recycled holder always shows salary,
        // area and unit text and hides the grid, score, work type, head count and location.
        rvUnit.setVisibility(View.GONE);
        //工作单位布局
        LinearLayout llUnit = helper.getView(R.id.llUnit);
        //位置/工价布局
        LinearLayout llArea = helper.getView(R.id.llArea);
        llArea.setVisibility(View.VISIBLE);
        //评分
        LinearLayout llScore = helper.getView(R.id.llScore);
        llScore.setVisibility(View.GONE);

        //薪资
        TextView tvSalary = helper.getView(R.id.tvSalary);
        tvSalary.setVisibility(View.VISIBLE);
        //工种
        TextView tvWorkType = helper.getView(R.id.tvWorkType);
        tvWorkType.setVisibility(View.GONE);
        //班组人数
        TextView tvPersonSum = helper.getView(R.id.tvPersonSum);
        tvPersonSum.setVisibility(View.GONE);
        //地点
        TextView tvLocation = helper.getView(R.id.tvLocation);
        tvLocation.setVisibility(View.GONE);
        //工作单位text，有且只有一条
        TextView tvUnit = helper.getView(R.id.tvUnit);
        tvUnit.setVisibility(View.VISIBLE);

        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        if (item.getJobRespDTO() != null) {
            GlideUtils.loadCircle(ivAvatar, item.getJobRespDTO().getAvatar());
            //title
            helper.setText(R.id.tvTitle, "招" + item.getJobRespDTO().getTitle());
            // A null city name becomes an empty string, so the area then shows only the province.
            helper.setText(R.id.tvArea, item.getJobRespDTO().getProvinceName() + (item.getJobRespDTO().getCityName() == null ? "" : item.getJobRespDTO().getCityName()));
            // The unit block is shown only for a non-empty principal name, and tvUnit holds that
            // single name.
            if (!TextUtils.isEmpty(item.getJobRespDTO().getPrincipalName())) {
                tvUnit.setText(item.getJobRespDTO().getPrincipalName());
                llUnit.setVisibility(View.VISIBLE);
            } else {
                //单位为空
                llUnit.setVisibility(View.GONE);
            }
        }


        // Stays 0 when none of the four nested DTOs is present, and a tap still sends that 0.
        int type = 0;//100：工程项目招聘，201：企业参建，202：匠人招标，300：管理岗位招标

        //设置详情type
        if (item.getClassJobRespDTO() != null) {//工程项目招聘
            // Example: quantity 100, unit "m", price 5, duration 30 and unit "天" give "100m  5元/m
            // 30天".
            helper.setText(R.id.tvSalary, item.getClassJobRespDTO().getProjectQuantity() +
                    item.getClassJobRespDTO().getProjectUnitCn() + "  " +
                    item.getClassJobRespDTO().getUnitPrice() + "元/" + item.getClassJobRespDTO().getProjectUnitCn() +
                    "  " + item.getClassJobRespDTO().getDuration() + item.getClassJobRespDTO().getDurationUnitCn());


            type = 100;
            String classJobCode = item.getClassJobRespDTO().getClassJobCode();

        } else if (item.getManagerJobRespDTO() != null) {//管理岗位招聘

            helper.setText(R.id.tvSalary, item.getManagerJobRespDTO().getMinSalary() + "-" + item.getManagerJobRespDTO().getMaxSalary() + "元");
            type = 300;
            String managerJobCode = item.getManagerJobRespDTO().getManagerJobCode();

        } else if (item.getContractedJobRespDTO() != null) {//企业参建

            helper.setText(R.id.tvSalary, item.getContractedJobRespDTO().getProjectQuantity() +
                    item.getContractedJobRespDTO().getProjectUnitCn() + "  " +
                    item.getContractedJobRespDTO().getUnitPrice() + "元/" + item.getContractedJobRespDTO().getProjectUnitCn() +
                    "  " + item.getContractedJobRespDTO().getDuration() + item.getContractedJobRespDTO().getDurationUnitCn());
            type = 201;
            String groupsCode = item.getContractedJobRespDTO().getGroupsCode();

        } else if (item.getPartTimeDailyJobRespDTO() != null) {//匠人招标
            // Only this branch turns its duration unit code into text through queryDurationUnit;
            // the others use the ready-made Cn text.
            helper.setText(R.id.tvSalary, item.getPartTimeDailyJobRespDTO().getDailySalary() + "元/天  " +
                    item.getPartTimeDailyJobRespDTO().getDuration() + queryDurationUnit(item.getPartTimeDailyJobRespDTO().getDurationUnit()));
            type = 202;
            String dailyJobCode = item.getPartTimeDailyJobRespDTO().getDailyJobCode();
        }
        // Copied to an effectively final local so the anonymous listener can capture it.
        int finalType = type;
        CardView cvItem = helper.getView(R.id.cvItem);
        cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("type", finalType);
                if (item.getJobRespDTO() != null) {
                    b.putString("jobCode", item.getJobRespDTO().getJobCode());
                    // jobCode and principalCode are added only when jobRespDTO exists;
                    // principalCode comes from AppApplication.getUserCode(), not from the item.
                    b.putString("principalCode", AppApplication.getInstance().getUserCode());
                }
                b.putInt("pageType", pageBPublish);

                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", DetailInfoPublishFragment.class.getCanonicalName());
                intent.putExtra("bundle", b);
                context.startActivity(intent);

            }
        });

    }

    //日期显示，根据code返回相应地单位
    public String queryDurationUnit(String durationUnit) {
        // Returns "" for a null code or no match. With several matches the last name wins, except
        // that a match named "月" returns "个月" at once.
        String unit = "";
        if (durationUnit != null) {
            // The dictionary is read from the application instance on each call, so its list must
            // be loaded before rows are bound.
            for (DictionaryResponse.ListDTO dictionary : AppApplication.getInstance().getDictionaryUnitDurationResponse().getList()) {
                if (durationUnit.equals(dictionary.getDictionaryCode())) {//月份组装
                    if ("月".equals(dictionary.getName()))
                        return "个" + dictionary.getName();
                    unit = dictionary.getName();
                }
            }
        }
        return unit;
    }

    //工程量单位，根据code返回相应的名字
    public String querytEngineeringAmoutUnit(String engineeringAmoutUnit) {
        // Same lookup against the engineering-amount dictionary: "" for a null code or no match,
        // otherwise the name of the last matching entry.
        String unit = "";
        if (engineeringAmoutUnit != null) {
            for (DictionaryResponse.ListDTO dictionary : AppApplication.getInstance().getDictionaryUnitEngineeringAmoutResponse().getList()) {
                if (engineeringAmoutUnit.equals(dictionary.getDictionaryCode()))
                    unit = dictionary.getName();
            }
        }
        return unit;
    }

    /**
     * Sets the pageType that later taps send.
     */
    public void setGoType(int type) {
        pageBPublish = type;
    }
}
