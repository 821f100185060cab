/*
 * Shows a paged list of recruitment postings for one employer, loaded through
 * viewModel.getData(employerCode), with the requested page number held in
 * viewModel.recruitJobSearch. Pull-to-refresh resets that page to 1, and load-more asks for the
 * page after the one in the last delivered response. The recruitCResultEvent observer replaces the
 * adapter data on page 1 and appends on any other page, then ends or completes load-more by
 * comparing the page length with Common.PAGE_SIZE. The "employerCode" and "only" arguments choose
 * what is loaded and which go type the adapter uses for item taps.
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

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.databinding.FragmentAllRecruitBinding;
import com.cylavo.worker.module.home.adapter.HomeCListDataAdapter;
import com.cylavo.worker.module.home.vm.AllRecruitViewModel;

import java.util.List;

/**
 * 所有招聘
 */
public class AllRecruitFragment extends BaseImmersionFragment<FragmentAllRecruitBinding, AllRecruitViewModel> {
    /**
     *招聘数据
     */
    private HomeCListDataAdapter homeCListDataAdapter;
    /**
     * 雇主代码
     */
    private String employerCode;
    /**
     * Wrapper type: it is null until initParam runs, and getBoolean yields false when the key is
     * absent, so the null check in initData covers only the not-yet-set case.
     */
    private Boolean only;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_all_recruit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AllRecruitViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AllRecruitViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // getString returns null when the key is missing, and that null is then passed to every
        // getData call.
        this.employerCode = bundle.getString("employerCode");
        this.only = bundle.getBoolean("only");
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both handlers given to configStatuView reload the same way, calling getData with
        // whatever page recruitJobSearch currently holds, without resetting it to 1.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData(employerCode);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData(employerCode);
            }
        });
        binding.titleView.setTitle("所有招聘");
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeCListDataAdapter = new HomeCListDataAdapter(getActivity());
        homeCListDataAdapter.setAnimationEnable(true);
        // only=true sets go type -1. Otherwise go type 5 is set only when the current user type is
        // "11", and any other user keeps the adapter's default.
        if (only!=null&&only) {
            homeCListDataAdapter.setGoType(-1);
        }else{
            if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
                homeCListDataAdapter.setGoType(5);
            }
        }
        binding.rv.setAdapter(homeCListDataAdapter);
        initCLoadMore();
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, so it does not track the request that follows.
                binding.swipeRefreshLayout.setRefreshing(false);
                // The page is reset before the request so the response comes back as page 1 and
                // the observer replaces the list instead of appending to it.
                viewModel.recruitJobSearch.setPageNum(1);
                viewModel.getData(employerCode);
            }
        });
        viewModel.getData(employerCode);
    }

    @Override
    public void initViewObservable() {
        viewModel.recruitCResultEvent.observes(this, new Observer<RecruitJobSearchRespone>() {
            @Override
            public void onChanged(RecruitJobSearchRespone recruitJobSearchRespone) {
                List<RecruitJobSearchRespone.ListDTO> data = recruitJobSearchRespone.getList();
                // A response whose page number is null falls into the append branch.
                if (recruitJobSearchRespone.getPageNum() != null && recruitJobSearchRespone.getPageNum() == 1) {
                    homeCListDataAdapter.setNewData(data);
                } else {
                    homeCListDataAdapter.addData(data);
                }
                // A page shorter than PAGE_SIZE, including an empty page, ends load-more. A full
                // page keeps it open, so a last page of exactly PAGE_SIZE items causes one more
                // request, and that request ends the list when it comes back short.
                if (recruitJobSearchRespone.getList().size() < Common.PAGE_SIZE) {
                    homeCListDataAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    homeCListDataAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }


    /**
     * 加载更多
     */
    private void initCLoadMore() {
        homeCListDataAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page comes from the last delivered response, not from recruitJobSearch:
                // if response page 3 is showing, page 4 is requested. With no response yet or a
                // null page number, nothing is requested.
                RecruitJobSearchRespone recruitJobSearchRespone = viewModel.recruitCResultEvent.getValue();
                if (recruitJobSearchRespone != null && recruitJobSearchRespone.getPageNum() != null) {
                    viewModel.recruitJobSearch.setPageNum(recruitJobSearchRespone.getPageNum() + 1);
                    viewModel.getData(employerCode);
                }
            }
        });
        //开启自动加载
        homeCListDataAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当列表不满一页时，不开启加载下一页功能
        homeCListDataAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initImmersionBar() {
        // Status bar with dark icons, keyboard handling off, and a white navigation bar.
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
