/*
 * Shows a paged list of evaluation records for one principal, with a summary header above it and
 * filters by project and by score. Startup calls viewModel.getProject. When the project list
 * arrives, its observer builds a code-to-project map for the adapter and then requests page 1 of
 * records plus the header detail. If that list is empty it requests only the detail. The refresh,
 * retry, filter and load-more listeners all edit the one shared viewModel.newCommemtRequest, so
 * filters stack across taps, and the records observer decides whether a response replaces or
 * extends the list.
 */
package com.cylavo.worker.module.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.NewCommentDetailResponse;
import com.cylavo.worker.bean.respone.attendance.NewCommemtResponse;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.databinding.FragmentEvaluationRecordBinding;
import com.cylavo.worker.dialog.ProjectPoppwindow;
import com.cylavo.worker.module.home.adapter.CommentRocordAdapter;
import com.cylavo.worker.module.home.vm.EvaluationRecordViewModel;

import java.util.HashMap;
import java.util.List;

public class EvaluationRecordFragment extends BaseImmersionFragment<FragmentEvaluationRecordBinding, EvaluationRecordViewModel> {
    private CommentRocordAdapter commentRocordAdapter;
    /**
     * Height of the list, measured on the first project-popup open because the view has not been
     * laid out during initData. It is cached and passed to every later ProjectPoppwindow.
     */
    int rvHeight = 0;
    /**
     * Whose records are shown. It is put on the records and detail requests and forwarded as
     * userCode to the blacklist screen.
     */
    private String principalCode;
    /**
     * Program code to project entry, rebuilt on each non-empty project list and handed to the
     * adapter through setMap.
     */
    private HashMap<String, ProgramListResponse> hashMap;

    @Override
    public void initParam(Bundle bundle) {
        principalCode = bundle.getString("principalCode");
    }

    @Override
    public EvaluationRecordViewModel initViewModel() {
        // The view model comes from the app-wide factory and is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(EvaluationRecordViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("评价记录");
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // The right title action opens the blacklist records screen for the same principal.
        binding.titleView.setTvRight("黑名单记录");
        binding.titleView.setOnRightClickListener(new TitleViewTopic.OnRightTextClickListener() {
            @Override
            public void onRightClick() {
                Bundle bundle = new Bundle();
                bundle.putString("userCode", principalCode);
                startContainerActivity(SystemBlackFragment.class.getCanonicalName(), bundle);
            }
        });
        // Both status-view actions reset the same way: page 1, project filter cleared, principal
        // reapplied, then reload. The score filter is left as it was.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.newCommemtRequest.setPageNum(1);
                viewModel.newCommemtRequest.setPrincipalCode(principalCode);
                viewModel.newCommemtRequest.setProgramCode(null);
                viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.newCommemtRequest.setPageNum(1);
                viewModel.newCommemtRequest.setProgramCode(null);
                viewModel.newCommemtRequest.setPrincipalCode(principalCode);
                viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
            }
        });
        // Only starts the chain. The records and detail requests are issued by the project
        // observer once this returns.
        viewModel.getProject(principalCode);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentRocordAdapter = new CommentRocordAdapter((AppCompatActivity) getActivity());

        commentRocordAdapter.setAnimationEnable(true);
        // Asks for the page after the last one delivered. For example, a last response with
        // pageNum 2 sets the request to page 3 with every filter unchanged. Nothing happens until
        // some response carrying a pageNum has arrived.
        commentRocordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (viewModel.newCommemtResponseSingleLiveEvent.getValue() != null && viewModel.newCommemtResponseSingleLiveEvent.getValue().getPageNum() != null) {
                    viewModel.newCommemtRequest.setPageNum(viewModel.newCommemtResponseSingleLiveEvent.getValue().getPageNum() + 1);
                    viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
                }
            }
        });
        // Load more fires on its own at the list end, but not when the first page is too short to
        // fill the screen.
        commentRocordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        commentRocordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.rv.setAdapter(commentRocordAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once instead of waiting for the response. Refresh does
                // nothing until the project observer has delivered a value, and then it reloads
                // page 1 with the current filters.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (viewModel.programResponseSingleLiveEvent.getValue() != null) {
                    viewModel.newCommemtRequest.setPageNum(1);
                    viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
                }
            }
        });
        binding.llProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.programResponseSingleLiveEvent.getValue() != null) {
                    // A height below 1 means it has not been measured yet. Once stored it is
                    // reused for every later popup.
                    if (rvHeight < 1) {
                        rvHeight = binding.rv.getMeasuredHeight();
                    }
                    final ProjectPoppwindow mWindow = new ProjectPoppwindow(getActivity(), rvHeight);
                    mWindow.setData(viewModel.programResponseSingleLiveEvent.getValue());
                    mWindow.setOnItemListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            mWindow.dismiss();
                            viewModel.newCommemtRequest.setPageNum(1);
                            // position indexes the same list given to setData, so the chosen
                            // program code is read from it. The page goes back to 1 and the score
                            // filter is kept.
                            viewModel.newCommemtRequest.setProgramCode(viewModel.programResponseSingleLiveEvent.getValue().get(position).getProgramCode());
                            viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
                        }
                    });
                    PopupWindowCompat.showAsDropDown(mWindow, binding.llTab, 0, 0, 80);
                }
            }
        });
        // Score tabs: bad sends score 1, good sends 5, and all clears it with null. Each tab turns
        // itself black, greys the other two, and reloads from page 1 with the project filter kept.
        binding.tvBadSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvGoodSelect.setTextColor(Color.parseColor("#999999"));
                binding.tvBadSelect.setTextColor(getResources().getColor(R.color.black));
                binding.tvAll.setTextColor(Color.parseColor("#999999"));
                viewModel.newCommemtRequest.setPageNum(1);
                viewModel.newCommemtRequest.setScore(1);
                viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
            }
        });
        binding.tvGoodSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvGoodSelect.setTextColor(getResources().getColor(R.color.black));
                binding.tvBadSelect.setTextColor(Color.parseColor("#999999"));
                binding.tvAll.setTextColor(Color.parseColor("#999999"));
                viewModel.newCommemtRequest.setPageNum(1);
                viewModel.newCommemtRequest.setScore(5);
                viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
            }
        });

        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvGoodSelect.setTextColor(Color.parseColor("#999999"));
                binding.tvBadSelect.setTextColor(Color.parseColor("#999999"));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                viewModel.newCommemtRequest.setPageNum(1);
                viewModel.newCommemtRequest.setScore(null);
                viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // A response for page 1 replaces the list, and later pages are appended. A page with fewer
        // items than Common.PAGE_SIZE marks the end so auto load-more stops. A full page only
        // completes the current load, so the next scroll asks again.
        viewModel.newCommemtResponseSingleLiveEvent.observes(this, new Observer<NewCommemtResponse>() {
            @Override
            public void onChanged(NewCommemtResponse listBeans) {

                if (listBeans.getPageNum() == 1) {
                    commentRocordAdapter.setNewData(listBeans.getList());
                } else {
                    commentRocordAdapter.addData(listBeans.getList());
                }
                if (listBeans.getList().size() < Common.PAGE_SIZE) {
                    commentRocordAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    commentRocordAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
        // Header values are shown as the response gives them, with only fixed labels added in
        // front of the rates and the black record count.
        viewModel.newCommentDetailResponseSingleLiveEvent.observes(this, new Observer<NewCommentDetailResponse>() {
            @Override
            public void onChanged(NewCommentDetailResponse detailResponse) {
                GlideUtils.loadCircle(binding.ivAvatar, detailResponse.getAvatar());
                binding.scoreView.setScore(detailResponse.getAverageScore());
                binding.tvGood.setText("好评度：" + detailResponse.getPositiveRateShow());
                binding.tvBad.setText("差评度：" + detailResponse.getNegativeRateShow());
                binding.tvBlackRecord.setText("黑名单记录：" + detailResponse.getBlackRecordCount());
                binding.tvName.setText(detailResponse.getPackageName());
                binding.scoreView.setScore(detailResponse.getAverageScore());
            }
        });
        // The principal code goes onto the shared request only in the non-empty branch. With an
        // empty or null list only the header is loaded and no records request is made here.
        viewModel.programResponseSingleLiveEvent.observes(this, new Observer<List<ProgramListResponse>>() {
            @Override
            public void onChanged(List<ProgramListResponse> listBeans) {
                if (listBeans != null && listBeans.size() > 0) {
                    hashMap = new HashMap<>();
                    for (ProgramListResponse projectListResponse : listBeans) {
                        hashMap.put(projectListResponse.getProgramCode(), projectListResponse);
                    }
                    commentRocordAdapter.setMap(hashMap);
                    viewModel.newCommemtRequest.setPageNum(1);
                    viewModel.newCommemtRequest.setPrincipalCode(principalCode);
                    viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
                    viewModel.getDetail(principalCode);
                } else {
                    viewModel.getDetail(principalCode);
                }

            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_evaluation_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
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
