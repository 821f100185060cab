/*
 * Lists the user's submitted feedback as a paged list. A tap switches to an in-place detail panel
 * showing the text, any platform reply and the attached photos. initData wires the list, the
 * detail toggle, pull-to-refresh and load-more, and then fetches the first data.
 * initViewObservable writes each delivered response into the adapter. The list and the detail
 * panel share one screen: swipeRefreshLayout and llDetail are faded against each other, and both
 * the back icon and onKeyDown close the detail before finishing the activity. Paging state lives
 * in the view model's request, whose page number is reset on refresh and advanced from the last
 * response.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.FeedbackResponse;
import com.cylavo.worker.databinding.FragmentMyFeedbackBindingImpl;
import com.cylavo.worker.module.home.adapter.PhotoAdapter;
import com.cylavo.worker.module.me.adapter.FeedbackAdapter;
import com.cylavo.worker.module.me.vm.MyFeedbackViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackFragment extends BaseImmersionFragment<FragmentMyFeedbackBindingImpl, MyFeedbackViewModel> {

    private FeedbackAdapter feedbackAdapter;

    @Override
    public MyFeedbackViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MyFeedbackViewModel.class);
    }

    @Override
    public void initData() {
        // Both status-view handlers rerun getData with whatever page number the request currently
        // holds.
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
        // When the detail panel is visible, the back icon fades back to the list. Only from the
        // list does it finish the host activity. onKeyDown repeats this same check, so both must
        // change together.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.llDetail.isShown()) {
                    AnimationUtils.fadeIn(binding.swipeRefreshLayout);
                    AnimationUtils.fadeOut(binding.llDetail);
                } else {
                    getActivity().finish();
                }
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        feedbackAdapter = new FeedbackAdapter();
        feedbackAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(feedbackAdapter);

        // A tap fills the detail panel from the tapped row and cross-fades it over the list. The
        // panel views are reused across taps, so every field is overwritten, and the reply is set
        // to empty text when there is none.
        feedbackAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                FeedbackResponse.ListDTO feedback = feedbackAdapter.getData().get(position);
                AnimationUtils.fadeIn(binding.llDetail);
                AnimationUtils.fadeOut(binding.swipeRefreshLayout);
                binding.tvContent.setText(feedback.getContent());
                if (!TextUtils.isEmpty(feedback.getReplyContent()))
                    binding.tvAnswer.setText("平台回复：" + feedback.getReplyContent());
                else
                    binding.tvAnswer.setText("");

                // A fresh three-column grid and photo adapter are built on each tap, so the
                // previous item's photos are replaced.
                GridLayoutManager manager2 = new GridLayoutManager(getContext(), 3);
                binding.rvPhone.setLayoutManager(manager2);
                PhotoAdapter photoAdapter = new PhotoAdapter();
                binding.rvPhone.setAdapter(photoAdapter);
                // Images arrive as a JSON array string of URLs. The parsed list feeds both the
                // grid and the full-screen viewer.
                List<String> picture = JSONArray.parseArray(feedback.getImages(), String.class);
                photoAdapter.setNewData(picture);
                photoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the photo viewer at the tapped index with the grid as its image
                        // container, loading each URL through GlideUtils.
                        PhotoViewer.INSTANCE
                                .setData((ArrayList<String>) picture)
                                .setCurrentPage(position)
                                .setImgContainer(binding.rvPhone)
                                .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                    @Override
                                    public void show(ImageView iv, String url) {
                                        GlideUtils.load(url, iv);
                                    }
                                })
                                .start(MyFeedbackFragment.this);
                    }

                });
            }
        });

        //SwipeRefreshLayout下拉刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dismissed at once. The fetch then starts again from page 1.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.queryMyFeedbackRequest.setPageNum(1);
                viewModel.getData();
            }
        });

        initLoadMore();
        // Initial fetch with the request's current page number. The observer decides from the
        // response's page number whether to replace or append.
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        // Page 1 replaces the rows, and any other page appends. A page with fewer rows than
        // Common.PAGE_SIZE ends load-more. For example, a short second page adds its rows below
        // page 1 and shows the end footer.
        viewModel.feedbackResponseSingleLiveEvent.observes(this, new Observer<FeedbackResponse>() {
            @Override
            public void onChanged(FeedbackResponse response) {
                // Logs how many rows this response carried.
                KLog.d(TAG, "FeedbackResponse:" + response.getList().size());
                List<FeedbackResponse.ListDTO> list = response.getList();
                if (response.getPageNum() != null && response.getPageNum() == 1) {
                    feedbackAdapter.setNewData(list);
                } else {
                    feedbackAdapter.addData(list);
                }

                if (response.getList().size() < Common.PAGE_SIZE) {
                    feedbackAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    feedbackAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initLoadMore() {
        feedbackAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                FeedbackResponse feedbackResponse = viewModel.feedbackResponseSingleLiveEvent.getValue();
                if (feedbackResponse != null) {
                    // Requests the page after the last delivered one. Nothing happens before the
                    // first response arrives. Without a page number, load-more ends.
                    if (feedbackResponse.getPageNum() == null) {
                        feedbackAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    viewModel.queryMyFeedbackRequest.setPageNum(feedbackResponse.getPageNum() + 1);
                    viewModel.getData();
                }
            }
        });
        // Auto load-more fires at the list end, but not while the rows are too few to fill the
        // screen.
        feedbackAdapter.getLoadMoreModule().setAutoLoadMore(true);
        feedbackAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onKeyDown() {
        // Hardware back follows the same rule as the back icon: it leaves the detail panel first
        // and finishes the activity only from the list.
        if (binding.llDetail.isShown()) {
            AnimationUtils.fadeIn(binding.swipeRefreshLayout);
            AnimationUtils.fadeOut(binding.llDetail);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
