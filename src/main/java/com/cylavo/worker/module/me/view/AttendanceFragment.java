/*
 * Shows the user's attendance records one program at a time, with paging. initData wires the UI
 * and asks the view model for the program list. The program observer picks the first program,
 * resets paging to page 1 and requests records. The record observer either replaces or appends
 * rows and tells the load-more module whether more pages remain. The chosen program is kept in
 * currentProgramCode and reused by every record request, including load-more, while the page
 * number lives in viewModel.attendanceRequest and is set on each path before getAttendance is
 * called.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.attendance.AttendanceRocordResponse;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.databinding.FragmentMyAttendanceBinding;
import com.cylavo.worker.module.home.listener.AttendanceProgramListener;
import com.cylavo.worker.module.home.pupup.ItemPopupWindow;
import com.cylavo.worker.module.me.adapter.MyAttendanceAdapter;
import com.cylavo.worker.module.me.vm.AttendanceViewModel;

import java.util.List;

//考勤
public class AttendanceFragment extends BaseImmersionFragment<FragmentMyAttendanceBinding, AttendanceViewModel> {
    private MyAttendanceAdapter attendanceRvAdapter;
    /**
     * Created on the first tap once a program list exists, then reused, so its items stay the list
     * held at that moment.
     */
    private ItemPopupWindow itemPopupWindow;
    /**
     * Program whose records are shown; null until the program list arrives, and load-more passes
     * it as it is.
     */
    private String currentProgramCode;

    @Override
    public AttendanceViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through the shared factory, so the same view model survives
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(AttendanceViewModel.class);
    }

    @Override
    public void initData() {
        // Both status-view callbacks reload the program list; a non-empty result then restarts
        // records at page 1 through the program observer.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getProject();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getProject();
            }
        });

        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drop-down opens only after the program list has arrived; before that a tap
                // does nothing.
                if (viewModel.programResponseSingleLiveEvent.getValue() != null) {

                    if (itemPopupWindow == null) {
                        itemPopupWindow = new ItemPopupWindow(getActivity());
                        itemPopupWindow.setListener(new AttendanceProgramListener() {
                            @Override
                            public void onSure(ProgramListResponse bean) {
                                currentProgramCode = bean.getProgramCode();
                                // Strips every 项目 from the name and appends one, so "Site A项目" and
                                // "Site A" both show as "Site A项目".
                                binding.tvSelect.setText(bean.getProgramName().replace("项目", "") + "项目");

                                // Resetting to page 1 makes the record observer replace the rows
                                // instead of appending to the previous program's list.
                                viewModel.attendanceRequest.setPageNum(1);
                                viewModel.getAttendance(currentProgramCode);
                                itemPopupWindow.dismiss();
                            }
                        });
                        itemPopupWindow.setData(viewModel.programResponseSingleLiveEvent.getValue(), new LinearLayoutManager(getActivity()));
                    }

                    itemPopupWindow.showAsDropDown(binding.rlSelect, 0, 0, Gravity.CENTER);
                }
            }
        });

        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        binding.titleView.setTitle("我的考勤记录");
        initAdapter();
        initLoadMore();

        // Starts the chain: program list first, then the first page of records for the chosen
        // program.
        viewModel.getProject();
    }


    private void initLoadMore() {
        attendanceRvAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                AttendanceRocordResponse data = viewModel.attendanceRocordResponseSingleLiveEvent.getValue();
                // The next page is derived from the last response, not a local counter: if page 2
                // was shown, page 3 is requested; with no response or no page number yet, nothing
                // is requested.
                if (data != null && data.getPageNum() != null) {
                    int pageNum = data.getPageNum() + 1;
                    viewModel.attendanceRequest.setPageNum(pageNum);
                    viewModel.getAttendance(currentProgramCode);
                }
            }
        });
        attendanceRvAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more is not triggered while the rows do not fill the screen.
        attendanceRvAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initViewObservable() {

        //监听项目
        viewModel.programResponseSingleLiveEvent.observes(this, new Observer<List<ProgramListResponse>>() {
            @Override
            public void onChanged(List<ProgramListResponse> data) {
                // The first program is chosen by default each time a list arrives, replacing any
                // earlier selection.
                if (data != null && data.size() > 0) {
                    currentProgramCode = data.get(0).getProgramCode();
                    binding.rlSelect.setVisibility(View.VISIBLE);
                    binding.tvSelect.setText(data.get(0).getProgramName().replace("项目", "") + "项目");

                    viewModel.attendanceRequest.setPageNum(1);
                    viewModel.getAttendance(currentProgramCode);

                } else {
                    // With no programs, the selector is hidden and the shared empty state is
                    // shown.
                    binding.rlSelect.setVisibility(View.GONE);
                    viewModel.getUC().getEmptyEvent().call();
                }
            }
        });
        //监听考勤记录
        viewModel.attendanceRocordResponseSingleLiveEvent.observes(this, new Observer<AttendanceRocordResponse>() {
            @Override
            public void onChanged(AttendanceRocordResponse data) {
                // Page 1 replaces the rows, and any other page appends them; a null page number
                // also appends.
                if (data.getPageNum() != null && data.getPageNum() == 1) {
                    attendanceRvAdapter.setNewData(viewModel.fork(data));
                } else {
                    attendanceRvAdapter.addData(viewModel.fork(data));
                }

                // A page shorter than Common.PAGE_SIZE marks the end of the data; a full page
                // leaves load-more armed for the next scroll.
                if (data.getList().size() < Common.PAGE_SIZE) {
                    attendanceRvAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    attendanceRvAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

    }

    private void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        attendanceRvAdapter = new MyAttendanceAdapter();
        attendanceRvAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(attendanceRvAdapter);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_attendance;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
