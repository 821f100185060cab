/*
 * Lists the user's recruitment projects page by page, in a RecyclerView with pull-to-refresh and
 * automatic load-more. Every load goes through viewModel.getProject(), whose paging fields live on
 * the view model. The result returns through programResponeSingleLiveEvent and either replaces or
 * extends the adapter contents, depending on its page number. Refresh, the status view's click
 * handlers, an "updateHomeData" bus event and load-more all call getProject.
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

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentMyRecruitmentBinding;
import com.cylavo.worker.module.me.adapter.MyRecruitAdapter;
import com.cylavo.worker.module.me.adapter.node.ProjectRecuritNode;
import com.cylavo.worker.module.me.vm.MyRecruitViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyRecruitFragment extends BaseImmersionFragment<FragmentMyRecruitmentBinding, MyRecruitViewModel> {
    /**
     * Assigned in initAdapter, with the view model passed to it, and filled with
     * ProjectRecuritNode items.
     */
    private MyRecruitAdapter myRecruitAdapter;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_recruitment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyRecruitViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyRecruitViewModel.class);
    }

    @Override
    public void initData() {

        binding.titleView.setTitle(getString(R.string.my_recruitment));
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both status view click handlers for the list repeat the project request.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getProject();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getProject();
            }
        });

        // Order matters: initLoadMore reads myRecruitAdapter, which initAdapter assigns.
        initAdapter();
        initLoadMore();

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新业务
                binding.swipeRefreshLayout.setRefreshing(false);
                // The spinner is dismissed at once rather than when data arrives, and the page
                // number on recruitJobQuery goes back to 1 before the reload.
                viewModel.recruitJobQuery.setPageNum(1);
                viewModel.getProject();
            }
        });

        viewModel.getProject();



        // Any String posted to "updateHomeData" triggers a reload; the value itself is ignored.
        // The observer is bound to this fragment's lifecycle.
        LiveEventBus.get("updateHomeData", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getProject();
            }
        });

    }

    @Override
    public void initViewObservable() {
        viewModel.programResponeSingleLiveEvent.observes(this, new Observer<ProgramRespone>() {
            @Override
            public void onChanged(ProgramRespone programRespone) {
                // A response whose page number is 1 replaces the list, while a null or other page
                // number appends. Each ListDTO is wrapped in a ProjectRecuritNode, with null as
                // the first argument.
                if (programRespone.getPageNum() != null && programRespone.getPageNum() == 1) {
                    List<BaseNode> dataList = new ArrayList<>();
                    for (ProgramRespone.ListDTO listDTO : programRespone.getList()) {
                        dataList.add(new ProjectRecuritNode(null, listDTO));
                    }
                    myRecruitAdapter.setNewData(dataList);
                } else {
                    List<BaseNode> dataList = new ArrayList<>();
                    for (ProgramRespone.ListDTO listDTO : programRespone.getList()) {
                        dataList.add(new ProjectRecuritNode(null, listDTO));
                    }

                    myRecruitAdapter.addData(dataList);
                }
                // A short page ends paging. With a Common.PAGE_SIZE of, say, 10, a page of 7 items
                // calls loadMoreEnd, while a full page of 10 calls loadMoreComplete so the next
                // scroll can load again. An empty page also ends paging.
                if (programRespone.getList().size() < Common.PAGE_SIZE) {
                    myRecruitAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    myRecruitAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }


    private void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecruitAdapter = new MyRecruitAdapter(viewModel);
        myRecruitAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(myRecruitAdapter);
    }


    private void initLoadMore() {
        myRecruitAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored until at least one response exists. It then sets
                // programRequest's page number to recruitJobQuery's page number plus one and calls
                // getProject.
                ProgramRespone value = viewModel.programResponeSingleLiveEvent.getValue();
                if (value != null) {
                    viewModel.programRequest.setPageNum(viewModel.recruitJobQuery.getPageNum() + 1);
                    viewModel.getProject();
                }
            }
        });
        // Loading starts by itself when the list end is reached, but not while the first page does
        // not fill the screen.
        myRecruitAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myRecruitAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }


}
