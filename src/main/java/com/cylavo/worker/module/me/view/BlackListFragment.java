/*
 * Shows the user's blacklist as a paged list in which tapping an entry sends a request to remove
 * it. initData builds BlackAdapter, wires load-more and loads the first page. initViewObservable
 * turns each page response into a replace-or-append adapter update and each removal response into
 * dropping the tapped row. The tapped index is kept in the position field between the tap and the
 * removal response, so the row dropped is the one most recently tapped. When the last row goes,
 * the base view model's empty event is raised.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.im.module.bean.request.im.BlackDelRequest;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.BlackQueryResponse;
import com.cylavo.worker.databinding.FragmentMeSettingBlackListBinding;
import com.cylavo.worker.module.me.adapter.BlackAdapter;
import com.cylavo.worker.module.me.vm.BlackListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单
 */
public class BlackListFragment extends BaseImmersionFragment<FragmentMeSettingBlackListBinding, BlackListViewModel> {
    private BlackAdapter blackAdapter;
    /**
     * Index of the most recently tapped row. It is set in the item listener and read when
     * blackDelRequestSingleLiveEvent fires, so a second tap before the first response arrives
     * overwrites it.
     */
    private int position;

    @Override
    public BlackListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BlackListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_black_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("黑名单");
        // Both status-view listeners run the same reload. This code does not reset the request's
        // page number first, so the reload asks for whatever page was last set on
        // blackQueryRequest.
        configStatuView(R.id.rv, new View.OnClickListener() {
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
        blackAdapter = new BlackAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(blackAdapter);
        blackAdapter.setAnimationEnable(true);
        // Builds a one-element BlackDelRequest from the tapped entry's blacklist code and its
        // principal and blocked-principal codes and types. The tap itself triggers the request,
        // with no confirmation step here.
        blackAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //操作黑名单
                BlackQueryResponse.ListDTO black = blackAdapter.getData().get(position);
                BlackDelRequest delRequest = new BlackDelRequest();
                BlackDelRequest.DtosDTO dto = new BlackDelRequest.DtosDTO();
                dto.setBlacklistCode(black.getBlacklistCode());
                dto.setPrincipalCode(black.getPrincipalCode());
                dto.setPrincipalType(black.getPrincipalType());
                dto.setBlockedPrincipalCode(black.getBlockedPrincipalCode());
                dto.setBlockedPrincipalType(black.getBlockedPrincipalType());
                List<BlackDelRequest.DtosDTO> list = new ArrayList<>();
                list.add(dto);
                delRequest.setDtos(list);
                // Stored before the request is sent so that the removal observer knows which row
                // to drop.
                BlackListFragment.this.position = position;
                viewModel.operateBlack(delRequest);
            }
        });
        initMore();
        viewModel.getData();
    }

    private void initMore() {
        blackAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is the last response's page plus one, so after page 2 it asks for
                // page 3. Before any response, or when it has no page number, there is nothing to
                // continue from, so no request is made.
                BlackQueryResponse response = viewModel.blackQueryResponseSingleLiveEvent.getValue();
                if (response != null && response.getPageNum() != null) {
                    viewModel.blackQueryRequest.setPageNum(response.getPageNum() + 1);
                    viewModel.getData();
                }
            }
        });
        // Auto load-more calls onLoadMore as the list nears its end.
        // setEnableLoadMoreIfNotFullPage(false) keeps it from firing when the rows do not fill the
        // screen.
        blackAdapter.getLoadMoreModule().setAutoLoadMore(true);
        blackAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.blackQueryResponseSingleLiveEvent.observes(this, new Observer<BlackQueryResponse>() {
            @Override
            public void onChanged(BlackQueryResponse response) {
                // Page 1 replaces the adapter's rows, and any other page, including a response
                // with no page number, is appended. A reload therefore starts the list over only
                // if its response reports page 1.
                if (response.getPageNum() != null && response.getPageNum() == 1) {
                    blackAdapter.setNewData(response.getList());
                } else {
                    blackAdapter.addData(response.getList());
                }
                // A page shorter than Common.PAGE_SIZE is taken as the last one and ends
                // load-more. A full page leaves load-more ready for the next page, even if that
                // next page comes back empty.
                if (response.getList().size() < Common.PAGE_SIZE) {
                    blackAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    blackAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
        viewModel.blackDelRequestSingleLiveEvent.observes(this, new Observer<BlackDelRequest>() {
            @Override
            public void onChanged(BlackDelRequest blackDelRequest) {
                // The row removed is the stored index, not anything read from the event's payload.
                blackAdapter.removeAt(position);
                if (blackAdapter.getData().size() == 0) {
                    // With no rows left, the base view model's empty event is raised rather than
                    // leaving a blank list.
                    viewModel.getUC().getEmptyEvent().call();
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true) // 状态栏字体颜色， false->白色，true->黑色
                .navigationBarColor(R.color.white)
                .init();
    }
}
