/*
 * Shows evaluation projects in two switchable lists, one loaded with status 10 and one with status
 * 11, each with its own SwipeRefreshLayout, RecyclerView and adapter. Every load goes through
 * viewModel.getProject with either processingRequest or endRequest, and this fragment sets the
 * page number (and often the status) on that request before the call. Results arrive through
 * processingEvent or endEvent, and the observers replace or append adapter data depending on the
 * returned page number. Pull-to-refresh, tab taps, empty-view taps and returning from a detail
 * screen restart at page 1, while load-more asks for the page after the last one received.
 */
package com.cylavo.worker.module.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.me.WorkerEvaluteProjectResponse;
import com.cylavo.worker.databinding.FragmentWorkerEvaluationBinding;
import com.cylavo.worker.module.me.adapter.WorkerEvaluateProjectAdapter;
import com.cylavo.worker.module.me.vm.WorkerEvaluateProjectViewModel;

import java.util.List;

/**
 * Each list has its own adapter, request object and event, so paging one tab does not change the
 * other tab's page counter.
 */
public class WorkerEvaluateProjectFragment extends BaseImmersionFragment<FragmentWorkerEvaluationBinding, WorkerEvaluateProjectViewModel> {
    /**
     * Status values written into the requests and passed to getEmptyDataView to tell which list an
     * empty view reloads.
     */
    private static final int TYPE_PROCESSING = 10;
    private static final int TYPE_END = 11;
    private WorkerEvaluateProjectAdapter processingAdapter;
    private WorkerEvaluateProjectAdapter endAdapter;

    @Override
    public WorkerEvaluateProjectViewModel initViewModel() {
        // The ViewModel is built by the app-wide factory from the Application, scoped to this
        // fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WorkerEvaluateProjectViewModel.class);
    }


    @Override
    public void initData() {
        // The title depends only on UserUtils.isProjectManager() when the data is first set up.
        if (!UserUtils.isProjectManager()) {
            binding.titleView.setTitle("我的安全评价");
        } else {
            binding.titleView.setTitle("工人评价");

        }
        binding.swProcessing.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swProcessing.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Hides the spinner at once; the processingEvent observer also clears it when data
                // arrives.
                binding.swProcessing.setRefreshing(false);
                // Page 1 makes the observer replace the list instead of appending to it.
                viewModel.processingRequest.setPageNum(1);

                viewModel.processingRequest.setStatus(TYPE_PROCESSING);
                viewModel.getProject(viewModel.processingRequest);
            }
        });

        binding.swEnd.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swEnd.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Hides the spinner at once, and page 1 makes the endEvent observer replace rather
                // than append.
                binding.swEnd.setRefreshing(false);
                viewModel.endRequest.setPageNum(1);

                viewModel.endRequest.setStatus(TYPE_END);
                viewModel.getProject(viewModel.endRequest);
            }
        });

        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.tvProcessing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the tab backgrounds and shows only the processing list before reloading
                // it.
                binding.tvProcessing.setBackgroundResource(R.drawable.shape_button_left);
                binding.tvEnd.setBackgroundResource(R.drawable.shape_button_right_def);
                binding.swProcessing.setVisibility(View.VISIBLE);
                binding.swEnd.setVisibility(View.GONE);
                // Reloads from page 1 when the adapter is null or its data list is non-null, so
                // this tab re-fetches page 1 on each tap.
                if (processingAdapter == null || processingAdapter.getData() != null) {
                    viewModel.processingRequest.setPageNum(1);
                    viewModel.getProject(viewModel.processingRequest);
                }
            }
        });
        binding.tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvProcessing.setBackgroundResource(R.drawable.shape_button_left_def);
                binding.tvEnd.setBackgroundResource(R.drawable.shape_button_right);
                binding.swEnd.setVisibility(View.VISIBLE);
                binding.swProcessing.setVisibility(View.GONE);
                // Same reload rule as the processing tab, applied to the end list.
                if (endAdapter == null || endAdapter.getData() != null) {
                    viewModel.endRequest.setPageNum(1);
                    viewModel.getProject(viewModel.endRequest);
                }
            }
        });

        // Both adapters are created here, before the first request, because the observers and item
        // clicks read them directly.
        initProcessingAdapter();
        initEndAdapter();
        binding.swProcessing.setVisibility(View.VISIBLE);
        // First load for the visible processing tab; unlike refresh it sets neither page nor
        // status here, so it sends whatever processingRequest already holds.
        viewModel.getProject(viewModel.processingRequest);
    }

    @Override
    public void initViewObservable() {
        viewModel.processingEvent.observes(this, new Observer<WorkerEvaluteProjectResponse>() {
            @Override
            public void onChanged(WorkerEvaluteProjectResponse wimsProjectBeans) {
                binding.swProcessing.setRefreshing(false);
                List<WorkerEvaluteProjectResponse.ListDTO> items = wimsProjectBeans.getList();
                // A page number of 1 means a fresh list: data is replaced, and an empty non-null
                // list also installs the tap-to-reload empty view. Later pages are appended, e.g.
                // pageNum 3 adds its items after pages 1 and 2. A null page number with items also
                // appends.
                if (wimsProjectBeans.getPageNum() != null && wimsProjectBeans.getPageNum() == 1) {
                    if (items != null && items.size() == 0) {
                        processingAdapter.setEmptyView(getEmptyDataView(binding.rvProcessing, TYPE_PROCESSING));
                        processingAdapter.setNewData(items);
                    } else {
                        processingAdapter.setNewData(items);
                    }
                } else if (items != null) {
                    processingAdapter.addData(items);
                }
                // A null list or one shorter than Common.PAGE_SIZE ends paging, so the adapter
                // stops asking for more. A full page only completes this round and leaves
                // load-more armed for the next scroll.
                if (items == null || items.size() < Common.PAGE_SIZE) {
                    processingAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    processingAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
        viewModel.endEvent.observes(this, new Observer<WorkerEvaluteProjectResponse>() {
            @Override
            public void onChanged(WorkerEvaluteProjectResponse wimsProjectBeans) {
                binding.swEnd.setRefreshing(false);
                List<WorkerEvaluteProjectResponse.ListDTO> items = wimsProjectBeans.getList();
                // Same replace-or-append and end-of-paging logic as the processing observer,
                // applied to the end list and its adapter.
                if (wimsProjectBeans.getPageNum() != null && wimsProjectBeans.getPageNum() == 1) {
                    if (items != null && items.size() == 0) {
                        endAdapter.setEmptyView(getEmptyDataView(binding.rvEnd, TYPE_END));
                        endAdapter.setNewData(items);
                    } else {
                        endAdapter.setNewData(items);
                    }
                } else if (items != null) {
                    endAdapter.addData(items);
                }
                if (items == null || items.size() < Common.PAGE_SIZE) {
                    endAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    endAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private View getEmptyDataView(final ViewGroup viewGroup, final int type) {
        // Inflated against the RecyclerView for layout params but not attached; the adapter places
        // it as its empty view.
        View notDataView = getLayoutInflater().inflate(
                R.layout.view_status, viewGroup, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap reloads page 1 of the list named by type, resetting its status too. Any
                // other type yields a view whose tap does nothing.
                if (type == TYPE_PROCESSING) {
                    viewModel.processingRequest.setPageNum(1);
                    viewModel.processingRequest.setStatus(TYPE_PROCESSING);

                    viewModel.getProject(viewModel.processingRequest);
                } else if (type == TYPE_END) {
                    viewModel.endRequest.setPageNum(1);
                    viewModel.endRequest.setStatus(TYPE_END);

                    viewModel.getProject(viewModel.endRequest);
                }
            }
        });
        return notDataView;
    }

    private void initEndAdapter() {
        binding.rvEnd.setLayoutManager(new LinearLayoutManager(getActivity()));

        endAdapter = new WorkerEvaluateProjectAdapter();
        endAdapter.setAnimationEnable(true);
        binding.rvEnd.setAdapter(endAdapter);
        endAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Position indexes the adapter's current data list, so it refers to the row as
                // currently shown.
                bundle.putString("projectCode", endAdapter.getData().get(position).getProgramCode());
                bundle.putString("projectName", endAdapter.getData().get(position).getName());
                // Only the end list sends isEnd=true, and it opens ProjectEndRecordFragment rather
                // than MyWorkerEvaluateFragment.
                bundle.putBoolean("isEnd", true);
                // Request code 115 is the one onActivityResult checks to reload both lists.
                startContainerActivityResult(ProjectEndRecordFragment.class.getCanonicalName(), 115, bundle);
            }
        });
        endAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page comes from the last emitted response, not from the request. If
                // endEvent last held pageNum 2, this asks for page 3. With no response or no page
                // number yet, nothing is requested.
                WorkerEvaluteProjectResponse wimsProjectBeans = viewModel.endEvent.getValue();
                if (wimsProjectBeans != null && wimsProjectBeans.getPageNum() != null) {
                    viewModel.endRequest.setPageNum(wimsProjectBeans.getPageNum() + 1);
                    viewModel.getProject(viewModel.endRequest);
                }
            }
        });
        // Load-more fires on its own near the list bottom. It is not triggered while the loaded
        // rows do not fill the screen.
        endAdapter.getLoadMoreModule().setAutoLoadMore(true);
        endAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initProcessingAdapter() {
        binding.rvProcessing.setLayoutManager(new LinearLayoutManager(getActivity()));
        processingAdapter = new WorkerEvaluateProjectAdapter();
        processingAdapter.setAnimationEnable(true);
        binding.rvProcessing.setAdapter(processingAdapter);
        processingAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Opens MyWorkerEvaluateFragment with the project code and name only, under the
                // same request code 115.
                bundle.putString("projectCode", processingAdapter.getData().get(position).getProgramCode());
                bundle.putString("projectName", processingAdapter.getData().get(position).getName());
                startContainerActivityResult(MyWorkerEvaluateFragment.class.getCanonicalName(), 115, bundle);
            }
        });
        processingAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Mirrors the end list: if processingEvent last held pageNum 1, page 2 is
                // requested.
                WorkerEvaluteProjectResponse wimsProjectBeans = viewModel.processingEvent.getValue();
                if (wimsProjectBeans != null && wimsProjectBeans.getPageNum() != null) {
                    viewModel.processingRequest.setPageNum(wimsProjectBeans.getPageNum() + 1);
                    viewModel.getProject(viewModel.processingRequest);
                }
            }
        });
        processingAdapter.getLoadMoreModule().setAutoLoadMore(true);
        processingAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request 115 reloads both lists from page 1, whichever list started the
        // screen and whatever resultCode is returned. Status is left as each request already holds
        // it.
        if (requestCode == 115) {
            viewModel.processingRequest.setPageNum(1);
            viewModel.endRequest.setPageNum(1);

            viewModel.getProject(viewModel.processingRequest);
            viewModel.getProject(viewModel.endRequest);

        }
    }

    @Override
    public void initImmersionBar() {
        // Status bar uses dark font with colour transform, the navigation bar is white, and
        // keyboard adjustment is off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holding the title, the two tab buttons and both refreshable lists.
        return R.layout.fragment_worker_evaluation;
    }

    @Override
    public int initVariableId() {
        // Binds the ViewModel to the layout's viewModel variable.
        return BR.viewModel;
    }
}
