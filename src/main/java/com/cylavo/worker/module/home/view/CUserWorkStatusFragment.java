/*
 * Lists the work status of a set of users and lets the user toggle one user or all of them.
 * viewModel.getStatus fetches the list on every onResume, and its observer fills the adapter and
 * sets the header label from the first entry's status. Taps call editStatus with user codes and a
 * target status of 11 or 10, and record in onlySelect which row, or -1 for all, was acted on. The
 * resultEvent observer reads onlySelect to either reload everything or patch a single row in
 * place. errorEvent messages appear in a confirm dialog.
 */
package com.cylavo.worker.module.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.UserWorkStatusInfoResponse;
import com.cylavo.worker.databinding.FragmentCuserWorkStatus2Binding;
import com.cylavo.worker.module.home.adapter.WorkStatusAdapter2;
import com.cylavo.worker.module.home.vm.CUserWorkStatusViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换工作状态
 */
public class CUserWorkStatusFragment extends BaseImmersionFragment<FragmentCuserWorkStatus2Binding, CUserWorkStatusViewModel> {
    /**
     * 工作状态
     */
    private WorkStatusAdapter2 workStatusAdapter;
    /**
     * 当前切换的条目位置，-1 表示全部切换
     */
    private int onlySelect = -2;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_cuser_work_status2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CUserWorkStatusViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(CUserWorkStatusViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("切换工作状态");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
               getActivity() .finish();
            }
        });
        // Both handlers given to configStatuView simply fetch the status list again.
        configStatuView(R.id.llAll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getStatus();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getStatus();
            }
        });
        workStatusAdapter = new WorkStatusAdapter2();
        binding.ivAllGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row's user code goes into one request, including rows already in the
                // target status.
                List<UserWorkStatusInfoResponse> datas = workStatusAdapter.getData();
                List<String> userCodes = new ArrayList<>();
                for (UserWorkStatusInfoResponse userWorkStatusInfoResponse : datas){
                    userCodes.add(userWorkStatusInfoResponse.getUserCode());
                }
                // The target is the opposite of the header label: "可接单" sends 11 and any other
                // label sends 10. The label itself comes from the first row's status or from the
                // last bulk result.
                if (binding.tvAllStatus.getText().toString().equals("可接单")) {
                    viewModel.editStatus(userCodes, 11);
                }else{
                    viewModel.editStatus(userCodes, 10);
                }
                // Marks the pending result as a bulk change so the observer reloads the whole list
                // instead of patching one row.
                onlySelect = -1;
            }
        });
        workStatusAdapter.setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UserWorkStatusInfoResponse userWorkStatusInfoResponse = workStatusAdapter.getData().get(position);
                List<String> userCodes = new ArrayList<>();
                // Status 10 becomes 11, and any other value becomes 10.
                if (userWorkStatusInfoResponse.getStatus() == 10) {
                    userCodes.add(userWorkStatusInfoResponse.getUserCode());
                    viewModel.editStatus(userCodes, 11);
                }else{
                    userCodes.add(userWorkStatusInfoResponse.getUserCode());
                    viewModel.editStatus(userCodes, 10);
                }
                // The stored index is used later to patch the adapter, so it refers to whatever
                // list the adapter holds when the result arrives.
                onlySelect = position;
            }
        });
        workStatusAdapter.setAnimationEnable(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(workStatusAdapter);
    }


    /**
     * Shared entry point for reloading, used both by onResume and after a bulk change.
     */
    public void initStatus() {
        viewModel.getStatus();
    }

    /**
     * The list is refetched each time the screen becomes visible, so status changes made elsewhere
     * show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        initStatus();
    }

    @Override
    public void initViewObservable() {
        viewModel.userWorkStatusResponseSingleLiveEvent.observes(this, new Observer<List<UserWorkStatusInfoResponse>>() {
            @Override
            public void onChanged(List<UserWorkStatusInfoResponse> userWorkStatusInfoResponses) {
                // A null or empty list shows "可接单". Otherwise only the first row decides: status
                // 11 shows "工作中" and anything else shows "可接单".
                if (userWorkStatusInfoResponses!=null&&userWorkStatusInfoResponses.size()>0) {
                    if (userWorkStatusInfoResponses.get(0).getStatus() ==11) {
                        binding.tvAllStatus.setText("工作中");
                        binding.tvAllStatus.setTextColor(Color.parseColor("#FCB900"));
                    }else{
                        binding.tvAllStatus.setText("可接单");
                        binding.tvAllStatus.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                }else{
                    binding.tvAllStatus.setText("可接单");
                    binding.tvAllStatus.setTextColor(Color.parseColor("#CCCCCC"));
                }
                workStatusAdapter.setNewData(userWorkStatusInfoResponses);
            }
        });
        viewModel.resultEvent.observes(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // onlySelect is not reset after a result is handled, so a later result event
                // reuses the last recorded mode or row.
                if (onlySelect == -1) {
                    // A bulk change refetches the full list and also sets the header right away
                    // from the Integer carried by the event.
                    initStatus();
                    if (integer==11) {
                        binding.tvAllStatus.setText("工作中");
                        binding.tvAllStatus.setTextColor(Color.parseColor("#FCB900"));
                    }else{
                        binding.tvAllStatus.setText("可接单");
                        binding.tvAllStatus.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                }else if (onlySelect > -1) {
                    // A single-row change updates that entry's status in place and redraws only
                    // that row; the header label is left unchanged.
                    workStatusAdapter.getData().get(onlySelect).setStatus(integer);
                    workStatusAdapter.notifyItemChanged(onlySelect);
                }
            }
        });
        viewModel.errorEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A new dialog is built for each error, and its confirm button only closes it.
                TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.comfirmDialog(s,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.cancle();
                    }
                },true);
                tipDialog.show();
            }
        });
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
