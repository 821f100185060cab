/*
 * Shows the evaluation records of one finished project, with a header of member counts and three
 * filter tabs: all records, score 1 and score 5. Project code and name come from the argument
 * bundle through initParam and are reused by every request and by the member-detail screen. Every
 * list request goes through one shared request object in the view model, newCommemtRequest. Each
 * handler overwrites its page number, score and program code, then calls getEvaluationRecord.
 * Results arrive on newCommemtResponseSingleLiveEvent, whose observer either replaces or appends
 * the list data and decides whether more pages can be loaded.
 */
package com.cylavo.worker.module.me.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.ProjectMemberResponse;
import com.cylavo.worker.bean.respone.attendance.NewCommemtResponse;
import com.cylavo.worker.databinding.FragmentProjectEndRecordBinding;
import com.cylavo.worker.module.home.adapter.CommentRocordAdapter;
import com.cylavo.worker.module.me.vm.ProjectEndRecordViewModel;

public class ProjectEndRecordFragment extends BaseImmersionFragment<FragmentProjectEndRecordBinding, ProjectEndRecordViewModel> {


    /**
     * Built in initData; the response observer writes each delivered page into it, and its
     * load-more module drives paging.
     */
    private CommentRocordAdapter commentRocordAdapter;
    /**
     * Read from the "projectCode" argument; sent as the program code with each record request and
     * used to load the member counts.
     */
    private String projectCode;
    /**
     * Read from the "projectName" argument; shown in the header with a suffix, handed to the
     * adapter and forwarded to the member screen.
     */
    private String projectName;

    @Override
    public ProjectEndRecordViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ProjectEndRecordViewModel.class);
    }


    @Override
    public void initParam(Bundle bundle) {
        // Bundle.getString returns null for a missing key, so a missing argument leaves these
        // fields null, and that null then flows into requests and header text.
        projectCode = bundle.getString("projectCode");
        projectName = bundle.getString("projectName");
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("评价记录");

        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener(){
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });



        // Both status-view callbacks restart at page 1 with the current project code. They leave
        // the score already stored in the shared request alone, so a retry keeps the chosen
        // filter.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                viewModel.newCommemtRequest.setPageNum(1);
                viewModel.newCommemtRequest.setProgramCode(projectCode);

                viewModel.getEvaluationRecord(viewModel.newCommemtRequest);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.newCommemtRequest.setPageNum(1);
                viewModel.newCommemtRequest.setProgramCode(projectCode);

                viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
            }
        });

        // Opens the member list screen, passing the project code and name under the same keys this
        // fragment reads in initParam.
        binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("projectCode",projectCode);
                bundle.putString("projectName",projectName);
                startContainerActivity(ProjectMemberFragment.class.getCanonicalName(), bundle);

            }
        });






        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast requires the host activity to be an AppCompatActivity, or it throws
        // ClassCastException.
        commentRocordAdapter = new CommentRocordAdapter( (AppCompatActivity) getActivity(),projectName);
        commentRocordAdapter.setAnimationEnable(true);
        commentRocordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more needs the last delivered response: its page number plus one becomes
                // the next request page, so after page 2 arrives the next call asks for page 3.
                // Until a response with a page number exists, reaching the end of the list
                // requests nothing. Score and program code stay as the last filter set them.
                if (viewModel.newCommemtResponseSingleLiveEvent.getValue() != null && viewModel.newCommemtResponseSingleLiveEvent.getValue().getPageNum() != null) {

                    viewModel.newCommemtRequest.setPageNum(viewModel.newCommemtResponseSingleLiveEvent.getValue().getPageNum() + 1);

                    viewModel.getEvaluationRecord(viewModel.newCommemtRequest);

                }

            }
        });

        commentRocordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page that does not fill the screen does not start load-more on
        // its own.
        commentRocordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        binding.rv.setAdapter(commentRocordAdapter);


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, not when the response arrives.
                binding.swipeRefreshLayout.setRefreshing(false);
                // Reload runs only when programResponseSingleLiveEvent already holds a value;
                // otherwise the pull gesture only ends the spinner.
                if (viewModel.programResponseSingleLiveEvent.getValue() != null) {
                    viewModel.newCommemtRequest.setPageNum(1);
                    viewModel.newCommemtRequest.setProgramCode(projectCode);
                    viewModel.getEvaluationRecord(viewModel.newCommemtRequest);

                }
            }
        });



        // All three tabs follow one pattern: colour the chosen tab black, grey the other two,
        // reset to page 1, set the score (1 here, 5 for the good tab, null for all) and reload.
        // The score lives in the shared request, so later load-more, retry and refresh calls keep
        // this filter.
        binding.tvBadSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.tvGoodSelect.setTextColor(Color.parseColor("#999999"));
                binding.tvBadSelect.setTextColor(getResources().getColor(R.color.black));
                binding.tvAll.setTextColor(Color.parseColor("#999999"));

                viewModel.newCommemtRequest.setPageNum(1);
                viewModel.newCommemtRequest.setScore(1);
                viewModel.newCommemtRequest.setProgramCode(projectCode);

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
                viewModel.newCommemtRequest.setProgramCode(projectCode);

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
                // The null score is the only thing that sets the all tab apart from the two score
                // tabs.
                viewModel.newCommemtRequest.setScore(null);
                viewModel.newCommemtRequest.setProgramCode(projectCode);

                viewModel.getEvaluationRecord(viewModel.newCommemtRequest);
            }
        });

        binding.tvProject.setText(projectName + "(已完结)");


        // Member counts load separately from the record list; the result fills the header through
        // projectMemberResponseSingleLiveEvent.
        viewModel.getProjectMenber(projectCode);

        //默认 全部
        binding.tvGoodSelect.setTextColor(Color.parseColor("#999999"));
        binding.tvBadSelect.setTextColor(Color.parseColor("#999999"));
        binding.tvAll.setTextColor(getResources().getColor(R.color.black));
        // Same state as tapping the all tab, applied once so the first page loads without a score
        // filter.
        viewModel.newCommemtRequest.setPageNum(1);
        viewModel.newCommemtRequest.setScore(null);
        viewModel.newCommemtRequest.setProgramCode(projectCode);

        viewModel.getEvaluationRecord(viewModel.newCommemtRequest);



    }


    @Override
    public void initViewObservable() {
        // Each response carries the page number it answers. Page 1 (first load, tab change, retry
        // or refresh) replaces the list, and any later page is appended.
        viewModel.newCommemtResponseSingleLiveEvent.observes(this, new Observer<NewCommemtResponse>() {
            @Override
            public void onChanged(NewCommemtResponse newCommemtResponse) {
                if (newCommemtResponse.getPageNum() == 1) {
                    commentRocordAdapter.setNewData(newCommemtResponse.getList());
                } else {
                    commentRocordAdapter.addData(newCommemtResponse.getList());
                }
                // A page shorter than Common.PAGE_SIZE ends load-more. A full page keeps it on, so
                // when the last page is exactly full, one more request returns fewer items
                // (possibly none), and that response ends it.
                if (newCommemtResponse.getList().size() < Common.PAGE_SIZE) {
                    commentRocordAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    commentRocordAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });


        viewModel.projectMemberResponseSingleLiveEvent.observes(this, new Observer<ProjectMemberResponse>() {
            @Override
            public void onChanged(ProjectMemberResponse response) {

                if (response != null) {
                    // Each count falls back to 0 when the response leaves it null, so the header
                    // never shows "null".
                    binding.tvClassLeaderSum.setText((response.getLeaderCount() == null ? 0 : response.getLeaderCount()) + "名带班");

                    binding.tvManagerSum.setText((response.getManagerCount() == null ? 0 : response.getManagerCount()) + "名管理人员");
                    binding.tvWorkerSum.setText((response.getWorkerCount() != null ? response.getWorkerCount() : 0) + "名工人");

                }
            }

        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons over a white navigation bar, with the bar library's keyboard
        // handling turned off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_project_end_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
