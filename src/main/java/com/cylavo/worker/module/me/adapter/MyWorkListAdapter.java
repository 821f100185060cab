/*
 * Binds each work entry of a paged list into a card, and opens a detail page when the card is
 * tapped. convert first fills the shared fields from the job part of the entry. It then takes the
 * first job variant present, checked in the order class, manager, contracted and part-time daily.
 * It fills amount and time from that variant and records a numeric type (100, 300, 201 or 202, or
 * 0 when none is present). That type and codes from the entry go into a Bundle that starts
 * ContainerActivity with DetailInfoPublishFragment. The two query methods turn unit codes into
 * display names from dictionary lists held by the application instance.
 */
package com.cylavo.worker.module.me.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.respone.MyWorkResponse;
import com.cylavo.worker.module.home.view.DetailInfoPublishFragment;

import java.util.List;

public class MyWorkListAdapter extends BaseQuickAdapter<MyWorkResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Activity used to start the detail screen; the Intent itself is built from getContext().
     */
    private Activity context;

    public MyWorkListAdapter(Activity context) {
        super(R.layout.item_find_message_c);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkResponse.ListDTO item) {
        final ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        // Stays 0 when the entry has none of the four variants, and 0 is then what the tap passes
        // as "type".
        int type = 0;
        if (item.getJobRespDTO() != null) {
            GlideUtils.loadRoundCorner(ivAvatar, item.getJobRespDTO().getAvatar());
            helper.setText(R.id.tvTitle, item.getJobRespDTO().getTitle());
            helper.setText(R.id.tvCompanys, item.getJobRespDTO().getPrincipalName());
            // Province and city names are joined with no separator, e.g. "浙江" + "杭州" gives "浙江杭州";
            // a null city adds an empty string.
            helper.setText(R.id.tvArea, item.getJobRespDTO().getProvinceName() + (item.getJobRespDTO().getCityName() == null ? "" : item.getJobRespDTO().getCityName()));
        }
        // Only the first variant found is used, so an entry that carries several is shown and
        // typed as the earliest one in this chain.
        if (item.getClassJobRespDTO() != null) {
            // The empty string forces string concatenation; quantity 50 with a unit code whose
            // dictionary name is 米 shows "50米".
            helper.setText(R.id.tvAmount, item.getClassJobRespDTO().getProjectQuantity() + "" + querytEngineeringAmoutUnit(item.getClassJobRespDTO().getProjectUnit()));
            // With unit price 30 and the same unit this shows "30元/米".
            helper.setText(R.id.tvAmountUnit, item.getClassJobRespDTO().getUnitPrice() + "元/" + querytEngineeringAmoutUnit(item.getClassJobRespDTO().getProjectUnit()));
            helper.setText(R.id.tvTime, item.getClassJobRespDTO().getDuration() + queryDurationUnit(item.getClassJobRespDTO().getDurationUnit()));
            type = 100;
        } else if (item.getManagerJobRespDTO() != null) {
            // Shows the salary range as min and max joined by a dash, e.g. "5000-8000".
            helper.setText(R.id.tvAmount, item.getManagerJobRespDTO().getMinSalary() + "-" + item.getManagerJobRespDTO().getMaxSalary());
            type = 300;
        } else if (item.getContractedJobRespDTO() != null) {
            helper.setText(R.id.tvAmount, item.getContractedJobRespDTO().getProjectQuantity() + "" + querytEngineeringAmoutUnit(item.getContractedJobRespDTO().getProjectUnit()));
            helper.setText(R.id.tvAmountUnit, item.getContractedJobRespDTO().getUnitPrice() + "元/" + querytEngineeringAmoutUnit(item.getContractedJobRespDTO().getProjectUnit()));
            helper.setText(R.id.tvTime, item.getContractedJobRespDTO().getDuration() + queryDurationUnit(item.getContractedJobRespDTO().getDurationUnit()));
            type = 201;
        } else if (item.getPartTimeDailyJobRespDTO() != null) {
            // Daily salary gets a fixed 元/天 suffix, e.g. "200元/天".
            helper.setText(R.id.tvAmount, item.getPartTimeDailyJobRespDTO().getDailySalary() + "元/天");
            helper.setText(R.id.tvTime, item.getPartTimeDailyJobRespDTO().getDuration() + queryDurationUnit(item.getPartTimeDailyJobRespDTO().getDurationUnit()));
            type = 202;
        }
        // Copied into a final local so the anonymous click listener can capture the type chosen
        // above.
        final int finalType = type;

        helper.<CardView>getView(R.id.cvItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", finalType);
                if (item.getJobRespDTO() != null) {
                    bundle.putString("jobCode", item.getJobRespDTO().getJobCode());
                    bundle.putString("principalCode", item.getJobRespDTO().getPrincipalCode());
                    bundle.putString("programCode", item.getJobRespDTO().getProgramCode());
                    // employerCode receives the same principal code as principalCode.
                    bundle.putString("employerCode", item.getJobRespDTO().getPrincipalCode());
                }
                if (item.getClassJobRespDTO() != null) {
                    // The group code is only passed for class-job entries.
                    bundle.putString("groupsCode", item.getGroupsCode());
                }
                bundle.putString("hireCode", item.getHireCode());
                // principalType 11 and pageType 6 are the same for every card in this list.
                bundle.putInt("principalType", 11);
                bundle.putInt("pageType", 6);

                Intent intent = new Intent(getContext(), ContainerActivity.class);
                // The container gets the fragment as its canonical class name and the arguments
                // under the "bundle" extra.
                intent.putExtra("fragment", DetailInfoPublishFragment.class.getCanonicalName());
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Returns the display name of a duration unit code, or "" for a null code or no match. A match
     * named 月 returns at once as "个月", so a duration of 3 shows "3个月". Any other match is kept,
     * and a later match overwrites an earlier one.
     */
    public String queryDurationUnit(String type) {
        String name = "";
        if (type != null) {
            List<DictionaryResponse.ListDTO> res = AppApplication.getInstance().getDictionaryUnitDurationResponse().getList();
            for (DictionaryResponse.ListDTO listDTO : res) {
                if (type.equals(listDTO.getDictionaryCode())) {
                    if ("月".equals(listDTO.getName())) {
                        return "个" + (listDTO.getName());
                    } else {
                        name = listDTO.getName();
                    }
                }
            }
        }
        return name;
    }

    //查询工程量
    public String querytEngineeringAmoutUnit(String type) {
        // Returns the dictionary name for an engineering amount unit code. It gives "" for a null
        // code or no match, and the last matching entry wins.
        String result = "";
        if (type != null) {
            List<DictionaryResponse.ListDTO> res = AppApplication.getInstance().getDictionaryUnitEngineeringAmoutResponse().getList();
            for (DictionaryResponse.ListDTO listDTO : res) {
                if (type.equals(listDTO.getDictionaryCode()))
                    result = listDTO.getName();
            }
        }
        return result;
    }

}
