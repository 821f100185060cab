/*
 * A fragment that either edits a BLE position device passed in its arguments, or scans for nearby
 * BLE devices whose advertised name starts with "108position" and lets the user add one. initParam
 * reads the bundle, and initData picks the detail form when a device is present or the scan list
 * otherwise. In scan mode, LE scan callbacks fill the adapter, with repeats removed by MAC through
 * mapDevices, and a Task posted on the handler stops the scan after 10 seconds. Tapping a scanned
 * row opens the same detail form. Submitting calls viewModel.editDevice with the selected
 * project's program code, and the success observer sets RESULT_OK and finishes the activity.
 */
package com.cylavo.worker.module.me.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.im.module.ble.BleManager;
import cn.brimetec.chat.kit.im.module.server.BleService;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BindProgramResponse;
import com.cylavo.tobase.bean.BleDeviceList;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.GpsUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.toble.BluetoothClient;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentMyDeviceEditBinding;
import com.cylavo.worker.dialog.StringListDialog;
import com.cylavo.worker.dialog.adapter.SelectListener;
import com.cylavo.worker.module.me.adapter.MyDeviceAdapter;
import com.cylavo.worker.module.me.vm.DeviceEditViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceEditFragment extends BaseImmersionFragment<FragmentMyDeviceEditBinding, DeviceEditViewModel> {


    @Override
    public DeviceEditViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the app factory. getActivity()
        // must be non-null here.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(DeviceEditViewModel.class);
    }

    private Handler handler;
    private MyDeviceAdapter myEquipmentAdapter;
    private BluetoothClient mClient;
    private RxPermissions rxPermissions;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The same Runnable instance is posted and removed, so removeCallbacks(task) cancels exactly
     * the pending timeout.
     */
    private Task task;
    /**
     * Maps MAC address to the listed entry so each device is added once per scan. It is cleared on
     * every start and stop, so a new scan lists devices again.
     */
    ConcurrentHashMap<String, BleDeviceList> mapDevices = new ConcurrentHashMap<>();
    /**
     * A null value selects add (scan) mode in initData.
     */
    private BleDeviceList device;
    /**
     * Built lazily from projectList names in the same order, so a dialog index is also a
     * projectList index.
     */
    private List<String> programs;
    private ArrayList<BindProgramResponse.ListDTO> projectList;
    /**
     * Index into projectList of the chosen project. It starts from the bundle (0 if absent) and is
     * replaced by the dialog choice.
     */
    private int position;

    @Override
    public void initParam(Bundle bundle) {
        // The no-arg Handler binds to the calling thread's looper, here the main thread, so Task
        // runs on the UI thread.
        handler = new Handler();
        // A missing "device" key yields null and leads to the add flow.
        device = bundle.getParcelable("device");
        position = bundle.getInt("position");
        projectList = bundle.getParcelableArrayList("projectList");
    }

    private void showDetail() {
        binding.titleView.setTitle("编辑设备详情");
        binding.etAddress.setText(device.getAddress());
        binding.etProjectName.setEnabled(false);
        binding.etProjectName.setText(device.getDeviceId());
        binding.btn.setText("提交");
        // Assumes position is within projectList; the list size is checked but position is not.
        if (projectList != null && projectList.size() > 0) {
            binding.tvProjectName.setText(projectList.get(position).getName());
        }

        // The switch is on only for alert code 11. Its listener writes 11 or 10 back into device.
        binding.sw.setChecked(device.getAlert() == 11?true:false);

        AnimationUtils.fadeIn(binding.llDetail);
        AnimationUtils.fadeOut(binding.llScan);
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An address is required. When it is empty only a toast is shown and nothing is
                // sent.
                if (!TextUtils.isEmpty(binding.etAddress.getText().toString())) {
                    device.setAddress(binding.etAddress.getText().toString());
                    // The name comes from the disabled field, which was filled with the device id
                    // above.
                    device.setName(binding.etProjectName.getText().toString());
                    // Sends the currently selected project's program code, or null when no
                    // projects were passed in.
                    if (projectList != null && projectList.size() > 0)
                        viewModel.editDevice(device, projectList.get(position).getProgramCode());
                    else viewModel.editDevice(device, null);
                } else {
                    ToastUtils.showShort("请输入定位地址");
                }

            }
        });
        binding.rlProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // programs is built once on the first tap and reused after that.
                if (programs == null) {
                    programs = new ArrayList<>();
                    if (projectList != null && projectList.size() > 0) {
                        for (BindProgramResponse.ListDTO list : projectList) {
                            programs.add(list.getName());
                        }
                        showSingleChoiceDialog(programs);
                    }
                } else showSingleChoiceDialog(programs);

            }
        });

    }

    /**
     * Same form as showDetail but for a scanned entry. The switch listener ignores it because
     * device stays null.
     */
    private void showAddDetail(BleDeviceList d) {
        binding.btn.setText("添加设备");
        binding.etProjectName.setEnabled(false);
        // Shows the advertised BLE name, which the scan callback also stored as name and device
        // id.
        binding.etProjectName.setText(d.getName());
        if (projectList != null && projectList.size() > 0) {
            binding.tvProjectName.setText(projectList.get(position).getName());
        }
        AnimationUtils.fadeIn(binding.llDetail);
        AnimationUtils.fadeOut(binding.llScan);
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TextUtils.isEmpty(binding.etAddress.getText().toString())) {
                    d.setAddress(binding.etAddress.getText().toString());
                    if (projectList != null && projectList.size() > 0)
                        viewModel.editDevice(d, projectList.get(position).getProgramCode());
                    else viewModel.editDevice(d, null);
                } else {
                    ToastUtils.showShort("请输入定位地址");
                }

            }
        });
        binding.rlProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (programs == null) {
                    programs = new ArrayList<>();
                    if (projectList != null && projectList.size() > 0) {
                        for (BindProgramResponse.ListDTO list : projectList) {
                            programs.add(list.getName());
                        }
                        showSingleChoiceDialog(programs);
                    } else {
                        // The first tap with no projects gives a toast. programs is left as an
                        // empty list, so later taps skip this branch.
                        ToastUtils.showShort("暂无选择的项目");

                    }
                } else showSingleChoiceDialog(programs);

            }
        });

    }

    private void showSingleChoiceDialog(List<String> types) {
        // The cast needs an ArrayList, which programs always is.
        StringListDialog roleListDialog = new StringListDialog(getActivity(), "请选择项目", (ArrayList<String>) types);
        roleListDialog.setListener(new SelectListener() {
            @Override
            public void onSel(String s, int position) {
                roleListDialog.cancle();
                // Qualified so it sets the fragment field and not the callback parameter that
                // shadows it.
                DeviceEditFragment.this.position = position;
                binding.tvProjectName.setText(types.get(position));

            }
        });
        roleListDialog.show();


    }


    private void showAdd() {
        // Created only in add mode, so scanDeviceOpeate depends on showAdd having run.
        rxPermissions = new RxPermissions(this);
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // mClient is set only here. The scan button lives in the scan panel shown in add mode.
        mClient = BleManager.getInstance().client;
        binding.titleView.setTitle("添加设备");
        AnimationUtils.fadeIn(binding.llScan);
        AnimationUtils.fadeOut(binding.llDetail);
        initAdapter();

    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_device_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        if (device != null) showDetail();
        else showAdd();
        // Cleared while this screen is open and set back to true in onDestroy.
        BleService.isStartAlarm = false;
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In add mode there is no device to update.
                if (device == null) return;
                device.setAlert(isChecked ? 11 : 10);

            }
        });
        BluetoothManager mBluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        task = new Task();
        RxUtils.clicks(binding.btnScan, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanDeviceOpeate();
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
                // The click index addresses the adapter's data list directly.
                showAddDetail(myEquipmentAdapter.getData().get(position));

            }
        });

    }

    //扫描ble设备操作
    @SuppressLint("MissingPermission")
    public void scanDeviceOpeate() {
        // When Bluetooth is off this only asks to open it, and the user must tap again to scan.
        if (mClient.isBluetoothOpened()) {
            // The button label doubles as the scan state: the start label begins a scan, and any
            // other label stops it.
            if ("开始扫描".equals(binding.btnScan.getText().toString())) {
                BleService.isStartAlarm = false;

                // RxPermissions emits true only when every requested permission is granted.
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        "android.permission.BLUETOOTH_ADMIN", Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                    if (aBoolean) {
                        //是否开启GPS定位服务
                        if (!GpsUtils.getGpsStatus(getActivity())) {
                            ToastUtils.showShort("请开启位置服务");
                            GpsUtils.goToOpenGps(getActivity());
                        } else {
                            // Clears earlier results before a new scan. mapDevices is cleared in
                            // searchBle.
                            myEquipmentAdapter.getData().clear();
                            myEquipmentAdapter.notifyDataSetChanged();
                            searchBle();
                        }
                    } else {
                        ToastUtils.showShort("请开启定位权限才能搜索到设备和录音权限才能蓝牙录音");
                    }
                });

            } else {
                // A manual stop does what Task.run does and also cancels the pending timeout.
                handler.removeCallbacks(task);
                mapDevices.clear();
                isScan = false;
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                binding.btnScan.setText("开始扫描");
            }
        } else {
            mClient.openBluetooth();
        }
    }

    /**
     * Guards against starting twice and makes the callback ignore results that arrive after a
     * stop.
     */
    boolean isScan = false;

    @SuppressLint("MissingPermission")
    private void searchBle() {
        if (!isScan) {
            // The timeout is scheduled first, so each scan ends after at most 10000 ms unless
            // stopped earlier.
            handler.postDelayed(task, 10000);
            mapDevices.clear();
            binding.btnScan.setText("停止扫描");
            isScan = true;
            ToastUtils.showShort("正在搜索蓝牙设备！");
            mBluetoothAdapter.startLeScan(mLeScanCallback);

        }
    }


    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @SuppressLint("MissingPermission")
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (isScan) {
                // Devices with no advertised name are skipped before the prefix test.
                if (device != null && !TextUtils.isEmpty(device.getName())) {
                    KLog.d(TAG, "device:" + device.getName() + "---" + rssi + "========" + device.getName().startsWith("108position"));
                    if (device.getName().startsWith("108position")) {
                        // Only the first sighting per MAC is listed. Later results, including new
                        // RSSI values, are ignored.
                        BleDeviceList list = mapDevices.get(device.getAddress());
                        if (list == null) {
                            list = new BleDeviceList();
                            list.setMac(device.getAddress());
                            // RSSI is negative dBm and is stored as its absolute value, so -67
                            // becomes 67.
                            list.setRris(Math.abs(rssi));
                            // New entries start with alert code 11, the value the switch treats as
                            // on.
                            list.setAlert(11);
                            list.setBluetoothDeviceCode(device.getName());
                            list.setName(device.getName());
                            list.setDeviceId(device.getName());
                            KLog.d(TAG, "add device:" + device.getName() + "---" + rssi);
                            myEquipmentAdapter.addData(list);
                            // Records the entry's adapter index right after adding it, so the
                            // third device found gets 2.
                            list.setPosition(myEquipmentAdapter.getData().size() - 1);
                            mapDevices.put(device.getAddress(), list);
                        }
                    }


                }
            }


        }
    };


    private class Task implements Runnable {
        @SuppressLint("MissingPermission")
        public void run() {
            // Runs once the 10 s timeout expires and resets the button, state and map the same way
            // a manual stop does.
            isScan = false;
            binding.btnScan.setText("开始扫描");
            mapDevices.clear();
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending timeout so Task cannot touch the binding after destruction, then
        // stops any active scan.
        handler.removeCallbacks(task);
        if (isScan) {
            isScan = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        super.onDestroy();
        // Set after super.onDestroy, which restores the flag cleared in initData.
        BleService.isStartAlarm = true;
    }


    @Override
    public void initViewObservable() {
        // When the view model reports success, the result is returned to the caller and the host
        // activity closes.
        viewModel.success.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                ToastUtils.showShort("设置成功！");
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
    }


    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and a white navigation bar. The keyboard adjustment is left off.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }


}
