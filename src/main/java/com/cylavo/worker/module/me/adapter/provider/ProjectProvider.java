/*
 * Renders project headers in the worker list and loads each project's workers the first time the
 * header is opened. convert shows the project name with its hire count and sets the arrow and the
 * card background from the expanded state. Every toggle carries payload 110, which makes the
 * partial convert animate the arrow. onClick fills the request held by the MyWorkerViewModel
 * passed to the constructor, fetches the workers, turns them into WorkerNode children and only
 * then expands the header.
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
import com.cylavo.worker.bean.respone.MyWorkerResponse;
import com.cylavo.worker.module.me.adapter.node.ProjectNode;
import com.cylavo.worker.module.me.adapter.node.WorkerNode;
import com.cylavo.worker.module.me.vm.MyWorkerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目的提供者
 */
public class ProjectProvider extends BaseNodeProvider {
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
        ProjectNode entity = (ProjectNode) data;
        // The label is the name followed by the hire count in brackets, so a project named Site A
        // with 12 hires reads "Site A(12)".
        helper.setText(R.id.tvSelect,entity.getProgram().getName() +"("+ entity.getProgram().getHireCount()+")");
        helper.setImageResource(R.id.ivPull,R.mipmap.im_pull_show);
        setArrowSpin(helper, entity, false);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data, @NonNull List<?> payloads) {
        ProjectNode entity = (ProjectNode) data;
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, entity, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder helper, ProjectNode data, boolean isAnimate) {
        ImageView imageView = (ImageView) helper.getView(R.id.ivPull);
        if (data.isExpanded()) {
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
        // The header background follows the same state, with one drawable while expanded and
        // another while collapsed. It is reset on every call so recycled headers match their node.
        if (data.isExpanded()){
            helper.setBackgroundResource(R.id.rlSelect, R.drawable.shape_bg_shadow_top);
        }else {
            helper.setBackgroundResource(R.id.rlSelect, R.drawable.shape_bg_shadow);
        }
    }



    /**
     * Supplies the request object and fetch method that onClick uses; every header bound by this
     * provider shares it.
     */
    public MyWorkerViewModel workerViewModel;
    public ProjectProvider(MyWorkerViewModel vm) {
        workerViewModel=vm;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {

        BaseNode entity = getAdapter().getData().get(position);
        // Only project headers load lazily; any other node found at the position is toggled
        // directly in the final else branch.
        if (entity instanceof ProjectNode){
            ProjectNode ddd=(ProjectNode)entity;
            // 子节点未加载时先请求该项目的工人列表，再展开
            if (ddd.getChildNode()==null){

                KLog.d("ProjectProvider","childNode-:::"+ddd.getChildNode());
                // The request object is shared, so its program code is overwritten before each
                // fetch and the request carries the code from this tap.
                workerViewModel.myWorkerRequest.setProgramCode(ddd.getProgram().getProgramCode());
                // A page size of 10000 is requested because the group is filled from this single
                // response and no further page is ever fetched.
                workerViewModel.myWorkerRequest.setPageSize(10000);
                workerViewModel.getProjectAdapter(new HttpResultListener<MyWorkerResponse>() {
                    @Override
                    public void get(BaseResponse<MyWorkerResponse> response) {
                        // If two taps send two requests before the first reply arrives, the later
                        // reply finds children already set and leaves them in place.
                        if (ddd.getChildNode() != null) {
                            return;
                        }
                        List<BaseNode> tList = new ArrayList<>();
                        // Only the final worker is marked last: with three workers, indexes 0 and
                        // 1 get false and index 2 gets true. An empty reply gives an empty but
                        // non-null child list, so the next tap only toggles the header.
                        for (int i = 0; i <response.getData().getList().size() ; i++) {
                            WorkerNode workerNode = new WorkerNode(response.getData().getList().get(i));
                            if (i==response.getData().getList().size()-1) {
                                workerNode.setLast(true);
                            }else{
                                workerNode.setLast(false);
                            }
                            tList.add(workerNode);
                        }
                        ddd.setChildNode(tList);

                        // The position is looked up again because rows above may have expanded or
                        // collapsed while the request ran. A header that is no longer in the data
                        // is not expanded.
                        int current = getAdapter().getData().indexOf(ddd);
                        if (current >= 0) {
                            getAdapter().expandOrCollapse(current, true, true, 110);
                        }
                    }

                    // Neither other nor error sets the children, so they stay null and the next
                    // tap sends the request again.
                    @Override
                    public void other(BaseResponse<MyWorkerResponse> response) {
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
