/*
 * Binds recruitment-query rows (RecruitQueryRespone.ListDTO) into the item_find_message layout for
 * a paged list. The item's objectType and postType pick one of three arrangements of work type,
 * enterprise grid, head count and score. Rows whose isHireRead flag is 11 show an animated tip
 * icon, and a tap on them goes to an optional TipApplicationListener instead of navigating. Any
 * other tap opens BDetailInfoFragment in ContainerActivity with a bundle holding a detail type,
 * the group or user code, pageType 4 and, if setSelectJob was called first, the selected job.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.ScoreView;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.bean.respone.RecruitQueryRespone;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;

public class HomeBListAdapter extends BaseQuickAdapter<RecruitQueryRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Activity that starts the detail screen, set once in the constructor.
     */
    private Activity context;
    /**
     * Optional; while it is null, taps on flagged rows do nothing.
     */
    TipApplicationListener tipApplicationListener;
    /**
     * Read when a row is tapped, not when it is bound, so a later setSelectJob call also affects
     * rows already on screen.
     */
    private RecruitJobQueryRespone.ListDTO selectJob;

    public HomeBListAdapter(Activity context) {
        super(R.layout.item_find_message);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitQueryRespone.ListDTO item) {

        // Holders are recycled, so each visibility below is set on every bind rather than left to
        // the layout's defaults.
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        ImageView ivTip = helper.getView(R.id.ivTip);
        LinearLayout llContent = helper.getView(R.id.llContent);

        //头像
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        //title
        helper.setText(R.id.tvTitle, item.getName());

        //工作单位、企业参建
        RecyclerView rvUnit = helper.getView(R.id.rvUnit);
        LinearLayout llUnit = helper.getView(R.id.llUnit);

        //特殊工种
        TextView tvSpecialWorkType = helper.getView(R.id.tvSpecialWorkType);
        //工种
        TextView tvWorkType = helper.getView(R.id.tvWorkType);
        //分数
        LinearLayout llScore = helper.getView(R.id.llScore);
        //班组人数
        TextView tvPersonSum = helper.getView(R.id.tvPersonSum);
        // Head count is written for every item but is made visible only in the objectType 12
        // branch.
        tvPersonSum.setText(item.getGroupsNum() + "人");
        //位置
        helper.setText(R.id.tvLocation, item.getProvinceName() + item.getCityName());
        ScoreView svScore = helper.getView(R.id.scoreView);
        svScore.setScore(item.getScore());


        //设置招聘处理简历查看
        if (item.getIsHireRead() != null && item.getIsHireRead() == 11) {
            ivTip.setVisibility(View.VISIBLE);
            ivTip.setImageResource(R.drawable.anim_tip);
            // The cast holds because anim_tip was set as the image just above; the animation is
            // started again on each bind.
            AnimationDrawable awesomeAnim = (AnimationDrawable) ivTip.getDrawable();
            awesomeAnim.start();
        }else {
            ivTip.setVisibility(View.GONE);
        }


        // objectType 12 is tested first, so it wins even when postType is also 12.
        if (item.getObjectType() != null && item.getObjectType() == 12) {//班组长
            if(item.getEnterpriseList()!=null&&item.getEnterpriseList().size()>0){
                //展示工作单位
                rvUnit.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                HomeUnitAdapter homeUnitAdapter = new HomeUnitAdapter();
                rvUnit.setAdapter(homeUnitAdapter);
                llUnit.setVisibility(View.VISIBLE);
                llScore.setVisibility(View.VISIBLE);
                homeUnitAdapter.setNewData(item.getEnterpriseList());
            }else {
                llUnit.setVisibility(View.GONE);
            }
            //工种
            tvWorkType.setText(item.getWorkerTypeName());
            //特殊工种
            tvSpecialWorkType.setVisibility(View.GONE);
            //班组人数显示
            tvPersonSum.setVisibility(View.VISIBLE);
            //评分显示
            llScore.setVisibility(View.VISIBLE);
        } else if (item.getPostType() == 12) {//一般员工
            //工种 == 岗位
            tvWorkType.setText(item.getPostName());
            //工作单位
            llUnit.setVisibility(View.GONE);
            //特殊工种
            if (item.getSpecialWorkerType() != null && item.getSpecialWorkerType()) {
                tvSpecialWorkType.setVisibility(View.VISIBLE);
            } else {
                tvSpecialWorkType.setVisibility(View.GONE);
            }
            //班组人数
            tvPersonSum.setVisibility(View.GONE);
            //评分显示
            llScore.setVisibility(View.VISIBLE);
        } else {//一般工匠
            //工种
            tvWorkType.setText(item.getWorkerTypeName());
            //特殊工种
            tvSpecialWorkType.setVisibility(View.GONE);
            //班组人数
            tvPersonSum.setVisibility(View.GONE);
            // Same enterprise grid as the objectType 12 branch; it is hidden when the list is null
            // or empty.
            if(item.getEnterpriseList()!=null&&item.getEnterpriseList().size()>0){
                rvUnit.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                HomeUnitAdapter homeUnitAdapter = new HomeUnitAdapter();
                rvUnit.setAdapter(homeUnitAdapter);
                llUnit.setVisibility(View.VISIBLE);
                llScore.setVisibility(View.VISIBLE);
                homeUnitAdapter.setNewData(item.getEnterpriseList());
            }else {
                llUnit.setVisibility(View.GONE);
            }
        }

        // The listener is replaced on every bind and captures this item, so a tap acts on the item
        // currently in the holder.
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.getIsHireRead() != null && item.getIsHireRead() == 11) {
                    //招聘查看我的回复信息
                    if (tipApplicationListener != null) {
                        tipApplicationListener.onItem(item, ivTip);
                    }
                } else {
                    //求聘信息详情
                    Bundle b = new Bundle();
                    // Detail type follows the bind branches. Example: objectType 5 with postType
                    // 12 gives type 300 and the user code, while objectType 12 gives 100 with the
                    // groups code.
                    if (item.getObjectType() != null && item.getObjectType() == 12) {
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
                    // With no job set, the bundle has no "selectJob" key at all.
                    if(selectJob!=null){
                        b.putParcelable("selectJob",selectJob);
                    }
                    b.putInt("pageType",4);
                    // The intent is built from the adapter's context but started from the stored
                    // Activity, with the fragment's canonical class name and the bundle as extras.
                    Intent intent = new Intent(getContext(), ContainerActivity.class);
                    intent.putExtra("fragment", BDetailInfoFragment.class.getCanonicalName());
                    intent.putExtra("bundle", b);
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * Passing null stops the job from being added to later bundles.
     */
    public void setSelectJob(RecruitJobQueryRespone.ListDTO selectJob) {
        this.selectJob = selectJob;
    }

    /**
     * Replaces any listener registered earlier.
     */
    public void setTipApplicationListener(TipApplicationListener tipApplicationListener) {
        this.tipApplicationListener = tipApplicationListener;
    }

    public interface TipApplicationListener {
        void onItem(RecruitQueryRespone.ListDTO item, ImageView ivTip);
    }


}
