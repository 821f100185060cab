/*
 * Shows one tab of the user's collected items as a paged list. The list reloads from page 1 on
 * resume or pull-to-refresh and appends further pages as the user scrolls. The view model holds
 * two queries and two events, one pair per item kind. initData picks which adapter kind to install
 * from the current user type and manager mode, and initViewObservable feeds each event into its
 * adapter. Load-more reads the page number of the last delivered event and requests the next one.
 * The tab type comes from the constructor or, through initParam, from the bundle's "type" entry,
 * and is handed to the view model in initData.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.QueryCollectB;
import com.cylavo.worker.bean.respone.CollectB;
import com.cylavo.worker.bean.respone.CollectC;
import com.cylavo.worker.databinding.FragmentMyCollectPagerBinding;
import com.cylavo.worker.module.me.adapter.MyCollectBAdapter;
import com.cylavo.worker.module.me.adapter.MyCollectCAdapter;
import com.cylavo.worker.module.me.vm.MyCollectPagerViewModel;

public class MyCollectPagerFragment extends BaseImmersionFragment<FragmentMyCollectPagerBinding, MyCollectPagerViewModel> {

    /**
     * Tab selector passed to the view model in initData.
     */
    public int type;
    /**
     * initData creates at most one of these two adapters, depending on the user type, so the other
     * stays null.
     */
    private MyCollectCAdapter collectCAdapter;
    private MyCollectBAdapter collectBAdapter;

    public MyCollectPagerFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment the system recreates shows the same tab.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * No-argument constructor for system recreation; the type is then read back in initParam.
     */
    public MyCollectPagerFragment() {
    }

    @Override
    public void initParam(Bundle bundle) {
        // getInt yields 0 when the bundle has no "type" entry.
        type = bundle.getInt("type");
    }

    @Override
    public MyCollectPagerViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MyCollectPagerViewModel.class);
    }

    @Override
    public void initData() {
        // The type is set on the view model before any retry, refresh or load-more listener below
        // can trigger getCollectData.
        viewModel.setType(type);
        // Both status-view click handlers just rerun the same fetch with the page numbers the
        // queries currently hold.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getCollectData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getCollectData();
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // User type "10" gets the B-style list only for a project manager whose manager mode is
        // 400, and otherwise the C-style list. User type "11" gets the B-style list. Any other
        // user type installs no adapter and no load-more.
        if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {
            if (UserUtils.isProjectManager()) {
                if (UserUtils.getManagerMode() == 400) {
                    collectBAdapter = new MyCollectBAdapter(getActivity());
                    binding.rv.setAdapter(collectBAdapter);
                    collectBAdapter.setAnimationEnable(true);
                    initBLoadMore();
                } else {
                    collectCAdapter = new MyCollectCAdapter(getActivity());
                    binding.rv.setAdapter(collectCAdapter);
                    collectCAdapter.setAnimationEnable(true);
                    initCLoadMore();
                }
            } else {
                collectCAdapter = new MyCollectCAdapter(getActivity());
                binding.rv.setAdapter(collectCAdapter);
                collectCAdapter.setAnimationEnable(true);
                initCLoadMore();
            }
        } else if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
            collectBAdapter = new MyCollectBAdapter(getActivity());
            binding.rv.setAdapter(collectBAdapter);
            collectBAdapter.setAnimationEnable(true);
            initBLoadMore();
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        //SwipeRefreshLayout下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once instead of when data arrives. Both queries are
                // reset because this listener does not check which adapter is active.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.queryCollectB.setPageNum(1);
                viewModel.queryCollectC.setPageNum(1);
                viewModel.getCollectData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This refetches every time the fragment resumes, from page 1, so the observer replaces
        // the list instead of appending a page it already shows.
        viewModel.queryCollectB.setPageNum(1);
        viewModel.queryCollectC.setPageNum(1);
        viewModel.getCollectData();
    }

    @Override
    public void initViewObservable() {
        // Page 1 replaces the rows, while any other page, or a missing page number, appends. For
        // example, a refresh delivering page 1 clears old rows, and page 3 adds below page 2.
        viewModel.collectBEvent.observes(this, new Observer<CollectB>() {
            @Override
            public void onChanged(CollectB collectB) {
                if (collectB.getPageNum() != null && collectB.getPageNum() == 1) {
                    collectBAdapter.setNewData(collectB.getList());
                } else {
                    collectBAdapter.addData(collectB.getList());
                }

                // A page shorter than Common.PAGE_SIZE is treated as the last one and shows the
                // end footer. A full page leaves load-more armed for the next scroll.
                if (collectB.getList().size() < Common.PAGE_SIZE) {
                    collectBAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    collectBAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

        viewModel.collectCEvent.observes(this, new Observer<CollectC>() {
            @Override
            public void onChanged(CollectC collectC) {
                // The C query's current type is copied onto the adapter before the rows are
                // replaced or appended.
                collectCAdapter.setType(viewModel.queryCollectC.getType());
                if (collectC.getPageNum() != null && collectC.getPageNum() == 1) {
                    collectCAdapter.setNewData(collectC.getList());
                } else {
                    collectCAdapter.addData(collectC.getList());
                }

                if (collectC.getList().size() < Common.PAGE_SIZE) {
                    collectCAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    collectCAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initCLoadMore() {
        collectCAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Next page = last delivered page + 1, so after page 2 this requests page 3.
                // Before the first response, or when it has no page number, nothing is requested.
                CollectC collectC = viewModel.collectCEvent.getValue();
                if (collectC != null && collectC.getPageNum() != null) {
                    viewModel.queryCollectC.setPageNum(collectC.getPageNum() + 1);
                    viewModel.getCollectData();
                }
            }
        });
        // Auto load-more fires when the user scrolls to the list end. It is not triggered while
        // the rows do not fill the screen.
        collectCAdapter.getLoadMoreModule().setAutoLoadMore(true);
        collectCAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initBLoadMore() {
        collectBAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same paging rule as the C list: the B query is advanced from the last B event's
                // page number.
                CollectB collectB = viewModel.collectBEvent.getValue();
                if (collectB != null && collectB.getPageNum() != null) {
                    viewModel.queryCollectB.setPageNum(collectB.getPageNum() + 1);
                    viewModel.getCollectData();
                }
            }
        });
        collectBAdapter.getLoadMoreModule().setAutoLoadMore(true);
        collectBAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons over a white navigation bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)//标志栏实现状态栏渐变时的颜色透明度
                .keyboardEnable(false)//是否使用软键盘
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_collect_pager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
