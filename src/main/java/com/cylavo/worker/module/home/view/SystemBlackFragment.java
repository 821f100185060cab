/*
 * Shows one principal's blacklist records page by page. initData puts page 1 and the principal
 * code into the view model's request, sets up pull-to-refresh and scroll-to-end loading, and then
 * fires the first load. Each later load only changes the request's page number and calls getData.
 * initViewObservable turns every response into replaced or appended rows and tells the adapter
 * whether more pages remain.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.SystemBlackListRecordResponse;
import com.cylavo.worker.databinding.FragmentSystemBlackBinding;
import com.cylavo.worker.module.home.adapter.SystemBlackListAdapter;
import com.cylavo.worker.module.home.vm.SystemBlackViewModel;

public class SystemBlackFragment extends BaseImmersionFragment<FragmentSystemBlackBinding, SystemBlackViewModel> {

    /**
     * Created in initData and filled only from the response observer.
     */
    private SystemBlackListAdapter adapter;
    /**
     * Read from the "userCode" argument in initParam and sent as the request's principal code, so
     * it must be set before initData runs.
     */
    private String userCode;

    @Override
    public SystemBlackViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the app factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(SystemBlackViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        userCode = bundle.getString("userCode");
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("黑名单记录");
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        // Both callbacks given to the base class re-run the query with the request as it stands,
        // page number included.
        configStatuView(R.id.swipeRefreshLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData();
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SystemBlackListAdapter(getActivity());
        binding.rv.setAdapter(adapter);

        // The request must be primed before the first getData call at the end of this method.
        viewModel.systemBlackListRecordRequest.setPageNum(1);
        viewModel.systemBlackListRecordRequest.setPrincipalCode(userCode);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, not when data arrives. The reset to page 1 makes
                // the observer replace the list rather than append to it.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.systemBlackListRecordRequest.setPageNum(1);
                viewModel.getData();
            }
        });

        initMore(adapter, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is the last response's page plus one, so after page 2 the request
                // asks for page 3. With no response yet, or no page number in it, nothing is
                // loaded.
                if (viewModel.systemBlackListRecordResponseSingleLiveEvent.getValue() != null && viewModel.systemBlackListRecordResponseSingleLiveEvent.getValue().getPageNum() != null) {
                    viewModel.systemBlackListRecordRequest.setPageNum(viewModel.systemBlackListRecordResponseSingleLiveEvent.getValue().getPageNum() + 1);
                    viewModel.getData();
                }
            }
        });

        viewModel.getData();
    }

    private void initMore(BaseQuickAdapter adapter, OnLoadMoreListener listener) {
        // Load-more fires by itself at the end of the list, but not while the rows don't fill the
        // screen.
        adapter.setAnimationEnable(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(listener);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.systemBlackListRecordResponseSingleLiveEvent.observes(this, new Observer<SystemBlackListRecordResponse>() {
            @Override
            public void onChanged(SystemBlackListRecordResponse response) {
                // A page-1 response, from the first load or a refresh, replaces the rows. Any
                // other response is appended, including one with no page number.
                if (response.getPageNum() != null && response.getPageNum() == 1) {
                    adapter.setNewData(response.getList());
                } else {
                    adapter.addData(response.getList());
                }
                // A page shorter than Common.PAGE_SIZE is taken as the last and ends load-more; a
                // full page keeps it enabled.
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
        // Uses dark status-bar icons and a white navigation bar, and turns off the bar library's
        // keyboard handling.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_system_black;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
