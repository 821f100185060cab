/*
 * Runs the hardware-device screen, which finds nearby Bluetooth devices and connects to or unbinds
 * one. Only names starting with "108button" (spaces ignored) or "XL" are listed. Connecting and
 * unbinding are not done here: the fragment posts BusBleEvent messages with key 1 or 2 on RxBus
 * and learns the outcome from key 3 events it subscribes to in initData. The scan button's text
 * doubles as the search state, so scanDeviceOpeate, the search callbacks and onDestroy all read or
 * set it. showInfo and showScan switch the layout between the connected view and the scan list,
 * and showScan also erases the stored "device" entry.
 */
package com.cylavo.worker.module.me.view;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.im.module.ble.BleManager;
import cn.brimetec.chat.kit.im.module.server.BleService;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylavo.tobase.SaveBluetoothDevice;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.RxSubscriptions;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.GpsUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.toble.BlueDeviceType;
import com.cylavo.toble.BluetoothClient;
import com.cylavo.toble.BusBleEvent;
import com.cylavo.toble.search.SearchRequest;
import com.cylavo.toble.search.SearchResult;
import com.cylavo.toble.search.response.SearchResponse;
import com.cylavo.toble.utils.BluetoothLog;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.databinding.FragmentHardwardEquipmentBinding;
import com.cylavo.worker.module.me.adapter.MyEquipmentAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class HardwardEquipmentFragment extends BaseImmersionFragment<FragmentHardwardEquipmentBinding, BaseViewModel> {


    /**
     * Holds the listed devices; its data list is cleared before each new search and appended to as
     * matching devices are found.
     */
    private MyEquipmentAdapter myEquipmentAdapter;
    private BluetoothClient mClient;
    /**
     * Device read from SPUtils under "device" in initData; null when nothing was stored, in which
     * case searchBle goes straight to scanning.
     */
    private SaveBluetoothDevice bluetoothDevice;
    /**
     * Item the user last tapped to connect; when set, it is preferred over bluetoothDevice for the
     * unbind address and for the name shown after a successful connection.
     */
    private SaveBluetoothDevice searchResult;
    private RxPermissions rxPermissions;
    /**
     * Connection-status subscription, registered with RxSubscriptions in initData and removed
     * again in onDestroy.
     */
    private Disposable bleConnectStatus;
    /**
     * TextView of the tapped list item, relabelled when a connection event arrives; null until an
     * item is tapped, hence the null checks.
     */
    private TextView tvStatu;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_hardward_equipment;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        rxPermissions = new RxPermissions(this);
        mClient = BleManager.getInstance().client;
        // Set to false while this screen is open and set back to true in onDestroy.
        BleService.isStartAlarm = false;

        bleConnectStatus = RxBus.getDefault().toObservable(BusBleEvent.class)
                .subscribe(new Consumer<BusBleEvent>() {
                    @Override
                    public void accept(BusBleEvent event) throws Exception {
                        if (event != null) {
                            // 3: connection status changed
                            if (event.key == 3) {
                                // Dismisses the "连接中..." dialog opened on item tap, whatever the
                                // outcome.
                                viewModel.getUC().getDismissDialogEvent().call();
                                // A value of 1 means the connection succeeded; any other value is
                                // treated as a disconnect and returns to the scan layout.
                                if (1 == (Integer) event.value) {
                                    ToastUtils.showShort("连接成功");
                                    if (tvStatu != null) {
                                        tvStatu.setText("已连接");
                                    }
                                    if (searchResult != null) {
                                        showInfo(searchResult.getName());
                                    }

                                } else {
                                    if (tvStatu != null) {
                                        tvStatu.setText("点击链接");
                                    }
                                    ToastUtils.showShort("连接断开");
                                    // showScan also erases the stored "device" entry, so the next
                                    // visit to this screen starts by scanning.
                                    showScan();
                                }
                            }
                        }
                    }
                });
        RxSubscriptions.add(bleConnectStatus);

        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        binding.titleView.setTitle("硬件设备");
        bluetoothDevice = (SaveBluetoothDevice) SPUtils.getInstance().readObject("device");

        // Both listeners given to configStatuView for the list's status view rerun searchBle.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBle();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBle();
            }
        });

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanDeviceOpeate();
            }
        });

        initAdapter();


        // Only a notice is shown; initData carries on and still calls scanDeviceOpeate below.
        if (!mClient.isBleSupported()) {
            TipDialog tipDialog = new TipDialog(getActivity());
            tipDialog.comfirmDialog("该设备不支持蓝牙", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.cancle();
                }
            }, true);
            tipDialog.show();

        }

        binding.btnUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 2: unbind the device with this address
                if (searchResult != null) {
                    // The address comes from the device tapped in this session if there is one,
                    // otherwise from the device stored in SPUtils.
                    BusBleEvent e = new BusBleEvent();
                    e.key = 2;
                    e.value = searchResult.getAddreass();
                    RxBus.getDefault().post(e);

                } else {
                    BusBleEvent e = new BusBleEvent();
                    e.key = 2;
                    e.value = bluetoothDevice.getAddreass();
                    RxBus.getDefault().post(e);
                }
            }
        });

        // Starts a search attempt as soon as the screen opens, subject to the Bluetooth,
        // permission and location checks in scanDeviceOpeate.
        scanDeviceOpeate();

    }

    /**
     * Toggles scanning by button text: with Bluetooth off it only asks to open it, and the user
     * must tap again; with "开始扫描" it checks permissions and location, then searches; with any
     * other text (set to "停止扫描" in onSearchStarted) it stops the search and resets the label.
     */
    public void scanDeviceOpeate() {
        if (mClient.isBluetoothOpened()) {
            if ("开始扫描".equals(binding.btn.getText().toString())) {
                rxPermissions.request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.RECORD_AUDIO)
                        .subscribe(b -> {
                            // RxPermissions emits true only when all three requested permissions
                            // are granted.
                            if (b) //全部授权成功，执行相关功能操作
                            {

                                // With location services off, the user is sent to the settings and
                                // no search starts; the button must be tapped again afterwards.
                                if (!GpsUtils.getGpsStatus(getActivity())) {
                                    ToastUtils.showShort("请开启位置服务");
                                    GpsUtils.goToOpenGps(getActivity());

                                } else {
                                    // Old results are cleared here because mapDevices only removes
                                    // duplicates within a single search.
                                    myEquipmentAdapter.getData().clear();
                                    myEquipmentAdapter.notifyDataSetChanged();
                                    searchBle();
                                }

                            } else {
                                ToastUtils.showShort("请开启定位权限才能搜索到设备和录音权限才能蓝牙录音");
                            }
                        });
            } else {
                mClient.stopSearch();
                binding.btn.setText("开始扫描");
            }

        } else {
            mClient.openBluetooth();
        }

    }


    /**
     * If the stored device is still reported connected, its details are shown without scanning;
     * otherwise the scan layout is shown and a new search begins. showScan erases the stored entry
     * in SPUtils, but the bluetoothDevice field keeps its value.
     */
    private void searchBle() {
        if (bluetoothDevice != null && bluetoothDevice != null) {
            // 2: device already connected
            if (mClient.getConnectStatus(bluetoothDevice.getAddreass()) == 2) {
                showInfo(bluetoothDevice.getName());
            } else {

                showScan();
                search();

            }
        } else {
            showScan();

            search();
        }
    }

    private void search() {
        // Keyed by address, so a device reported several times during one search is added to the
        // list once; it is local to each search and emptied when the search stops or is cancelled.
        HashMap<String, SearchResult> mapDevices = new HashMap<>();

        // Builds a search with a Bluetooth LE phase and a classic Bluetooth phase.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(8000)
                .searchBluetoothClassicDevice(3000)
                .build();

        mClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                binding.btn.setText("停止扫描");
                ToastUtils.showShort("正在搜索蓝牙设备！");

            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                KLog.d(TAG, "device:" + device.getName() + "---" + device.device.getBluetoothClass().getDeviceClass());
                if (device != null) {
                    if (!"NULL".equals(device.getName()) && device != null) {
                        KLog.d(TAG, "device:" + device.getName() + "，rssi=" + device.rssi + ",type=" + device.device.getType() + ",device class:" + device.device.getBluetoothClass().getDeviceClass());
                        if (mapDevices.get(device.getAddress()) == null) {
                            // Spaces are removed before the "108button" check, so "108 button A"
                            // is listed as BUTTON; the "XL" check uses the raw name, so " XL1" is
                            // skipped. Devices matching neither prefix are never listed or
                            // recorded in mapDevices.
                            if (device.device.getName().replace(" ", "").startsWith("108button")) {
                                SaveBluetoothDevice saveBluetoothDevice = new SaveBluetoothDevice(device.device.getAddress(), device.getName(), BlueDeviceType.BUTTON.getType());
                                saveBluetoothDevice.setBluetoothDevice(device.device);
                                saveBluetoothDevice.setRssi(device.rssi);
                                myEquipmentAdapter.getData().add(saveBluetoothDevice);
                                // The new item was appended, so its position is the last index,
                                // size minus one.
                                myEquipmentAdapter.notifyItemInserted(myEquipmentAdapter.getData().size() - 1);
                                mapDevices.put(device.getAddress(), device);

                            } else if (device.device.getName().startsWith("XL")) {
                                SaveBluetoothDevice saveBluetoothDevice = new SaveBluetoothDevice(device.device.getAddress(), device.getName(), BlueDeviceType.EARPHONE.getType());
                                saveBluetoothDevice.setBluetoothDevice(device.device);
                                saveBluetoothDevice.setRssi(device.rssi);

                                myEquipmentAdapter.getData().add(saveBluetoothDevice);
                                myEquipmentAdapter.notifyItemInserted(myEquipmentAdapter.getData().size() - 1);
                                mapDevices.put(device.getAddress(), device);

                            }
                        }
                    }
                }
            }

            @Override
            public void onSearchStopped() {
                BluetoothLog.v("stop");
                // Resetting the label lets the next tap start a new search instead of stopping
                // one.
                binding.btn.setText("开始扫描");

                mapDevices.clear();

            }

            @Override
            public void onSearchCanceled() {
                BluetoothLog.v("stop");
                binding.btn.setText("开始扫描");
                mapDevices.clear();


            }
        });
    }

    private void initAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myEquipmentAdapter = new MyEquipmentAdapter();
        myEquipmentAdapter.setModeTip(true);
        myEquipmentAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(myEquipmentAdapter);
        myEquipmentAdapter.setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only taps whose reported view is a TextView start a connection; that view is
                // kept so its label can show the result.
                if (view instanceof TextView) {
                    // Any running search is stopped before the connect request is posted.
                    mClient.stopSearch();
                    showDialog("连接中...");
                    searchResult = myEquipmentAdapter.getData().get(position);
                    // 1: connect to the selected device
                    BusBleEvent event = new BusBleEvent();
                    event.key = 1;
                    event.value = searchResult;
                    RxBus.getDefault().post(event);

                    tvStatu = (TextView) view;

                }
            }
        });
    }


    /**
     * 连接后显示的界面
     */
    public void showInfo(String name) {
        // Connected layout: shows the device name, rl, view and the unbind button, and hides the
        // list, the scan button and the tip.
        binding.tvName.setText(name);
        binding.rl.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
        binding.btn.setVisibility(View.GONE);
        binding.view.setVisibility(View.VISIBLE);

        binding.btnUnbind.setVisibility(View.VISIBLE);
        binding.tvTip.setVisibility(View.GONE);
    }

    /**
     * 开始扫描的
     */
    public void showScan() {
        // Erases the stored device every time the scan layout is shown, including after a
        // disconnect.
        SPUtils.getInstance().writeObject("device", null);
        binding.rl.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
        binding.btn.setVisibility(View.VISIBLE);
        binding.btnUnbind.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);

        binding.tvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Only a search of this screen (its button not back at "开始扫描") is stopped.
        if (mClient != null && !"开始扫描".equals(binding.btn.getText().toString())) {
            mClient.stopSearch();
        }
        super.onDestroy();

        // Restores the flag cleared in initData and drops the bus subscription, so later
        // connection events no longer touch this fragment's views.
        BleService.isStartAlarm = true;
        RxSubscriptions.remove(bleConnectStatus);
    }

    @Override
    public void initImmersionBar() {
        // Status bar uses dark text, the navigation bar is white and the keyboard setting is
        // disabled; both help fragments use the same setup.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

    }
}
