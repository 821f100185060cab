/*
 * Shows the signed-in user's application records in a paged list and lets the user filter them by
 * project and then by job. Records come from the view model: viewModel.applicationRecordRequest
 * holds the filters and page number, and each result arrives through
 * applicationRecordResponseSingleLiveEvent. A header opens a panel that lists the programs already
 * loaded into viewModel.programRespone. Picking one posts homeRecruitJobQuery directly to fetch
 * that project's jobs into a three-column grid, and picking a job rebuilds the record request
 * around that job's code. The panel's state lives in isOpenSelect, currentProject,
 * currentProjectPosition and tip, and closeProject or openProject swap which of the grid and the
 * project list is visible.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.listener.OnReadClickListener;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.ApplicationRecordRequest;
import com.cylavo.worker.bean.request.RecruitJobQuery;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.databinding.FragmentMyApplicationRecordBinding;
import com.cylavo.worker.module.me.adapter.ApplicationRecordAdapter;
import com.cylavo.worker.module.me.adapter.ApplicationRecordProjectAdapter;
import com.cylavo.worker.module.me.adapter.MyApplicationRecordAdapter;
import com.cylavo.worker.module.me.vm.MyApplicationRecordViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Two data flows share this fragment: records move through the view model, while the job grid is
 * loaded here with OkHttpUtils and paged by homeRecruitJobQuery.
 */
public class MyApplicationRecordFragment extends BaseImmersionFragment<FragmentMyApplicationRecordBinding, MyApplicationRecordViewModel> {

    /**
     * Adapter for the main record list in binding.rv; it is created in initAdapter, which must run
     * before initLoadMore and initViewObservable's updates use it.
     */
    private MyApplicationRecordAdapter myApplicationRecordAdapter;

    /**
     * Lists the programs from viewModel.programRespone inside the filter panel.
     */
    private ApplicationRecordProjectAdapter applicationRecordProjectAdapter;
    /**
     * Fills the job grid in binding.rvData; it is paged by homeRecruitJobQuery and filled by
     * getQueryRecruit.
     */
    private ApplicationRecordAdapter applicationRecordAdapter;

    /**
     * Holds the page number, page size, status list and program code for job requests; refresh
     * replaces it with a fresh query that starts at page 1.
     */
    private RecruitJobQuery homeRecruitJobQuery;

    /**
     * Status codes 10 and 11, set once in initData and reused whenever a job query is rebuilt on
     * refresh.
     */
    private ArrayList<Integer> statusList;

    /**
     * Index into applicationRecordProjectAdapter's data for the last chosen project, read again
     * when a job is clicked, so it must point at a valid entry at that moment.
     */
    private int currentProjectPosition = 0;
    /**
     * Program code sent with job queries; it is set to null when the 全部 entry is chosen.
     */
    private String currentProject;
    /**
     * Tracks whether the filter panel is shown; the header, the all-projects path and job clicks
     * each keep it in step with flSelect.
     */
    private boolean isOpenSelect = false;

    /**
     * Text handed to the record adapter after each page; it is empty unless a specific job was
     * chosen.
     */
    private String tip = "";

    @Override
    public MyApplicationRecordViewModel initViewModel() {
        // Builds the view model through the app's factory, scoped to this fragment, so it is kept
        // across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyApplicationRecordViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_application_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle(getString(R.string.my_application_record));
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        // The first job query starts at page 1 with the shared status list and no program code.
        this.homeRecruitJobQuery = new RecruitJobQuery();
        this.homeRecruitJobQuery.setPageSize(Common.PAGE_SIZE);

        this.statusList = new ArrayList<>();
        this.statusList.add(10);
        this.statusList.add(11);

        this.homeRecruitJobQuery.setStatusList(this.statusList);
        this.homeRecruitJobQuery.setPageNum(1);

        // Both handlers given to configStatuView reload the project list and then the records.
        configStatuView(R.id.swipeRefreshLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("全部".equals(binding.tvSelect.getText())) {
                    viewModel.getProject();
                } else {
                    viewModel.getProject();
                }
                viewModel.getApplicationRecord();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("全部".equals(binding.tvSelect.getText())) {
                    viewModel.getProject();
                } else {
                    viewModel.getProject();
                }
                viewModel.getApplicationRecord();

            }
        });


        // Order matters: initSelect creates applicationRecordAdapter, and initLoadMore needs
        // myApplicationRecordAdapter from initAdapter.
        initSelect();

        initAdapter();

        initLoadMore();

        // Only projects are fetched here; the first record page is requested by onResume.
        viewModel.getProject();


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        // Pull-to-refresh resets the job query and reloads records from page 1 with their current
        // filters; the spinner is hidden at once rather than after the response.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                homeRecruitJobQuery = new RecruitJobQuery();
                homeRecruitJobQuery.setPageSize(Common.PAGE_SIZE);
                homeRecruitJobQuery.setStatusList(statusList);
                homeRecruitJobQuery.setPageNum(1);
                binding.swipeRefreshLayout.setRefreshing(false);

                viewModel.applicationRecordRequest.setPageNum(1);
                viewModel.getApplicationRecord();
            }
        });

    }


    /**
     * Wires the header toggle, the project list and the job grid. Project picks load jobs through
     * getQueryRecruit, and job picks end in selectOnSure.
     */
    private void initSelect() {


        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.tvSelect.setText(binding.tvSelect.getText().toString());

                // When open, the tap closes the panel and rotates the arrow back; when closed, it
                // opens the panel only if projects have loaded.
                if(isOpenSelect){
                    binding.flSelect.setVisibility(View.GONE);
                    ViewCompat.animate(binding.ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0).start();
                    closeProject();
                }else{//如果关闭
                    // With exactly one project the list is skipped: that project is chosen, its
                    // jobs are fetched, and the grid is shown. A name "A项目" and a name "A" both
                    // give the label "A项目招聘", because the suffix is stripped before it is added
                    // back.
                    if (viewModel.programRespone != null && viewModel.programRespone.getList() != null && viewModel.programRespone.getList().size() == 1) {

                        applicationRecordProjectAdapter.setNewData(viewModel.programRespone.getList());

                        binding.flSelect.setVisibility(View.VISIBLE);
                        ViewCompat.animate(binding.ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(-180).start();
                        closeProject();
                        currentProjectPosition = 0;
                        homeRecruitJobQuery.setPageNum(1);
                        currentProject = applicationRecordProjectAdapter.getData().get(0).getProgramCode();
                        binding.tvSelect.setText(applicationRecordProjectAdapter.getData().get(currentProjectPosition).getName().replace("项目","") + "项目招聘");

                        getQueryRecruit();

                    } else if (viewModel.programRespone != null && viewModel.programRespone.getList() != null) {

                        // With several projects the panel opens on the project list and waits for
                        // a pick.
                        applicationRecordProjectAdapter.setNewData(viewModel.programRespone.getList());

                        binding.flSelect.setVisibility(View.VISIBLE);
                        ViewCompat.animate(binding.ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(-180).start();
                        openProject();
                    }
                }

                // The flag flips on every header tap, whichever branch ran.
                isOpenSelect = !isOpenSelect;

            }
        });

        applicationRecordProjectAdapter = new ApplicationRecordProjectAdapter();
        applicationRecordProjectAdapter.setOnItemLisener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The code is recorded first, and the 全部 branch then clears it again.
                currentProjectPosition = position;
                currentProject = applicationRecordProjectAdapter.getData().get(position).getProgramCode();

                if ("全部".equals(applicationRecordProjectAdapter.getData().get(position).getName())) {
                    binding.tvSelect.setText("全部");


                    // Only the page and job code are reset, so the user type, principal and status
                    // filters of the existing request stay in place.
                    viewModel.applicationRecordRequest.setPageNum(1);
                    viewModel.applicationRecordRequest.setJobCode(null);
                    currentProject = null;
                    tip = "";
                    viewModel.getApplicationRecord();

                    binding.flSelect.setVisibility(View.GONE);
                    ViewCompat.animate(binding.ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0).start();
                    closeProject();
                } else {
                    homeRecruitJobQuery.setPageNum(1);
                    // currentProjectPosition was just set to the clicked position, so the label
                    // names the chosen project.
                    binding.tvSelect.setText(applicationRecordProjectAdapter.getData().get(currentProjectPosition).getName().replace("项目","") + "项目招聘");
                    getQueryRecruit();
                }
            }
        });

        binding.rvProject.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvProject.setAdapter(applicationRecordProjectAdapter);

        applicationRecordAdapter = new ApplicationRecordAdapter();
        applicationRecordAdapter.setAnimationEnable(true);
        applicationRecordAdapter.setOnItemLisener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A job click closes an open panel before the record filter changes.
                if (isOpenSelect) {
                    binding.flSelect.setVisibility(View.GONE);
                    ViewCompat.animate(binding.ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0).start();
                    closeProject();
                    isOpenSelect = !isOpenSelect;
                }

                // The project passed is the one at currentProjectPosition, not one taken from the
                // job item.
                selectOnSure(applicationRecordProjectAdapter.getData().get(currentProjectPosition),applicationRecordAdapter.getData().get(position));

            }
        });

        binding.rvData.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvData.setAdapter(applicationRecordAdapter);

        initHomeRecruit();
    }

    /**
     * Job grid paging: each scroll to the end asks for the next page of homeRecruitJobQuery.
     */
    private void initHomeRecruit() {

        applicationRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number goes up before the request, and error() steps it back on
                // failure.
                homeRecruitJobQuery.setPageNum(homeRecruitJobQuery.getPageNum() + 1);
                getQueryRecruit();
            }
        });
        applicationRecordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more stays off until the grid holds a full page.
        applicationRecordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    /**
     * Sends the current job query as a formatted string body, with the program code copied in just
     * before sending. Results replace or extend the grid depending on the returned page number.
     */
    public void getQueryRecruit() {

        this.homeRecruitJobQuery.setProgramCode(currentProject);

        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/cili-recruit-client/cili-recruit-client/job/query", this.homeRecruitJobQuery.toString(), new HttpResultListenerU<RecruitJobQueryRespone>() {
            @Override
            public void get(BaseResponse<RecruitJobQueryRespone> response) {

                if (response.getData() != null && response.getData().getList() != null) {

                    // A response without a page number replaces the grid and skips the load-more
                    // state and closeProject.
                    if (response.getData().getPageNum() == null) {
                        applicationRecordAdapter.setNewData(response.getData().getList());
                        applicationRecordAdapter.setEmptyView(getEmptyDataView());
                        return;
                    }

                    // Page 1 replaces the grid, and any later page is appended.
                    if (response.getData().getPageNum() != null && response.getData().getPageNum() == 1) {
                        applicationRecordAdapter.setNewData(response.getData().getList());
                    } else {
                        applicationRecordAdapter.addData(response.getData().getList());
                    }

                    // A page shorter than Common.PAGE_SIZE ends paging; an empty page also shows
                    // the empty view with its retry tap.
                    if (response.getData().getList().size() < Common.PAGE_SIZE) {
                        applicationRecordAdapter.getLoadMoreModule().loadMoreEnd();
                        if (response.getData().getList().size() == 0) {
                            applicationRecordAdapter.setEmptyView(getEmptyDataView());
                        }
                    } else {
                        applicationRecordAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // The project list is swapped for the grid only after jobs have arrived.
                    closeProject();
                }

            }

            @Override
            public void error(Exception e) {
                // A failed later page is asked again on retry, not skipped.
                if (homeRecruitJobQuery.getPageNum() > 1) {
                    homeRecruitJobQuery.setPageNum(homeRecruitJobQuery.getPageNum() - 1);
                }
                // On failure the error view replaces any empty view, and tapping it retries the
                // same page.
                applicationRecordAdapter.getLoadMoreModule().loadMoreFail();
                applicationRecordAdapter.setEmptyView(getErrorDataView());
            }
        });

    }

    /**
     * Inflated against binding.rv for layout parameters without being attached. A tap repeats
     * getQueryRecruit with the current page number and program code.
     */
    private View getEmptyDataView() {
        View rootView = getLayoutInflater().inflate(R.layout.view_status, binding.rv, false);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQueryRecruit();
            }
        });
        return rootView;
    }

    /**
     * Same retry behaviour as the empty view, using the error layout.
     */
    private View getErrorDataView() {
        View rootView = getLayoutInflater().inflate(R.layout.sv_error_layout, binding.rv, false);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQueryRecruit();
            }
        });
        return rootView;
    }


    /**
     * 选中后的变化
     *
     * @param listDTO
     * @param queryRespone
     */
    private void selectOnSure(ProgramRespone.ListDTO listDTO, RecruitJobQueryRespone.ListDTO queryRespone) {

        // Nothing changes without a project.
        if(listDTO == null){
            return;
        }
        
        // With no job, a fresh record request is built without a job code, and the label shows
        // only the project name.
        if(queryRespone == null){
            binding.tvSelect.setText(listDTO.getName());
            // Replacing the request drops the previous page number and any job filter.
            viewModel.applicationRecordRequest = new ApplicationRecordRequest();
            viewModel.applicationRecordRequest.setPageNum(1);
            List<Integer> integers = new ArrayList<>();
            integers.add(10);
            integers.add(11);
            viewModel.applicationRecordRequest.setStatusList(integers);

            viewModel.applicationRecordRequest.setUserType(11);
            viewModel.applicationRecordRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
            viewModel.applicationRecordRequest.setPageSize(Common.PAGE_SIZE);
            viewModel.getApplicationRecord();

            tip = "";
        }else{
            // With a job, the request filters by its job code, and tip combines the project name
            // with the job title.
            currentProject = listDTO.getProgramCode();

            binding.tvSelect.setText(listDTO.getName() + "招聘" + queryRespone.getTitle());
            viewModel.applicationRecordRequest = new ApplicationRecordRequest();
            viewModel.applicationRecordRequest.setPageNum(1);
            viewModel.applicationRecordRequest.setJobCode(queryRespone.getJobCode());
            List<Integer> integers = new ArrayList<>();
            integers.add(10);
            integers.add(11);
            viewModel.applicationRecordRequest.setStatusList(integers);

            viewModel.applicationRecordRequest.setUserType(11);
            viewModel.applicationRecordRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());

            viewModel.applicationRecordRequest.setPageSize(Common.PAGE_SIZE);
            viewModel.getApplicationRecord();

            tip = "投递了" + listDTO.getName() + queryRespone.getTitle();
        }
        
    }

    /**
     * Shows the data container and hides the project list; openProject does the reverse.
     */
    public void closeProject() {

        binding.flData.setVisibility(View.VISIBLE);
        binding.rvProject.setVisibility(View.GONE);
    }

    public void openProject() {

        binding.flData.setVisibility(View.GONE);
        binding.rvProject.setVisibility(View.VISIBLE);
    }


    /**
     * Returning to the screen also reloads records after the user has left it.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Records are fetched on every resume, using the request with its current filters and
        // starting again at page 1.
        viewModel.applicationRecordRequest.setPageNum(1);
        viewModel.getApplicationRecord();
    }

    /**
     * Each record response replaces the list when its page number is 1, and is appended otherwise.
     * The current tip is then applied, and a short page ends paging.
     */
    @Override
    public void initViewObservable() {
        viewModel.applicationRecordResponseSingleLiveEvent.observes(this, new Observer<ApplicationRecordResponse>() {
            @Override
            public void onChanged(ApplicationRecordResponse applicationRecordResponse) {
                if (applicationRecordResponse.getPageNum() != null && applicationRecordResponse.getPageNum() == 1) {
                    myApplicationRecordAdapter.setNewData(applicationRecordResponse.getList());
                } else {
                    myApplicationRecordAdapter.addData(applicationRecordResponse.getList());
                }
                myApplicationRecordAdapter.setTip(tip);

                if (applicationRecordResponse.getList().size() < Common.PAGE_SIZE) {
                    myApplicationRecordAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    myApplicationRecordAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }


    /**
     * Sets up the record list. A click on the read control is acted on only for items whose isRead
     * is 10.
     */
    private void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myApplicationRecordAdapter = new MyApplicationRecordAdapter(getActivity());
        myApplicationRecordAdapter.setOnReadClickListener(new OnReadClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                Integer isRead = myApplicationRecordAdapter.getData().get(position).getIsRead();

                if (isRead != null && isRead == 10) {

                    // On success the item is looked up again by position, its isRead is set to 11,
                    // and that row alone is redrawn.
                    viewModel.setIsRead(myApplicationRecordAdapter.getData().get(position).getApplicantCode(), new HttpResultListener<Object>() {
                        @Override
                        public void get(BaseResponse<Object> response) {
                            ApplicationRecordResponse.ListDTO listDTO = myApplicationRecordAdapter.getData().get(position);
                            listDTO.setIsRead(11);
                            myApplicationRecordAdapter.getData().set(position, listDTO);
                            myApplicationRecordAdapter.notifyItemChanged(position);
                        }
                    });

                }

            }
        });
        myApplicationRecordAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(myApplicationRecordAdapter);


    }

    /**
     * Record paging waits until at least one response has been observed, so load-more cannot run
     * before the first page. It then requests the next page number.
     */
    private void initLoadMore() {
        myApplicationRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (viewModel.applicationRecordResponseSingleLiveEvent.getValue() != null) {
                    viewModel.applicationRecordRequest.setPageNum(viewModel.applicationRecordRequest.getPageNum() + 1);

                    viewModel.getApplicationRecord();
                }
            }
        });
        myApplicationRecordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myApplicationRecordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }


    @Override
    public void initImmersionBar() {
        // Dark status-bar text and a white navigation bar, without keyboard adjustment.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

}
