/*
 * Shows a paged list of workers for one project code and set of dates, lets the user select some
 * or all of them, pick one rating from a radio group and submit a single batch evaluation. Every
 * load goes through the view model's shared queryEvaluationRequest: fresh loads set page 1, and
 * load-more sets the page after the last response's page. The response observer replaces the
 * adapter data for page 1 and appends it for other pages. The radio group writes score and rgTip,
 * and the submit button reads them, refusing to go on while score is still -1. After a successful
 * batch the rating and counters are reset, page 1 is reloaded and an update event is posted on
 * LiveEventBus.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.attendance.BatchEvaluateRequest;
import com.cylavo.worker.bean.respone.attendance.QueryEvaluationResponse;
import com.cylavo.worker.databinding.FragmentBatchEvaluteBinding;
import com.cylavo.worker.dialog.BottomEvaluateWayDialog;
import com.cylavo.worker.module.me.adapter.BathEvaluteSelectAdapter;
import com.cylavo.worker.module.me.vm.BatchEvaluteModel;

import java.util.ArrayList;
import java.util.List;

public class BatchEvaluteFragment extends BaseImmersionFragment<FragmentBatchEvaluteBinding, BatchEvaluteModel> {
    private BathEvaluteSelectAdapter bathEvaluteSelectAdapter;
    /**
     * -1 means no rating chosen yet; the radio group sets 5, 3 or 1, and submission needs a value
     * above 0.
     */
    private int score = -1;
    /**
     * Rating label ("good", "average" or "bad") shown in the confirmation title; it stays null
     * until a radio button is checked.
     */
    private String rgTip;
    /**
     * Both come from the fragment arguments and are copied into every query and batch request as
     * dates and programCode.
     */
    String time,projectCode;

    @Override
    public BatchEvaluteModel initViewModel() {
        // The view model is scoped to this fragment and built through the application-wide
        // factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BatchEvaluteModel.class);
    }
    @Override
    public void initParam(Bundle bundle){
        // The current field value is the fallback, so a missing key leaves the field as it was
        // (null on first use).
        projectCode = bundle.getString("projectCode",projectCode);
        time = bundle.getString("time",time);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("批量评价");
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both callbacks handed to configStatuView do the same thing: they fill the shared request
        // again and reload from page 1.
        configStatuView(R.id.llContent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.queryEvaluationRequest.setProgramCode(projectCode);
                viewModel.queryEvaluationRequest.setDates(time);
                viewModel.queryEvaluationRequest.setPageNum(1);
                viewModel.getEvaluate(viewModel.queryEvaluationRequest);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.queryEvaluationRequest.setProgramCode(projectCode);
                viewModel.queryEvaluationRequest.setDates(time);
                viewModel.queryEvaluationRequest.setPageNum(1);
                viewModel.getEvaluate(viewModel.queryEvaluationRequest);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        bathEvaluteSelectAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The count is recomputed from the adapter's selection after every item click, so
                // it follows both selecting and unselecting.
                binding.tvSelectSum.setText("已选"+bathEvaluteSelectAdapter.getSel().size()+"人");
            }
        });
        binding.llAllSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select-all toggle is driven by the rb check state; when clearing, the
                // counter is set to 0 directly instead of being counted.
                if (binding.rb.isChecked()){
                    binding.rb.setChecked(false);
                    bathEvaluteSelectAdapter.setAll(false);
                    binding.tvSelectSum.setText("已选0人");
                }else{
                    binding.rb.setChecked(true);
                    bathEvaluteSelectAdapter.setAll(true);
                    binding.tvSelectSum.setText("已选"+bathEvaluteSelectAdapter.getSel().size()+"人");
                }
            }
        });
        binding.btnEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both guards must pass before the dialog opens; for example, rating "good" (score
                // 5) with 3 workers selected shows a title asking to set these 3 workers as
                // "good".
                if (score>0){
                    if (bathEvaluteSelectAdapter.getSel() != null && bathEvaluteSelectAdapter.getSel().size()>0){
                        BottomEvaluateWayDialog dialog = new BottomEvaluateWayDialog(getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request is built only when the dialog is confirmed, so score
                                // and the selection are read at that moment, not when the dialog
                                // opened.
                                BatchEvaluateRequest request = new BatchEvaluateRequest();
                                request.setOperateType(10);
                                request.setProgramCode(projectCode);
                                request.setDates(time);
                                // Only roleType depends on the user's role (10 for a project
                                // manager, 11 otherwise); evalCode is the current user's code in
                                // both branches.
                                if (UserUtils.isProjectManager()) {
                                    request.setRoleType(10);
                                    request.setEvalCode(AppApplication.getInstance().getUserCode());
                                }
                                else {
                                    request.setRoleType(11);
                                    request.setEvalCode(AppApplication.getInstance().getUserCode());
                                }
                                ArrayList<BatchEvaluateRequest.ListDTO> list = new ArrayList<>();
                                // One entry is added per selected worker, and every entry carries
                                // the same score.
                                for (QueryEvaluationResponse.ListDTO datum : bathEvaluteSelectAdapter.getSel()) {
                                    BatchEvaluateRequest.ListDTO listDTO = new BatchEvaluateRequest.ListDTO();
                                    listDTO.setScore(score);
                                    listDTO.setPrincipalCode(datum.getPrincipalCode());
                                    list.add(listDTO);
                                }
                                request.setList(list);
                                viewModel.batchEvaluate(request);
                            }
                        });
                        dialog.setTitle("确定设置该"+bathEvaluteSelectAdapter.getSel().size()+"名工人为"+rgTip+"？");
                        dialog.show();
                    }else{
                        ToastUtils.showShort("请选择评价的人员");
                    }
                }else{
                    ToastUtils.showShort("请选择评价类型");
                }
            }
        });
        binding.rgEvaluate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these three ids change the rating; any other id, such as the one sent after
                // clearCheck, leaves score and rgTip as they were.
                if (checkedId==R.id.rb1){
                    rgTip = "好评";
                    score = 5;
                }else if (checkedId==R.id.rb2){
                    rgTip = "一般";
                    score = 3;
                }else if (checkedId==R.id.rb3){
                    rgTip = "差评";
                    score = 1;
                }
                KLog.d(TAG,"checkedId:"+checkedId+",,"+score);
            }
        });
        // First load when the screen opens, using the argument values and page 1.
        viewModel.queryEvaluationRequest.setProgramCode(projectCode);
        viewModel.queryEvaluationRequest.setDates(time);
        viewModel.queryEvaluationRequest.setPageNum(1);
        viewModel.getEvaluate(viewModel.queryEvaluationRequest);
    }


    private void initAdapter() {
        bathEvaluteSelectAdapter = new BathEvaluteSelectAdapter();
        bathEvaluteSelectAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(bathEvaluteSelectAdapter);
        // Each load-more asks for the page after the last response, e.g. last page 2 leads to a
        // request for page 3; if no response has arrived yet, nothing is requested.
        bathEvaluteSelectAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                QueryEvaluationResponse value = viewModel.evaluationResponseSingleLiveEvent.getValue();
                if (value != null) {
                    // Without a page number the next page cannot be determined, so paging ends.
                    if (value.getPageNum() == null) {
                        bathEvaluteSelectAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    viewModel.queryEvaluationRequest.setPageNum(value.getPageNum()+1);
                    viewModel.getEvaluate(viewModel.queryEvaluationRequest);
                }
            }
        });
        // Load-more fires automatically on scrolling near the end, but not while the first page
        // does not fill the screen.
        bathEvaluteSelectAdapter.getLoadMoreModule().setAutoLoadMore(true);
        bathEvaluteSelectAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.evaluationResponseSingleLiveEvent.observes(this, new Observer<QueryEvaluationResponse>() {
            @Override
            public void onChanged(QueryEvaluationResponse queryEvaluationResponse) {
                // A response counts as a first page only when pageNum is exactly 1; a null pageNum
                // is treated like a later page and appended.
                List<QueryEvaluationResponse.ListDTO> list = queryEvaluationResponse.getList();
                if (queryEvaluationResponse.getPageNum() != null && queryEvaluationResponse.getPageNum() == 1) {
                    bathEvaluteSelectAdapter.setNewData(list);
                } else {
                    bathEvaluteSelectAdapter.addData(list);
                }
                // A page shorter than Common.PAGE_SIZE is taken as the last one and stops further
                // loading; a full page re-enables load-more.
                if (queryEvaluationResponse.getList().size() < Common.PAGE_SIZE) {
                    bathEvaluteSelectAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    bathEvaluteSelectAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
        viewModel.batchEvaluateEvent.observes(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ToastUtils.showShort("批量评价成功！");
                // clearCheck alone does not reset score, because the checked-change listener
                // ignores ids outside rb1 to rb3.
                binding.rgEvaluate.clearCheck();
                // the cleared radio group means no evaluation type is chosen any more
                score = -1;
                // The select-all box and the counter go back to their empty state before the list
                // is reloaded from page 1.
                binding.rb.setChecked(false);
                binding.tvSelectSum.setText("已选0人");
                viewModel.queryEvaluationRequest.setProgramCode(projectCode);
                viewModel.queryEvaluationRequest.setDates(time);
                viewModel.queryEvaluationRequest.setPageNum(1);
                viewModel.getEvaluate(viewModel.queryEvaluationRequest);
                // Posts true under the "personEvaluateRequestUpdate" key so that other observers
                // of that key can refresh after the batch.
                LiveEventBus.get("personEvaluateRequestUpdate").post(true);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Status bar with dark font and color transform, white navigation bar, and no keyboard
        // adjustment by the immersion bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_batch_evalute;
    }
}
