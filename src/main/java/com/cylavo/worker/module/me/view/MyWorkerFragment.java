/*
 * Shows the user's projects as a paged list with swipe-to-refresh and automatic load-more.
 * initData sets up the title bar, the status-view retry actions, the adapter and paging, then asks
 * the view model for the first page. Each ProgramRespone delivered on
 * programResponeSingleLiveEvent is turned into ProjectNode items in initViewObservable. Page 1
 * replaces the list and any other page is appended. Load-more works out the next page number from
 * the last delivered response, so paging depends on that event keeping its latest value.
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
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentMyWorkerBinding;
import com.cylavo.worker.module.me.adapter.MyWorkerAdapter2;
import com.cylavo.worker.module.me.adapter.node.ProjectNode;
import com.cylavo.worker.module.me.vm.MyWorkerViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyWorkerFragment extends BaseImmersionFragment<FragmentMyWorkerBinding, MyWorkerViewModel> {
    /**
     * Created in initAdapter and null before it runs; initLoadMore and the response observer both
     * dereference it.
     */
    private MyWorkerAdapter2 myWorkerAdapter;

    @Override
    public MyWorkerViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyWorkerViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle(getString(R.string.my_worker));
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });


        // Both status-view actions (for the two states configStatuView takes listeners for) simply
        // repeat the project request.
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
        // Must run before initLoadMore, which calls getLoadMoreModule() on the adapter this
        // creates.
        initAdapter();
        initLoadMore();

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when data arrives. Page 1 is set on
                // myWorkerRequest before the request; the observer decides between replacing and
                // appending from the response's own page number.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.myWorkerRequest.setPageNum(1);
                viewModel.getProject();
            }
        });


        viewModel.getProject();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_worker;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.programResponeSingleLiveEvent.observes(this, new Observer<ProgramRespone>() {
            @Override
            public void onChanged(ProgramRespone programRespone) {
                // A null page number falls into the append branch. For example, pageNum 1 calls
                // setNewData and drops the old rows, while pageNum 2 calls addData and keeps them.
                if (programRespone.getPageNum() != null && programRespone.getPageNum() == 1) {

                    List<BaseNode> taskBeans = new ArrayList<>();

                    for (ProgramRespone.ListDTO data : programRespone.getList()) {
                        taskBeans.add(new ProjectNode(null, data));
                    }

                    myWorkerAdapter.setNewData(taskBeans);

                } else {
                    List<BaseNode> taskBeans = new ArrayList<>();

                    for (ProgramRespone.ListDTO data : programRespone.getList()) {
                        taskBeans.add(new ProjectNode(null, data));
                    }
                    myWorkerAdapter.addData(taskBeans);
                }
                // A page shorter than Common.PAGE_SIZE ends paging. A page of exactly PAGE_SIZE
                // items keeps load-more enabled, so one more request is made and it may come back
                // empty.
                if (programRespone.getList().size() < Common.PAGE_SIZE) {
                    myWorkerAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    myWorkerAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }
        });

    }

    private void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myWorkerAdapter = new MyWorkerAdapter2(viewModel);
        myWorkerAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(myWorkerAdapter);
    }


    private void initLoadMore() {
        myWorkerAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载下一页
                ProgramRespone programRespone = viewModel.programResponeSingleLiveEvent.getValue();

                if (programRespone != null && programRespone.getPageNum() != null) {
                    viewModel.programRequest.setPageNum(programRespone.getPageNum() + 1);
                    viewModel.getProject();
                }
            }
        });
        myWorkerAdapter.getLoadMoreModule().setAutoLoadMore(true);//设置为自动加载
        // With this off, a first page that does not fill the screen does not trigger an automatic
        // load of page 2.
        myWorkerAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);//是否开启当数据不满一页时，是否继续自动加载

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
