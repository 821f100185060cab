/*
 * Shows the user's work records as a paged list with pull-to-refresh and automatic load-more.
 * Requests go through viewModel.getData(), driven by the page number on myWorkQuery. Responses
 * come back on myWorkResponseSingleLiveEvent, where page 1 replaces the adapter contents and other
 * pages append. Load-more derives the next page from the last response, and a response shorter
 * than Common.PAGE_SIZE stops further loading.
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
import com.cylavo.worker.bean.respone.MyWorkResponse;
import com.cylavo.worker.databinding.FragmentMyWorkBinding;
import com.cylavo.worker.module.me.adapter.MyWorkListAdapter;
import com.cylavo.worker.module.me.vm.MyWorkViewModel;

import java.util.List;

public class MyWorkFragment extends BaseImmersionFragment<FragmentMyWorkBinding, MyWorkViewModel> {
    /**
     * Created in initData before initCLoadMore, which registers its load-more listener on it.
     */
    private MyWorkListAdapter myWorkListAdapter;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_work;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyWorkViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyWorkViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both status view click handlers for the list request the data again.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getData();
            }
        });

        binding.titleView.setTitle("我的工作");
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myWorkListAdapter = new MyWorkListAdapter(getActivity());
        myWorkListAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(myWorkListAdapter);

        // Must follow the adapter setup above, because it configures myWorkListAdapter's load-more
        // module.
        initCLoadMore();

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is dismissed at once, and page 1 is requested again.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.myWorkQuery.setPageNum(1);
                viewModel.getData();
            }
        });

        viewModel.getData();


    }

    @Override
    public void initViewObservable() {
        viewModel.myWorkResponseSingleLiveEvent.observes(this, new Observer<MyWorkResponse>() {
            @Override
            public void onChanged(MyWorkResponse myWorkResponse) {
                List<MyWorkResponse.ListDTO> myWorkResponseList = myWorkResponse.getList();
                // Page 1 replaces the list, while a null or other page number appends. For a
                // response with page 3, its items are added after those already shown.
                if (myWorkResponse.getPageNum() != null && myWorkResponse.getPageNum() == 1) {
                    myWorkListAdapter.setNewData(myWorkResponseList);
                } else {
                    myWorkListAdapter.addData(myWorkResponseList);
                }
                // For example, with a PAGE_SIZE of 10, a last page of 4 items ends load-more,
                // while exactly 10 items lets the next scroll request the following page.
                if (myWorkResponse.getList().size() < Common.PAGE_SIZE) {
                    myWorkListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    myWorkListAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initCLoadMore() {
        myWorkListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more proceeds only after at least one response with a page number has arrived.
                MyWorkResponse value = viewModel.myWorkResponseSingleLiveEvent.getValue();
                if (value != null && value.getPageNum() != null) {
                    // If the last response was page 2, the query moves to page 3 before the
                    // request.
                    viewModel.myWorkQuery.setPageNum(value.getPageNum() + 1);
                    viewModel.getData();
                }
            }
        });
        // Auto-load fires at the bottom of the list, but not when the items do not fill a screen.
        myWorkListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myWorkListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }
}
