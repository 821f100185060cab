/*
 * Binds application records for the B side to item_application_record rows. The worker type, head
 * count, location and score come from the group sub-record when present, otherwise from the basic
 * one, so a group always takes precedence. A tip string shared by all rows fills the description
 * slot. A tap first notifies the optional read listener and then opens BDetailInfoFragment in
 * ContainerActivity with a bundle built from the record. setTip is only read inside convert, so
 * changing it affects rows bound afterwards.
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
import com.cylavo.tobase.listener.OnReadClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;

/**
 * 应用记录：B应用记录
 */
public class MyApplicationRecordAdapter extends BaseQuickAdapter<ApplicationRecordResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private Activity activity;

    /**
     * Optional: when it is null, a tap still opens the detail screen but nobody is notified.
     */
    public void setOnReadClickListener(OnReadClickListener onReadClickListener) {
        this.onReadClickListener = onReadClickListener;
    }

    private OnReadClickListener onReadClickListener;

    public MyApplicationRecordAdapter(Activity activity) {
        super(R.layout.item_application_record);
        this.activity = activity;
    }

    /**
     * Shared by every row. Null or empty writes an empty string, so a recycled row never keeps the
     * previous text.
     */
    private String tip;

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationRecordResponse.ListDTO item) {
        helper.setText(R.id.tvTitle, item.getTitle());

        helper.setText(R.id.applyTime, TimeUtils.getMsgFormatTime3(item.getCreateDate() * 1000L));

        TextView tvWorkType = (TextView) helper.findView(R.id.tvWorkType);
        TextView tvAmount = (TextView) helper.findView(R.id.tvAmount);
        TextView tvStatus = (TextView) helper.findView(R.id.tvStatus);
        tvStatus.setVisibility(View.VISIBLE);
        View tvRead = helper.findView(R.id.tvRead);
        ImageView imageView = (ImageView) helper.findView(R.id.ivAvatar);

        // An isRead of 10 shows the tvRead marker; any other value hides it, which also resets
        // recycled rows.
        if (item.getIsRead() == 10) {
            tvRead.setVisibility(View.VISIBLE);
        } else {
            tvRead.setVisibility(View.GONE);
        }

        // When neither sub-record is present, the work type, amount, location and score views are
        // not touched in this pass.
        if (item.getGroupsRespDTO() != null) {

            if (!TextUtils.isEmpty(item.getGroupsRespDTO().getWorkerTypeName())) {
                tvWorkType.setVisibility(View.VISIBLE);
                tvWorkType.setText(item.getGroupsRespDTO().getWorkerTypeName());
            } else {
                tvWorkType.setVisibility(View.GONE);
            }

            //如果类型是团队
            if (item.getGroupsRespDTO().getGroupsNum() != null) {
                tvAmount.setVisibility(View.VISIBLE);
                // The count gets a per-person suffix, e.g. 5 becomes "5人".
                tvAmount.setText(item.getGroupsRespDTO().getGroupsNum() + "人");
            } else {
                tvAmount.setVisibility(View.GONE);
            }

            helper.setText(R.id.tvLocation, item.getGroupsRespDTO().getProvinceName() + item.getGroupsRespDTO().getCityName());
            helper.setText(R.id.tvScore, "评分" + item.getGroupsRespDTO().getScore());

        } else if (item.getBasicRespDTO() != null) {

            if (!TextUtils.isEmpty(item.getBasicRespDTO().getWorkerTypeName())) {
                tvWorkType.setVisibility(View.VISIBLE);
                tvWorkType.setText(item.getBasicRespDTO().getWorkerTypeName());
            } else {
                tvWorkType.setVisibility(View.GONE);
            }

            helper.setText(R.id.tvLocation, item.getBasicRespDTO().getProvinceName() + item.getBasicRespDTO().getCityName());
            // Basic records always hide the amount view; only group records can show a head count.
            tvAmount.setVisibility(View.GONE);
            helper.setText(R.id.tvScore, "评分" + item.getBasicRespDTO().getScore());
        }

        if (!TextUtils.isEmpty(tip)) {
            helper.setText(R.id.tvDescTip, tip);
        } else {
            helper.setText(R.id.tvDescTip, "");
        }

        GlideUtils.loadRoundCorner(imageView, item.getAvatar(),R.mipmap.ic_avatar);

        // Status 10 shows "待录用" and 11 shows "已录用"; every other value falls through to "待确认".
        if (item.getStatus() == 10) {
            helper.setText(R.id.tvStatus, "待录用");
        } else if (item.getStatus() == 11) {
            helper.setText(R.id.tvStatus, "已录用");
        } else {
            helper.setText(R.id.tvStatus, "待确认");
        }

        helper.getView(R.id.cvItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the detail screen is launched, with the adapter
                // position read at tap time.
                if (onReadClickListener != null) {
                    onReadClickListener.onItemClick(v, helper.getAdapterPosition());
                }
                Bundle bundle = new Bundle();
                if (item.getCategory() != null) {
                    bundle.putInt("type", item.getCategory());
                }
                bundle.putInt("pageType", 3);
                if (item.getProgramRespDTO() != null) {
                    bundle.putString("programCode", item.getProgramRespDTO().getProgramCode());
                }
                bundle.putString("applicantCode", item.getApplicantCode());
                bundle.putString("jobCode", item.getJobCode());
                // hireStatu carries the raw status integer, so the detail screen receives 10, 11
                // or any other value unchanged.
                bundle.putInt("hireStatu", item.getStatus());

                // groupAndUserCode holds the group code for group records and the user code for
                // basic records; only group records also send userCode separately. With neither
                // sub-record, neither key is put.
                if (item.getGroupsRespDTO() != null) {
                    bundle.putString("groupAndUserCode", item.getGroupsCode());
                    bundle.putString("userCode", item.getUserCode());
                } else if (item.getBasicRespDTO() != null) {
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
