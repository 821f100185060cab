/*
 * Lists the members of one worker group page by page, with the group code taken from the
 * fragment's arguments. initData stores page 1 and that code in the view model's query request,
 * adds pull-to-refresh and scroll-to-end paging, and starts the first getWorkerList. The observer
 * in initViewObservable either swaps in or appends each returned page and marks whether paging
 * should continue. The page number of the last response is what load-more builds on.
 */
package com.cylavo.worker.module.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentWorkerListBinding;
import com.cylavo.worker.module.home.adapter.WorkerListAdapter;
import com.cylavo.worker.module.home.vm.WorkListViewModel;

public class WorkListFragment extends BaseImmersionFragment<FragmentWorkerListBinding, WorkListViewModel> {

    /**
     * Built in initData and only ever filled from the member-list observer.
     */
    private WorkerListAdapter adapter;
    /**
     * Comes from the "groupCode" argument and becomes the request's groups code, so initParam must
     * run before initData.
     */
    private String groupCode;

    @Override
    public WorkListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // A per-fragment view model instance, supplied by the shared app factory.
        return ViewModelProviders.of(this, factory).get(WorkListViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        groupCode = bundle.getString("groupCode");
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("工人列表");
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        // Both status callbacks simply repeat the current query, including whatever page the
        // request holds.
        configStatuView(R.id.swipeRefreshLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getWorkerList();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getWorkerList();
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WorkerListAdapter(getActivity());
        binding.rv.setAdapter(adapter);

        // The page and group must be in the request before the getWorkerList call that closes this
        // method.
        viewModel.queryClassMemberRequest.setPageNum(1);
        viewModel.queryClassMemberRequest.setGroupsCode(groupCode);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden immediately. Setting page 1 ensures the reply replaces the
                // list instead of extending it.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.queryClassMemberRequest.setPageNum(1);
                viewModel.getWorkerList();
            }
        });

        initMore(adapter, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after the last one received: a response for page 4 leads to a
                // request for page 5. If nothing has arrived yet, or the page is null, the scroll
                // does nothing.
                if (viewModel.cUserListResponseSingleLiveEvent.getValue() != null && viewModel.cUserListResponseSingleLiveEvent.getValue().getPageNum() != null) {
                    viewModel.queryClassMemberRequest.setPageNum(viewModel.cUserListResponseSingleLiveEvent.getValue().getPageNum() + 1);
                    viewModel.getWorkerList();
                }
            }
        });

        viewModel.getWorkerList();
    }

    private void initMore(BaseQuickAdapter adapter, OnLoadMoreListener listener) {
        // Auto-loads on reaching the list's end, but does not trigger while the list is shorter
        // than the screen.
        adapter.setAnimationEnable(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(listener);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.cUserListResponseSingleLiveEvent.observes(this, new Observer<ClassMemberResponse>() {
            @Override
            public void onChanged(ClassMemberResponse response) {
                // Page 1 means a fresh list, so the rows are replaced. Every other response,
                // including a null page number, is added to the end.
                if (response.getPageNum() != null && response.getPageNum() == 1) {
                    adapter.setNewData(response.getList());
                } else {
                    adapter.addData(response.getList());
                }
                // Fewer rows than Common.PAGE_SIZE marks the end of the data and stops paging; a
                // full page lets another load follow.
                if (response.getList().size() < Common.PAGE_SIZE) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Keeps dark status-bar text, a white navigation bar, and no keyboard adjustment from the
        // bar library.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_worker_list;
    }

    @Override
    public int initVariableId() {
        // The layout's data-binding variable that receives the view model.
        return BR.viewModel;
    }
}
