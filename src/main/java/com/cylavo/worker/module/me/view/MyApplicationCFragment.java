/*
 * Lists the user's application records in pages. Pull-to-refresh resets the request to page 1, and
 * scrolling to the end asks for the next page. Every page arrives through one observer. The
 * request object in the view model holds the page number, so refresh and load-more only change
 * that number and call getApplicationRecord again. The response's own page number decides whether
 * the adapter is replaced or appended to, and a short page ends load-more.
 */
package com.cylavo.worker.module.me.view;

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
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.databinding.FragmentMyApplicationCBinding;
import com.cylavo.worker.module.me.adapter.MyApplicationCAdapter;
import com.cylavo.worker.module.me.vm.MyApplicationCViewModel;

/**
 * my application
 */
public class MyApplicationCFragment extends BaseImmersionFragment<FragmentMyApplicationCBinding, MyApplicationCViewModel> {

    private MyApplicationCAdapter myApplicationCAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_application_c;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyApplicationCViewModel initViewModel() {
        AppViewModelFactory viewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, viewModelFactory).get(MyApplicationCViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle(getString(R.string.my_apply));
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both retry actions of the status views around the list reload the page the request
        // currently points to.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getApplicationRecord();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getApplicationRecord();
            }
        });
        // The adapter must exist before initLoadMore, which reads its load-more module.
        initAdapter();

        initLoadMore();

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the data arrives.
                binding.swipeRefreshLayout.setRefreshing(false);
                // Resetting to page 1 makes the observer replace the list instead of appending to
                // it.
                viewModel.applicationRecordRequest.setPageNum(1);
                viewModel.getApplicationRecord();
            }
        });
        viewModel.getApplicationRecord();
    }

    @Override
    public void initViewObservable() {
        viewModel.applicationRecordResponseSingleLiveEvent.observes(this, new Observer<ApplicationRecordResponse>() {
            @Override
            public void onChanged(ApplicationRecordResponse applicationRecordResponse) {
                // Only a response that reports page 1 replaces the data; a null page number is
                // treated as a later page and appended.
                if (applicationRecordResponse.getPageNum() != null &&
                        applicationRecordResponse.getPageNum().intValue() == 1) {
                    myApplicationCAdapter.setNewData(applicationRecordResponse.getList());
                } else {
                    myApplicationCAdapter.addData(applicationRecordResponse.getList());
                }
                // A page shorter than Common.PAGE_SIZE is taken as the last one and ends
                // load-more. When the total is an exact multiple of the page size, the last full
                // page keeps load-more open, and the following empty page ends it.
                if (applicationRecordResponse.getList().size() < Common.PAGE_SIZE) {
                    myApplicationCAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    myApplicationCAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initAdapter(){
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myApplicationCAdapter = new MyApplicationCAdapter(getActivity());
        myApplicationCAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(myApplicationCAdapter);
    }

    private void initLoadMore() {
        myApplicationCAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No page has arrived yet, so the page number is not advanced.
                if (viewModel.applicationRecordResponseSingleLiveEvent.getValue() != null) {
                    // For example, after page 2 is shown, the next scroll sets 3 before the
                    // request.
                    viewModel.applicationRecordRequest.setPageNum(viewModel.applicationRecordRequest.getPageNum() + 1);
                    viewModel.getApplicationRecord();
                }
            }
        });
        // Loads automatically when the end is reached, but not when the first page does not fill
        // the screen.
        myApplicationCAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myApplicationCAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
