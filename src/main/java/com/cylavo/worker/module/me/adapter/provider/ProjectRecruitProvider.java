/*
 * Renders project headers in the recruitment list and loads each project's job postings the first
 * time the header is opened. convert shows the project name with its recruit count and sets the
 * arrow and the card background from the expanded state. The payload 110 that accompanies each
 * toggle makes the partial convert animate the arrow instead of rebinding the row. onClick writes
 * the program code into the request held by the MyRecruitViewModel passed to the constructor,
 * queries the postings, wraps them as RecruitNode children and expands the header only after they
 * are set.
 */
package com.cylavo.worker.module.me.adapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.module.me.adapter.node.ProjectRecuritNode;
import com.cylavo.worker.module.me.adapter.node.RecruitNode;
import com.cylavo.worker.module.me.vm.MyRecruitViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目的提供者
 */
public class ProjectRecruitProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_project_list;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        ProjectRecuritNode entity = (ProjectRecuritNode) data;
        // The label is the project name followed by the recruit count in brackets, so a project
        // named Site A with 4 open postings reads "Site A(4)".
        helper.setText(R.id.tvSelect,entity.getProgram().getName() +"("+ entity.getProgram().getRecruitCount()+")");
        helper.setImageResource(R.id.ivPull,R.mipmap.im_pull_hide);
        // This call does not animate, so a recycled header jumps straight to the arrow angle for
        // its own node.
        setArrowSpin(helper, data, false);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // Payload 110 comes from the toggle calls in onClick; other payloads do nothing here.
            if (payload instanceof Integer && (int) payload == 110) {
                KLog.d("-----------TAG", "增量刷新，使用动画变化箭头");
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * The method casts to ProjectRecuritNode itself. It turns the arrow to 0 degrees when expanded
     * and -180 when collapsed, animating over 200 ms with deceleration when asked. It then sets
     * the background drawable that matches the same state.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        ProjectRecuritNode entity = (ProjectRecuritNode) data;
        ImageView imageView = (ImageView) helper.getView(R.id.ivPull);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(-180f).start();
            } else {
                imageView.setRotation(-180f);
            }
        }
        if (entity.isExpanded()){
            helper.setBackgroundResource(R.id.rlSelect, R.drawable.shape_bg_shadow_top);
        }else {
            helper.setBackgroundResource(R.id.rlSelect, R.drawable.shape_bg_shadow);
        }
    }



    /**
     * Holds the shared request object and query method that onClick fills and calls for every
     * header this provider binds.
     */
    public MyRecruitViewModel model;
    public ProjectRecruitProvider(MyRecruitViewModel vm) {
        model=vm;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {

        BaseNode entity = getAdapter().getData().get(position);
        if (entity instanceof ProjectRecuritNode){
            ProjectRecuritNode ddd=(ProjectRecuritNode)entity;
            // 子节点未加载时先请求该项目的招聘列表，再展开
            if (ddd.getChildNode()==null){

                // The shared request keeps whatever was written last, so the program code is set
                // immediately before each query.
                model.recruitJobQuery.setProgramCode(ddd.getProgram().getProgramCode());
                // A page size of 10000 is requested because the group is built from this one
                // response and no further page is fetched.
                model.recruitJobQuery.setPageSize(10000);
                KLog.d("ProjectProvider","childNode-:::"+ddd.getChildNode());
                model.queryRecruitJob(new HttpResultListener<RecruitJobQueryRespone>() {
                    @Override
                    public void get(BaseResponse<RecruitJobQueryRespone> response) {
                        // A second reply for the same header, caused by a double tap, finds the
                        // children already set and returns without replacing them.
                        if (ddd.getChildNode() != null) {
                            return;
                        }
                        List<BaseNode> tList = new ArrayList<>();
                        // Only the last posting is marked last: for two postings, index 0 gets
                        // false and index 1 gets true. The RecruitProvider background depends on
                        // this flag. No postings gives an empty, non-null list, so later taps
                        // toggle without querying again.
                        for (int i = 0; i <response.getData().getList().size() ; i++) {
                            RecruitNode recruitNode = new RecruitNode(response.getData().getList().get(i));
                            if (i==response.getData().getList().size()-1) {
                                recruitNode.setLast(true);
                            }else{
                                recruitNode.setLast(false);
                            }
                            tList.add(recruitNode);
                        }
                        ddd.setChildNode(tList);

                        // The index is found again because the list may have shifted while the
                        // query ran. A header that has been removed is skipped.
                        int currentPosition = getAdapter().getData().indexOf(ddd);
                        if (currentPosition >= 0) {
                            getAdapter().expandOrCollapse(currentPosition, true, true, 110);
                        }
                    }
                    // A failed or non-success reply leaves the children null, so the next tap
                    // retries the query.
                    @Override
                    public void other(BaseResponse<RecruitJobQueryRespone> response) {
                        super.other(response);
                    }

                    @Override
                    public void error(ResponseThrowable error) {
                        super.error(error);
                    }
                });
            }else {
                getAdapter().expandOrCollapse(position, true, true, 110);
            }
        }else {
            KLog.d("ProjectProvider","childNode-:::"+"-------"+position);
            getAdapter().expandOrCollapse(position, true, true, 110);
        }



    }
}
