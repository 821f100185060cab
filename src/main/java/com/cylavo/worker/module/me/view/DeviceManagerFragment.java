/*
 * Lists devices for one bound project at a time and opens an edit screen to add or change a
 * device. Loading starts in initData with viewModel.getProject(). The project observer stores the
 * project list, selects the first project and then requests that project's devices, and the device
 * observer fills the adapter with them. Picking another project in the popup also reloads the
 * device list. A RESULT_OK return from the edit screen (request code 111) reloads it for the
 * current project code. The add button, item clicks and the popup all share the project list, the
 * chosen position and the chosen code.
 */
package com.cylavo.worker.module.me.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BindProgramResponse;
import com.cylavo.tobase.bean.BleDeviceList;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentMyDeviceBinding;
import com.cylavo.worker.module.home.listener.SelectSureListener2;
import com.cylavo.worker.module.home.pupup.ItemPopupWindow;
import com.cylavo.worker.module.me.adapter.MyDeviceAdapter;
import com.cylavo.worker.module.me.vm.DeviceListViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerFragment extends BaseImmersionFragment<FragmentMyDeviceBinding, DeviceListViewModel> {

    /**
     * Created in initAdapter; the device observer ignores lists while it is still null.
     */
    private MyDeviceAdapter myEquipmentAdapter;

    /**
     * Stays null until a project response with at least one entry arrives, so the edit screen can
     * receive a null projectList before then.
     */
    private ArrayList<BindProgramResponse.ListDTO> bindProjects;//绑定的项目

    /**
     * Set to null on every non-empty project response, so the next tap rebuilds it with the new
     * list.
     */
    private ItemPopupWindow itemPopupWindow;
    /**
     * Index into bindProjects, sent to the edit screen as "position". It changes when a
     * project is picked in the popup and goes back to 0 on each project response.
     */
    private int currentProgramPosition = 0;//使用哪个项目编辑设备 记住
    /**
     * Null until a non-empty project response arrives; an empty response keeps whatever code was
     * held before.
     */
    private String currentProgramCode;//当前选中项目的code

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_device;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    @Override
    public void initData() {

        binding.titleView.setTvRight("添加");

        // Both callbacks given for the status view on R.id.rv request the project list again, and
        // that response then reloads the devices.
        configStatuView(R.id.rv, view -> viewModel.getProject(), view -> viewModel.getProject());
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of when data returns, and the page number
                // is reset to 1 before the project request.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.programRequest.setPageNum(1);
                viewModel.getProject();
            }
        });

        binding.titleView.setOnRightClickListener(new TitleViewTopic.OnRightTextClickListener() {
            @Override
            public void onRightClick() {
                Bundle bundle = new Bundle();
                // The add path sends the whole project list and the chosen index but no device,
                // under request code 111, which onActivityResult checks.
                bundle.putParcelableArrayList("projectList",bindProjects);
                bundle.putInt("position",currentProgramPosition);
                startContainerActivityResult(DeviceEditFragment.class.getCanonicalName(),111,bundle);
            }
        });

        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a project response has been received.
                if (viewModel.programResponseSingleLiveEvent.getValue() != null) {
                    // The popup is built on first use after each project response and keeps the
                    // project data it was given then.
                    if (itemPopupWindow == null) {
                        itemPopupWindow = new ItemPopupWindow(getActivity());
                        itemPopupWindow.setSureListener2(new SelectSureListener2() {
                            @Override
                            public void onSure(BindProgramResponse.ListDTO bean,int position) {
                                currentProgramPosition = position;
                                currentProgramCode = bean.getProgramCode();
                                // Every "项目" is removed from the name and one is appended, so
                                // "A项目" and "A" both show as "A项目".
                                binding.tvSelect.setText(bean.getName().replace("项目", "") + "项目");
                                viewModel.getDeviceList(currentProgramCode);
                                itemPopupWindow.dismiss();
                            }
                        });
                        itemPopupWindow.setData(viewModel.programResponseSingleLiveEvent.getValue(), viewModel);
                    }
                    // The popup drops down under the title view with no x or y offset.
                    PopupWindowCompat.showAsDropDown(itemPopupWindow, binding.titleView, 0, 0, Gravity.CENTER);
                }
            }
        });

        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("安全设备管理");
        initAdapter();
        viewModel.getProject();
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
    }

    @Override
    public DeviceListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The factory is built from the application, and the view model is scoped to this
        // fragment.
        return ViewModelProviders.of(this, factory).get(DeviceListViewModel.class);
    }

    @Override
    public void initViewObservable() {

        viewModel.BleDeviceList.observes(this, new Observer<List<BleDeviceList>>() {
            @Override
            public void onChanged(List<BleDeviceList> bleDeviceLists) {
                // Null lists are skipped, so clearing the list on screen needs an empty list, not
                // null.
                if (bleDeviceLists != null && myEquipmentAdapter != null) {
                    myEquipmentAdapter.setNewData(bleDeviceLists);
                }
            }
        });

        viewModel.programResponseSingleLiveEvent.observes(this, new Observer<BindProgramResponse>() {
            @Override
            public void onChanged(BindProgramResponse programRespone) {
                KLog.d(TAG,"programRespone:"+programRespone);
                if (programRespone != null && programRespone.getList() != null && programRespone.getList().size()>0) {
                    // getList() must return an ArrayList for this cast to succeed.
                    bindProjects = (ArrayList<BindProgramResponse.ListDTO>) programRespone.getList();
                    itemPopupWindow = null;
                    binding.rlSelect.setVisibility(View.VISIBLE);
                    // Each project response selects the first project by code and position.
                    currentProgramPosition = 0;
                    currentProgramCode = programRespone.getList().get(0).getProgramCode();
                    binding.tvSelect.setText(programRespone.getList().get(0).getName().replace("项目","")+"项目");
                }else{
                    binding.rlSelect.setVisibility(View.GONE);
                }
                // Devices are requested in both branches. After an empty response the request uses
                // the previously held code, which is null on the first load.
                viewModel.getDeviceList(currentProgramCode);
            }
        });
    }

    private void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myEquipmentAdapter = new MyDeviceAdapter();
        myEquipmentAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(myEquipmentAdapter);
        myEquipmentAdapter.setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("projectList",bindProjects);
                bundle.putInt("position",currentProgramPosition);
                // The tapped device is sent along with the project list and index; position
                // indexes the adapter's current data.
                bundle.putParcelable("device",myEquipmentAdapter.getData().get(position));
                startContainerActivityResult(DeviceEditFragment.class.getCanonicalName(),111,bundle);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.d(TAG,"onActivityResult:"+requestCode);
        // Only a successful return from the edit screen triggers a reload. It reloads the current
        // project's devices, not the project list.
        if(requestCode == 111 && resultCode == Activity.RESULT_OK){
            viewModel.getDeviceList(currentProgramCode);
        }
    }
}
