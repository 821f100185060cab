/*
 * Shows a searchable, paged blacklist with a detail panel. Tapping a row fills llBlackInfo with
 * that person's avatar, name, ID, phone and date and fades the list out. The delete button then
 * asks the view model to remove that person by principal code. The positon field links the row
 * tap, the delete button and the removal result. Search, swipe refresh, the status-view listeners
 * and load-more all go through viewModel.getData, and every path except load-more sets page 1
 * first. Back, from either ivBack2 or onKeyDown, closes the detail panel before it closes the
 * screen.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.QueryBlackListPResponse;
import com.cylavo.worker.databinding.FragmentMeSettingBlackListPBinding;
import com.cylavo.worker.module.me.adapter.BlackListPAdapter;
import com.cylavo.worker.module.me.vm.BlackListPViewModel;
import com.cylavo.worker.utils.TimeUtils;

/**
 * 黑名单列表
 */
public class BlackListPFragment extends BaseImmersionFragment<FragmentMeSettingBlackListPBinding, BlackListPViewModel> {
    private BlackListPAdapter blackAdapter;
    /**
     * Index of the row whose details are shown. -1 means no row has been tapped yet, and the
     * delete button does nothing in that state.
     */
    private int positon = -1;

    @Override
    public BlackListPViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BlackListPViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_black_list_p;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.etSearch.setHint("请输入关键字");
        binding.tvSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(FeedbackFragment.class.getCanonicalName());
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.ivBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns from the detail panel to the list without changing positon, so a later
                // delete still targets the last row shown.
                AnimationUtils.fadeIn(binding.llBlack);
                AnimationUtils.fadeOut(binding.llBlackInfo);
            }
        });
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.queryBlackListPRequest.setPageNum(1);
                // Passing null, as every call except the search action does, sends no keyword from
                // this screen.
                viewModel.getData(null);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.queryBlackListPRequest.setPageNum(1);
                viewModel.getData(null);
            }
        });
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than when data arrives, and the list
                // restarts from page 1.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.queryBlackListPRequest.setPageNum(1);
                viewModel.getData(null);
            }
        });
        blackAdapter = new BlackListPAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(blackAdapter);
        blackAdapter.setAnimationEnable(true);
        blackAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                AnimationUtils.fadeIn(binding.llBlackInfo);
                AnimationUtils.fadeOut(binding.llBlack);
                //显示黑名单详情
                positon = position;
                // Each field is read from the adapter again by index, and an empty ID card shows
                // "-" instead.
                GlideUtils.loadCircle(binding.ivAvatar, blackAdapter.getData().get(position).getAvatar());
                binding.tvName.setText(blackAdapter.getData().get(position).getNickname());
                if (!TextUtils.isEmpty(blackAdapter.getData().get(position).getIdCard()))
                    binding.tvID.setText(blackAdapter.getData().get(position).getIdCard());
                else
                    binding.tvID.setText("-");
                binding.tvPhone.setText(blackAdapter.getData().get(position).getPhone());
                binding.tvDate.setText(TimeUtils.cut(blackAdapter.getData().get(position).getCreateTime()));
            }
        });
        initMore();
        viewModel.getData(null);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads, from page 1 with the typed keyword.
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.queryBlackListPRequest.setPageNum(1);
                    viewModel.getData(v.getText().toString());
                }
                return false;
            }
        });
        binding.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a non-empty list and a tapped row. The index is passed along so that
                // the removal result can name the row to drop.
                if (blackAdapter.getData() != null && blackAdapter.getData().size() > 0 && positon > -1) {
                    viewModel.removeBlack(blackAdapter.getData().get(positon).getPrincipalCode(), positon);
                }
            }
        });
    }

    private void initMore() {
        blackAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                QueryBlackListPResponse response = viewModel.blackQueryResponseSingleLiveEvent.getValue();
                if (response != null && response.getPageNum() != null) {
                    // The next page is the last response's page plus one, so after page 2 it asks
                    // for page 3. Before any response, or when the response has no page number, no
                    // request is made.
                    viewModel.queryBlackListPRequest.setPageNum(response.getPageNum() + 1);
                    viewModel.getData(null);
                }
            }
        });
        blackAdapter.getLoadMoreModule().setAutoLoadMore(true);
        blackAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.blackQueryResponseSingleLiveEvent.observes(this, new Observer<QueryBlackListPResponse>() {
            @Override
            public void onChanged(QueryBlackListPResponse response) {
                // Page 1 replaces the rows and other pages are appended. A page shorter than
                // Common.PAGE_SIZE ends load-more.
                if (response.getPageNum() != null && response.getPageNum() == 1) {
                    blackAdapter.setNewData(response.getList());
                } else {
                    blackAdapter.addData(response.getList());
                }
                if (response.getList().size() < Common.PAGE_SIZE) {
                    blackAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    blackAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
        viewModel.removeSingleEvent.observes(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ToastUtils.showShort("移除成功！");
                AnimationUtils.fadeOut(binding.llBlackInfo);
                AnimationUtils.fadeIn(binding.llBlack);
                if (blackAdapter != null) {
                    // intValue() selects List.remove(int), which removes by index. Passing the
                    // Integer itself would call remove(Object) and search for an equal element
                    // instead.
                    blackAdapter.getData().remove(integer.intValue());
                    // The rows were removed from the data list directly rather than through an
                    // adapter remove method, so the whole list is redrawn.
                    blackAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onKeyDown() {
        // isShown is true only while the detail panel and its ancestors are visible, so Back first
        // returns to the list and finishes the activity only from the list.
        if (binding.llBlackInfo.isShown()) {
            AnimationUtils.fadeIn(binding.llBlack);
            AnimationUtils.fadeOut(binding.llBlackInfo);
        } else {
            getActivity().finish();
        }
    }

}
