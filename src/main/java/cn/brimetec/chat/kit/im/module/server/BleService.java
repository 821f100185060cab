/*
 * Bound Android service that runs the app's Bluetooth work through one BluetoothClient. It
 * reconnects a saved button or earphone device and turns that device's notifications into
 * push-to-talk, volume and wear-state actions. It also scans every few seconds for beacons whose
 * names start with "108position", plays a warning tone, and reports arrivals, repeated stays and
 * departures to the server. onBind builds the client and the shared request objects and, when
 * Bluetooth is already on, starts the alarm scan; onUnbind drops the connection, unregisters
 * listeners and shuts both executors down. Scan state lives in searchTimes, mapDevices,
 * alarmDevice and lastSeen, and the search counter serves as the clock for every repeat and
 * departure decision. Push-to-talk reaches the rest of the app through RxBus posts of 200 and 201,
 * and connection state through BusBleEvent key 3.
 */
package cn.brimetec.chat.kit.im.module.server;

import android.Manifest;
import android.app.Service;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.audio.AudioPlayManager;
import cn.brimetec.chat.kit.audio.AudioRecorder3;
import cn.brimetec.chat.kit.audio.IAudioPlayListener;
import cn.brimetec.chat.kit.im.module.bean.request.im.AlarmSafeReportRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.DeviceQuery;
import cn.brimetec.chat.kit.im.module.bean.request.im.UpdateHardwareRequest;
import cn.wildfirechat.remote.ChatManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.SaveBluetoothDevice;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.BleDeviceList;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.HttpCallback;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.toble.BlueDeviceType;
import com.cylavo.toble.BluetoothClient;
import com.cylavo.toble.BusBleEvent;
import com.cylavo.toble.connect.listener.BleConnectA2dpStateListener;
import com.cylavo.toble.connect.listener.BleConnectHeadSetStateListener;
import com.cylavo.toble.connect.listener.BleConnectStatusListener;
import com.cylavo.toble.connect.listener.BluetoothStateListener;
import com.cylavo.toble.connect.options.BleConnectOptions;
import com.cylavo.toble.connect.response.BleConnectResponse;
import com.cylavo.toble.connect.response.BleNotifyResponse;
import com.cylavo.toble.connect.response.BleWriteResponse;
import com.cylavo.toble.model.BleGattProfile;
import com.cylavo.toble.ota.OTAManager;
import com.cylavo.toble.packet.GaiaPacket;
import com.cylavo.toble.receiver.listener.BluetoothBondListener;
import com.cylavo.toble.search.SearchRequest;
import com.cylavo.toble.search.SearchResult;
import com.cylavo.toble.search.response.SearchResponse;
import com.cylavo.toble.utils.BluetoothUtils;
import com.cylavo.toble.utils.ByteUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BleService extends Service {

    /**
     * Created in createAlarmBleTask from the current activity and used only to ask for location
     * permissions before the alarm scan is scheduled.
     */
    private RxPermissions rxPermissions;
    final String TAG = "BleService";
    /**
     * Command codes are four hex characters: for the headphone characteristic they are the tail of
     * a 14-character notification, and for the key characteristic they are the whole notification
     * string. They are matched by switch and by equals.
     */
    public final String COMMAND_VOLUME_UP = "400d";
    public static final String COMMAND_VOLUME_DOWN = "400e";
    public static final String COMMAND_SILENT = "40c0";
    public static final String COMMAND_CALL_DOWN = "40b8";
    public static final String COMMAND_CALL_UP = "40b9";
    public static final String COMMAND_SOS_ONCE = "40ba";
    public static final String COMMAND_CALL_ONCE = "40bb";
    public static final String COMMAND_CALL_DOUBLE = "40bc";
    public static final String COMMAND_WITH_HOOD = "40bd";
    public static final String COMMAND_TAKE_OFF = "40be";
    public static final String COMMAND_FALL_DOWN = "40bf";
    /**
     * Proxy handed over by profileListener once the A2DP profile connects; connectA2dp and
     * disconnectA2dp need it, and onUnbind closes it only when it was set.
     */
    private BluetoothA2dp bluetoothA2dp;
    private BluetoothHeadset bluetoothHeadset;
    private int bleConnectStatu = 0;

    /**
     * Device currently being connected, set by connectDevice and read by every listener below. It
     * is null until the first connectDevice call, so connectBleData and regiestNotify must not run
     * before that.
     */
    private SaveBluetoothDevice bluetoothDevice;

    /**
     * Static gate checked by searchBleAlarmTask; createAlarmBleTask and onDestroy both set it to
     * true.
     */
    public static boolean isStartAlarm;

    /**
     * Keeps the default start behaviour; all Bluetooth setup happens in onBind, so starting the
     * service without binding begins no scanning.
     */
    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        return super.onStartCommand(intent, flag, startId);
    }

    /**
     * Callers reach this through the binder; mClient is only created in onBind, so the null check
     * covers calls made before binding.
     */
    public void stopScan() {
        // The search and any playing audio are stopped only when the client exists and
        // Bluetooth is on.
        if (mClient != null && mClient.isBluetoothOpened()) {
            mClient.stopSearch();
            if (AudioPlayManager.getInstance().isPlaying())
                AudioPlayManager.getInstance().stopPlay();
        }
    }

    /**
     * Returned from every onBind call; its getService gives clients this same instance so they can
     * call the public methods directly.
     */
    private MyBinder binder = new MyBinder();


    private int profileConnectStatus;

    /**
     * Order matters here: mClient must exist before the state listener is registered and before
     * createAlarmBleTask, because the scheduled task and every callback call straight into
     * mClient.
     */
    @Override
    public IBinder onBind(Intent intent) {
        KLog.d(TAG, "onBind");
        // A new client is built on each bind, replacing any earlier one held in mClient.
        mClient = new BluetoothClient(BApplication.getInstance().getApplicationContext());

        updateHardwareRequest = new UpdateHardwareRequest();
        AudioRecorder3.getInstance();
        alarmSafeReportRequest = new AlarmSafeReportRequest();
        // The principal fields are filled only when a user type is set; Integer.parseInt throws
        // NumberFormatException if that type is not a decimal number.
        if (!TextUtils.isEmpty(BApplication.getInstance().getCurrentUserType())) {
            alarmSafeReportRequest.setPrincipalCode(BApplication.getInstance().getUserCode());
            alarmSafeReportRequest.setPrincipalType(Integer.parseInt(BApplication.getInstance().getCurrentUserType()));
        }
        // The nickname is taken from whichever user-info subclass is present; if it is neither,
        // nickname keeps its previous value, which is null on the first bind.
        if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
            nickname = ((CUserInfo) BApplication.getInstance().getUserInfo()).getNickname();
        } else if (BApplication.getInstance().getUserInfo() instanceof BUserInfo)
            nickname = ((BUserInfo) BApplication.getInstance().getUserInfo()).getNickname();
        updateHardwareRequest.setNickname(nickname);
        updateHardwareRequest.setPrincipalCode(BApplication.getInstance().getUserCode());

        // With this listener in place, switching Bluetooth on after binding still starts the alarm
        // scan through bluetoothStateListener.
        mClient.registerBluetoothStateListener(bluetoothStateListener);
        // Danger tone played by playAudio; it has to be set before the first scan result arrives,
        // because playAudio reads this field and not a local.
        uri = Uri.parse("android.resource://" +
                getApplicationContext().getPackageName() + "/" + R.raw.danger);
        // The scan starts now only if Bluetooth is already on and BLE is supported; otherwise it
        // waits for bluetoothStateListener to report Bluetooth switching on.
        if (mClient.isBluetoothOpened() && mClient.isBleSupported()) {
            KLog.d(TAG, "监听蓝牙开启");
            createAlarmBleTask();
        }

        return binder;
    }

    /**
     * Restarts the reconnect loop. Closing first means only one reconnect executor runs at a time,
     * and the isDestroy check stops a disconnect that arrives after onUnbind from starting it
     * again.
     */
    private void startConnectScanBleTask() {
        if (!isDestroy) {
            KLog.d(TAG, "startConnectScanBleTask");
            closeConnectBleTask();
            createConnectBleTask();
        }
    }

    /**
     * Single-thread executors; a null field means no schedule of that kind is running, and the
     * create and close methods rely on that.
     */
    private ScheduledThreadPoolExecutor bleAlarmScheduled;
    private ScheduledThreadPoolExecutor bleConnectScheduled;

    /**
     * Incremented once per alarm search start, about every 3 seconds. It is the time base for
     * playAudio's repeat reports and for the departure check, and createAlarmBleTask resets it to
     * 0.
     */
    private long searchTimes;

    /**
     * Once the A2DP proxy arrives: a connected device goes straight to the BLE connect; a
     * disconnected but bonded device gets an A2DP connect; an unbonded device is bonded first, and
     * bluetoothBondListener continues once bonding finishes.
     */
    private BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            KLog.d(TAG, "profile:" + profile);
            // The proxy arrives asynchronously after getProfileProxy, so the saved device is
            // checked again here before it is used.
            if (bluetoothDevice == null)
                return;
            if (profile == BluetoothProfile.A2DP) {
                bluetoothA2dp = (BluetoothA2dp) proxy;
                int statu = bluetoothA2dp.getConnectionState(bluetoothDevice.getBluetoothDevice());
                if (BluetoothA2dp.STATE_CONNECTED == statu) {
                    KLog.d(TAG, "BluetoothA2dp.STATE_CONNECTED");
                    connectBleData();
                } else if (statu == BluetoothA2dp.STATE_DISCONNECTED) {
                    KLog.d(TAG, "BluetoothA2dp.STATE_DISCONNECTED");
                    if (bluetoothDevice.getBluetoothDevice().getBondState() == BluetoothDevice.BOND_BONDED) {
                        mClient.connectA2dp(bluetoothA2dp, bluetoothDevice.getBluetoothDevice());
                    } else {
                        Log.i(TAG, "createBond");
                        bluetoothDevice.getBluetoothDevice().createBond();
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            // Losing the profile service also drops the BLE link to the saved device.
            if (bluetoothDevice == null)
                return;
            mClient.disconnect(bluetoothDevice.getAddreass());
        }

    };


    /**
     * Both state listeners only log; neither changes any field or starts a connection.
     */
    private BleConnectA2dpStateListener bluetoothA2dpStateChangeListener = new BleConnectA2dpStateListener() {

        @Override
        protected void onStateChanged(BluetoothDevice device, int state) {
            Log.i(TAG, "BluetoothA2dp......onStateChanged," + state);
            switch (state) {
                case BluetoothA2dp.STATE_CONNECTED:
                    KLog.d(TAG, "BluetoothA2dp.STATE_CONNECTED");
                    break;
                case BluetoothA2dp.STATE_DISCONNECTED:
                    KLog.d(TAG, "BluetoothA2dp.STATE_DISCONNECTING");
                    break;
                default:
                    Log.i(TAG, "default");
                    break;
            }
        }
    };

    private BleConnectHeadSetStateListener bleConnectHeadSetStateListener = new BleConnectHeadSetStateListener() {
        @Override
        protected void onStateChanged(BluetoothDevice device, int state) {
            Log.i(TAG, "BleConnectHeadSetStateListener......onStateChanged," + state);
            switch (state) {
                case BluetoothHeadset.STATE_CONNECTED:
                    KLog.d(TAG, "BluetoothHeadset.STATE_CONNECTED");

                    break;
                case BluetoothHeadset.STATE_DISCONNECTED:
                    KLog.d(TAG, "BluetoothHeadset.STATE_DISCONNECTING");

                    break;

                default:
                    Log.i(TAG, "default");
                    break;
            }
        }
    };

    /**
     * Rebuilds the alarm scan. The method stops any earlier schedule, makes a single-thread
     * executor and, once the location permission is granted, runs searchBleAlarmTask every 3
     * seconds after a 3-second delay. A run searches only while BLE is supported and Bluetooth is
     * on; other runs do nothing.
     */
    private void createAlarmBleTask() {
        KLog.d(TAG, "createScanBleTask" + rxPermissions);
        // Stopping the earlier schedule also empties alarmDevice, so each beacon found after the
        // restart is looked up on the server again and reported as a first sighting.
        closeBleTask();
        if (bleAlarmScheduled == null) {
            isStartAlarm = true;
            bleAlarmScheduled = new ScheduledThreadPoolExecutor(1);
            KLog.d(TAG, "bleAlarmScheduled::" + bleAlarmScheduled);
            // The current activity must be a FragmentActivity; this cast happens before the try,
            // so any other activity type throws out of this method.
            rxPermissions = new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity());
            try {
                // RxPermissions emits one combined result for both permissions, true only when
                // both are granted, and scheduling happens inside that callback rather than right
                // away.
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(permission -> {
                            if (permission) {
                                // Restarting the counter from zero keeps the departure and repeat
                                // arithmetic consistent with the emptied alarmDevice.
                                searchTimes = 0;
                                KLog.d("playAudio,data:", "创建任务" + searchTimes);
                                bleAlarmScheduled.scheduleAtFixedRate(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mClient.isBleSupported() && mClient.isBluetoothOpened()) {
                                            KLog.d(TAG, "run createScanBleTask");
                                            searchBleAlarmTask();
                                        }
                                    }
                                }, 3, 3, TimeUnit.SECONDS);
                            } else {
                                KLog.e(TAG, "swl location fail");
                                // On denial the user is told to grant location, and the executor
                                // is left with nothing scheduled.
                                ToastUtils.showShort("请同意定位权限，才可以正常使用蓝牙功能！");
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                // If the permission request throws IllegalStateException, the scan is scheduled
                // anyway on a fresh executor without waiting for any permission result. Other
                // exceptions are only printed and leave no schedule.
                if (e instanceof IllegalStateException) {
                    closeBleTask();
                    searchTimes = 0;
                    bleAlarmScheduled = new ScheduledThreadPoolExecutor(1);
                    KLog.d("playAudio,data:", "创建任务" + searchTimes);
                    bleAlarmScheduled.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            if (mClient.isBleSupported() && mClient.isBluetoothOpened()) {
                                KLog.d(TAG, "run createScanBleTask");
                                searchBleAlarmTask();
                            }
                        }
                    }, 3, 3, TimeUnit.SECONDS);
                }
            }
        }
    }

    /**
     * Reconnect loop: 5 seconds after creation and then every 16 seconds, it reads the bound
     * device and, while its status is 0, connects it again. A bound device of any type other than
     * BUTTON, or Bluetooth off, shuts the loop down until startConnectScanBleTask runs again. A
     * null bound device just keeps the loop polling.
     */
    private void createConnectBleTask() {
        KLog.d(TAG, "createConnectBleTask");
        bleConnectScheduled = new ScheduledThreadPoolExecutor(1);
        bleConnectScheduled.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                SaveBluetoothDevice device = BApplication.getInstance().getBoundBleDevice();
                if (device != null) {
                    KLog.d(TAG, "createConnectBleTask2");
                    // only reconnect while the bound device is disconnected
                    if (mClient.getConnectStatus(device.getAddreass()) == 0) {
                        if (mClient.isBleSupported() && mClient.isBluetoothOpened() && device.getDeviceType() == BlueDeviceType.BUTTON.getType()) {
                            KLog.d(TAG, "initScanBleTask run " + device);
                            connectDevice(device);
                        } else {
                            closeConnectBleTask();
                        }
                    }
                }
            }
        }, 5, 16, TimeUnit.SECONDS);
    }

    /**
     * shutdownNow cancels the pending runs, and clearing the field lets createConnectBleTask build
     * a new executor next time.
     */
    private void closeConnectBleTask() {
        KLog.d(TAG, "closeConnectBleTask:" + bleConnectScheduled);
        if (bleConnectScheduled != null) {
            if (!bleConnectScheduled.isShutdown()) {
                KLog.d(TAG, "closeConnectBleTask");
                bleConnectScheduled.shutdownNow();
                bleConnectScheduled = null;
            }
        }
    }

    /**
     * Besides stopping the schedule, emptying alarmDevice means no departure report is sent later
     * for devices remembered from this run.
     */
    private void closeBleTask() {
        if (bleAlarmScheduled != null && !bleAlarmScheduled.isShutdown()) {
            KLog.d(TAG, "bleAlarmScheduled");
            bleAlarmScheduled.shutdownNow();
            bleAlarmScheduled = null;
            if (alarmDevice != null) {
                alarmDevice.clear();
            }
        }
    }


    /**
     * Registered only on the earphone path. A finished bond continues to the BLE connect; any
     * other bond state disconnects that address.
     */
    private BluetoothBondListener bluetoothBondListener = new BluetoothBondListener() {
        @Override
        public void onBondStateChanged(String mac, int bondState) {
            KLog.d(TAG, "BluetoothBondListener statu:" + bondState);
            if (bondState == BluetoothDevice.BOND_BONDED) {
                connectBleData();
            } else {
                disconectDevice(mac);
            }
        }
    };


    /**
     * The status listener is registered before connecting so the result of this connect is not
     * missed. Earphones also get the bond listener and an A2DP proxy request, buttons only a BLE
     * connect, and other device types only the listener. device must not be null, because its
     * address is read before the type checks.
     */
    public void connectDevice(SaveBluetoothDevice device) {
        this.bluetoothDevice = device;
        mClient.registerConnectStatusListener(device.getAddreass(), mBleConnectStatusListener);

        if (bluetoothDevice != null && bluetoothDevice.getDeviceType() == BlueDeviceType.EARPHONE.getType()) {
            KLog.d(TAG, "连接音频蓝牙耳机");
            mClient.registerBluetoothBondListener(bluetoothBondListener);
            BluetoothUtils.getBluetoothAdapter().getProfileProxy(this, profileListener, BluetoothProfile.A2DP);
            connectBleData();

        } else if (bluetoothDevice != null && bluetoothDevice.getDeviceType() == BlueDeviceType.BUTTON.getType()) {
            KLog.d(TAG, "连接按键蓝牙");
            connectBleData();
        }
    }

    /**
     * Connects over BLE with a 15-second timeout. The response callback is empty, so the outcome
     * arrives only through mBleConnectStatusListener. bluetoothDevice must already be set.
     */
    public void connectBleData() {
        Log.i(TAG, "connectBleData");
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectTimeout(15000)
                .build();
        mClient.connect(bluetoothDevice.getAddreass(), options, new BleConnectResponse() {
            @Override
            public void onResponse(int status, BleGattProfile data) {
            }
        });
    }

    /**
     * Disconnects by address, which is what bluetoothBondListener uses when bonding fails or is
     * removed.
     */
    public void disconectDevice(String mac) {
        mClient.disconnect(mac);
    }

    /**
     * Disconnects the current device if there is one; with no device set this does nothing.
     */
    public void disconectDevice() {
        if (bluetoothDevice != null)
            mClient.disconnect(bluetoothDevice.getAddreass());
    }

    /**
     * Writes a notification-setup packet to the first headphone characteristic. On write code 0
     * the device is saved as EARPHONE under the key "device", the same key searchBleKey reads. A
     * failed write is only logged, and exceptions while building or writing are printed.
     */
    public void regiestNotify() {
        try {
            GaiaPacket gaiaPacket = GaiaPacket.buildGaiaNotificationPacket(10,
                    16385, 11, null, 1);
            byte[] bytes = gaiaPacket.getBytes();
            KLog.d(TAG, "send notify:" + ByteUtils.byteToString(bytes));
            mClient.write(bluetoothDevice.getAddreass(), OTAManager.SERVICE_HEADPHONES, OTAManager.SERVICE_HEADPHONES_C_1
                    , bytes,
                    new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == 0) {
                                KLog.d(TAG, "3 write code success:" + code);
                                SaveBluetoothDevice saveBluetoothDevice = new SaveBluetoothDevice(bluetoothDevice.getAddreass(), bluetoothDevice.getName(), BlueDeviceType.EARPHONE.getType());
                                SPUtils.getInstance().writeObject("device", saveBluetoothDevice);
                            } else {
                                KLog.d("3 write code success:", "3 write code fail:" + code);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binder handed to clients; getService returns the running service itself rather than a proxy.
     */
    public class MyBinder extends Binder {

        public BleService getService() {
            return BleService.this;

        }
    }

    /**
     * Addresses already handled in the current alarm search. It is emptied when the search stops
     * or is cancelled, so each beacon is processed at most once per 2-second search.
     */
    HashMap<String, SearchResult> mapDevices = new HashMap<>();

    /**
     * Server info for beacons with a pending alarm, keyed by advertised name. currentTimes holds
     * the search count at the last stamp or successful repeat report.
     */
    HashMap<String, BleDeviceList> alarmDevice = new HashMap<>();

    /**
     * Advertised name to the search count of its latest sighting. The departure check reads it,
     * and it is keyed by name while mapDevices is keyed by address.
     */
    private final HashMap<String, Long> lastSeen = new HashMap<>();

    /**
     * Skips the upload when status and flag equal the last ones that uploaded successfully. preStatus
     * changes only in onResponse, so a failed upload is retried on the next identical event, and
     * the first call always posts because preStatus starts as null. status must not be null.
     */
    public void updataStatu(boolean flag, String status) {
        if (status.equals(preStatus) && flag == preFlag) {
            return;
        }
        // The shared request already holds the nickname and principal code set in onBind; only
        // flag and status change from call to call.
        updateHardwareRequest.setFlag(flag);
        updateHardwareRequest.setStatus(status);
        OkHttpUtils.doPost(OkHttpUtils.getHeader(),
                "https://api.example:8102/cili-im-client/cili-im-client/workchats/update/hardware/status", updateHardwareRequest.toString(), new HttpCallback<Object>() {

                    @Override
                    public void onResponse(BaseResponse<Object> response) {
                        KLog.d(TAG, "上传成功！preStatus" + preStatus);
                        KLog.d(TAG, "上传成功！status" + status);
                        preStatus = status;
                        preFlag = flag;
                    }

                    @Override
                    public void onError(IOException error) {

                    }

                });
    }

    /**
     * Last successfully uploaded status and flag; preFlag starts false and preStatus null until
     * the first success.
     */
    private String preStatus;
    private boolean preFlag;
    private String nickname;
    private UpdateHardwareRequest updateHardwareRequest;

    /**
     * Reacts to two status codes only: 16 sets up the device after a connect, and 32 handles a
     * disconnect. Any other status is logged and ignored.
     */
    private final BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(final String mac, int status) {
            KLog.d(TAG, "status:-----" + status);
            // Success path: plays the connected tone, posts BusBleEvent key 3 with value 1, then
            // takes the headphone or the button path based on the device name.
            if (status == 16) {
                KLog.d(TAG, "连接成功");
                ToastUtils.showShort("蓝牙设备连接成功！");
                Uri uri = Uri.parse("android.resource://" +
                        getApplicationContext().getPackageName() + "/" + R.raw.connected);
                AudioPlayManager.getInstance().startPlay(getApplicationContext(), uri,
                        new IAudioPlayListener() {
                            @Override
                            public void onStart(Uri uri) {

                            }

                            @Override
                            public void onStop(Uri uri) {

                            }

                            @Override
                            public void onComplete(Uri uri) {

                            }
                        });
                BusBleEvent busBleEvent = new BusBleEvent();
                busBleEvent.key = 3;
                busBleEvent.value = 1;
                RxBus.getDefault().post(busBleEvent);
                // Names starting with "XL" take the headphone path; every other name, whatever its
                // saved type, takes the button path below.
                if (bluetoothDevice != null && bluetoothDevice.getName().startsWith("XL")) {
                    KLog.d(TAG, "注册通知,蓝牙耳机使用");
                    // Resetting the counter means the next disconnect plays the tone and runs the
                    // teardown again.
                    disconnectSum = 0;
                    // The setup packet is written before the three characteristics are subscribed;
                    // the first and third subscriptions only log what they receive.
                    regiestNotify();
                    mClient.notify(mac, OTAManager.SERVICE_HEADPHONES,
                            OTAManager.SERVICE_HEADPHONES_C_1,
                            new BleNotifyResponse() {
                                @Override
                                public void onResponse(int code) {
                                    KLog.d(TAG, "code1:" + code);
                                }

                                @Override
                                public void onNotify(UUID service, UUID character, byte[] value) {
                                    KLog.d(TAG, "value1:" + ByteUtils.byteToString(value));
                                }

                            });
                    mClient.notify(mac, OTAManager.SERVICE_HEADPHONES,
                            OTAManager.SERVICE_HEADPHONES_C_2,
                            new BleNotifyResponse() {
                                @Override
                                public void onResponse(int code) {

                                }

                                @Override
                                public void onNotify(UUID service, UUID character, byte[] value) {
                                    String resultStr = ByteUtils.byteToString(value);
                                    // Only 14-character notifications with the fixed prefix are
                                    // decoded. For example, "000a40030b400d" passes both checks,
                                    // substring(10, 14) gives "400d", and that matches
                                    // COMMAND_VOLUME_UP, so the press is only logged.
                                    if (!TextUtils.isEmpty(resultStr) && resultStr.length() == 14) {//000a40030b400d
                                        if (resultStr.startsWith("000a40030b")) {
                                            String command = resultStr.substring(10, 14);
                                            switch (command) {
                                                case COMMAND_VOLUME_UP:
                                                    KLog.d(TAG, "音量键+:" + ByteUtils.byteToString(value));
                                                    break;
                                                case COMMAND_VOLUME_DOWN:
                                                    KLog.d(TAG, "音量键-:" + ByteUtils.byteToString(value));
                                                    break;
                                                // A press hands recording to startTask on the chat
                                                // work handler, so this notification callback does
                                                // not wait on tone playback or recording.
                                                case COMMAND_CALL_DOWN:
                                                    KLog.d(TAG, "对讲键按下:" + ByteUtils.byteToString(value));
                                                    //创建一个任务
                                                    ChatManager.Instance().getWorkHandler().post(startTask);
                                                    startTime = System.currentTimeMillis();
                                                    break;
                                                case COMMAND_CALL_UP:
                                                    KLog.d(TAG, "对讲键抬起:" + ByteUtils.byteToString(value));
                                                    // Release posts 201 straight away here; the button
                                                    // path below posts it only after an end tone.
                                                    RxBus.getDefault().post(201);
                                                    break;
                                                case COMMAND_SILENT:
                                                    KLog.d(TAG, "静默:" + ByteUtils.byteToString(value));
                                                    // updataStatu drops a repeat of the last uploaded
                                                    // pair, so a run of silent notifications sends one
                                                    // request once the first upload succeeds.
                                                    updataStatu(true, COMMAND_SILENT);
                                                    break;
                                                case COMMAND_SOS_ONCE:
                                                    KLog.d(TAG, "单击SOS:" + ByteUtils.byteToString(value));
                                                    break;
                                                case COMMAND_CALL_ONCE:
                                                    KLog.d(TAG, "单击对讲:" + ByteUtils.byteToString(value));
                                                    break;
                                                case COMMAND_CALL_DOUBLE:
                                                    KLog.d(TAG, "双击对讲:" + ByteUtils.byteToString(value));
                                                    break;
                                                case COMMAND_WITH_HOOD:
                                                    KLog.d(TAG, "检测到带帽:" + ByteUtils.byteToString(value));
                                                    // Wearing and removal both send status
                                                    // COMMAND_TAKE_OFF and differ only in flag, false
                                                    // here and true below; alternating between them
                                                    // therefore always passes the duplicate check.
                                                    updataStatu(false, COMMAND_TAKE_OFF);
                                                    break;
                                                case COMMAND_TAKE_OFF:
                                                    KLog.d(TAG, "脱帽:" + ByteUtils.byteToString(value));
                                                    updataStatu(true, COMMAND_TAKE_OFF);
                                                    break;
                                                case COMMAND_FALL_DOWN:
                                                    KLog.d(TAG, "跌倒:" + ByteUtils.byteToString(value));
                                                    // Fall events send flag true with their own status,
                                                    // so a fall after a removal is uploaded even though
                                                    // both flags are true.
                                                    updataStatu(true, COMMAND_FALL_DOWN);
                                                    break;
                                            }
                                        }
                                    }
                                }
                            });
                    mClient.notify(mac, OTAManager.SERVICE_HEADPHONES,
                            OTAManager.SERVICE_HEADPHONES_C_3,
                            new BleNotifyResponse() {
                                @Override
                                public void onResponse(int code) {
                                    KLog.d(TAG, "code3:" + code);
                                }

                                @Override
                                public void onNotify(UUID service, UUID character, byte[] value) {
                                    KLog.d(TAG, "value3:" + ByteUtils.byteToString(value));
                                }
                            });

                } else {
                    // This button path resets disconnectSum and stops the reconnect loop, now
                    // that the link is up.
                    disconnectSum = 0;
                    closeConnectBleTask();
                    KLog.d(TAG, "按键蓝牙信息:" + bluetoothDevice.getAddreass());
                    // Persisting the device as BUTTON under "device" lets searchBleKey find and
                    // reconnect it later.
                    SaveBluetoothDevice saveBluetoothDevice = new SaveBluetoothDevice(bluetoothDevice.getAddreass(), bluetoothDevice.getName(), BlueDeviceType.BUTTON.getType());
                    SPUtils.getInstance().writeObject("device", saveBluetoothDevice);
                    // The subscription response also runs comingHeadSet, so the audio route is
                    // chosen once the key characteristic is ready, whatever code comes back.
                    mClient.notify(mac, OTAManager.SERVICE_KEY, OTAManager.SERVICE_KEY_C_1, new BleNotifyResponse() {
                        @Override
                        public void onResponse(int code) {
                            KLog.d(TAG, "code1:" + code);
                            comingHeadSet();
                        }

                        @Override
                        public void onNotify(UUID service, UUID character, byte[] value) {
                            // Key notifications are compared as whole hex strings against the
                            // command constants, with no prefix or length check.
                            String command = ByteUtils.byteToString(value);
                            KLog.d(TAG, "value1:" + command);
                            // On press, the audio route is chosen before startTask is posted, so
                            // recording starts on SCO or speaker according to the current headset
                            // state.
                            if (command.equals(COMMAND_CALL_DOWN)) {
                                comingHeadSet();
                                KLog.d(TAG, "对讲键按下:" + command);
                                //创建一个任务
                                ChatManager.Instance().getWorkHandler().post(startTask);
                            } else if (command.equals(COMMAND_CALL_UP)) {
                                KLog.d(TAG, "对讲弹起:" + command);
                                startTime = System.currentTimeMillis();
                                // The end tone and the 201 post happen only when
                                // AUTO_LISTENER_STATUS is 10; the default is 11, and with any
                                // other value a release posts nothing from this path.
                                int autoCodeStatus = SPUtils.getInstance().getInt("AUTO_LISTENER_STATUS", 11);
                                if (autoCodeStatus == 10) {
                                    Uri uri = Uri.parse("android.resource://" +
                                            getApplicationContext().getPackageName() + "/" + R.raw.end_talk_tone);
                                    try {
                                        AudioPlayManager.getInstance().startPlay(getApplicationContext(), uri,
                                                new IAudioPlayListener() {
                                                    @Override
                                                    public void onStart(Uri uri) {

                                                    }

                                                    @Override
                                                    public void onStop(Uri uri) {

                                                    }

                                                    @Override
                                                    public void onComplete(Uri uri) {
                                                        KLog.d(TAG, "对讲键抬起:" + command);
                                                        RxBus.getDefault().post(201);
                                                    }
                                                });
                                    } catch (Exception e) {
                                        KLog.e(TAG, "播放出错，对讲键抬起:" + command);
                                        RxBus.getDefault().post(201);
                                        isSendKey = false;
                                    }
                                }
                            }
                        }
                    });
                }


            } else if (status == 32) {
                // Counts disconnects since the last successful connect. Only the first one, when
                // the count becomes 1, plays the tone and runs the teardown; later ones skip that
                // block.
                disconnectSum += 1;
                if (disconnectSum == 1) {
                    KLog.d(TAG, "-----连接断开");
                    Uri uri = Uri.parse("android.resource://" +
                            getApplicationContext().getPackageName() + "/" + R.raw.disconnected);
                    AudioPlayManager.getInstance().startPlay(getApplicationContext(), uri,
                            new IAudioPlayListener() {
                                @Override
                                public void onStart(Uri uri) {

                                }

                                @Override
                                public void onStop(Uri uri) {

                                }

                                @Override
                                public void onComplete(Uri uri) {
                                    // Teardown waits for the disconnect tone to finish. Recording
                                    // stops first, then a button restarts the reconnect loop and
                                    // an earphone switches to the speaker and, for "XL" names,
                                    // also drops A2DP and the bond listener.
                                    AudioRecorder3.getInstance().stopRecord();
                                    if (bluetoothDevice.getDeviceType() == BlueDeviceType.BUTTON.getType()) {
                                        ToastUtils.showShort("按键蓝牙设备断开");
                                        mClient.unregisterConnectStatusListener(mac, mBleConnectStatusListener);
                                        startConnectScanBleTask();
                                    }

                                    if (bluetoothDevice.getDeviceType() == BlueDeviceType.EARPHONE.getType()) {
                                        ToastUtils.showShort("耳机蓝牙设备断开");
                                        AudioRecorder3.getInstance().setSpeekerMode();
                                        if (bluetoothDevice != null && bluetoothDevice.getName().startsWith("XL")) {
                                            KLog.d(TAG, "断开a2dp::" + bluetoothDevice.getName());
                                            mClient.disconnectA2dp(bluetoothA2dp, bluetoothDevice.getBluetoothDevice());
                                            mClient.unregisterBluetoothBondListener(bluetoothBondListener);
                                        }
                                        mClient.unregisterConnectStatusListener(mac, mBleConnectStatusListener);
                                    }
                                }
                            });

                }
                // These steps run on every disconnect, including repeats, so the audio route is
                // re-checked and BusBleEvent key 3 is posted with value 0 each time.
                comingHeadSet();
                BusBleEvent busBleEvent = new BusBleEvent();
                busBleEvent.key = 3;
                busBleEvent.value = 0;
                RxBus.getDefault().post(busBleEvent);
            }
        }
    };

    /**
     * Set by startTask and cleared when end-tone playback fails; playToSendMessage posts 200 only
     * while it is still true. It is written and read from different callbacks, hence volatile.
     */
    volatile boolean isSendKey = false;

    int disconnectSum = 0;
    /**
     * Runs on the chat work handler after a talk-key press. With no auto code, or with status 11
     * and no SOS channel code, it plays a prompt tone; with status 10, or 11 with an SOS channel
     * code, it plays the press tone through playToSendMessage. Other statuses do nothing, and
     * nothing plays while a recording is in progress.
     */
    private Runnable startTask = new Runnable() {
        @Override
        public void run() {
            KLog.d(TAG, "发送录制音频动作");
            int autoCodeStatus = BApplication.getInstance().getAutoCodeStatus();
            String autoCode = BApplication.getInstance().getAutoCode();
            isSendKey = true;
            KLog.d(TAG, "Common.autoCodeStatus statu:" + autoCodeStatus + "--" + autoCode);
            if (TextUtils.isEmpty(autoCode)) {
                if (!AudioRecorder3.getInstance().getRecordingStatus()) {
                    Uri uri = Uri.parse("android.resource://" +
                            BApplication.getInstance().getPackageName() + "/" + R.raw.please_in_group_click_auto_key);
                    AudioPlayManager.getInstance().startPlay(BApplication.getInstance(), uri, new IAudioPlayListener() {
                        @Override
                        public void onStart(Uri uri) {

                        }

                        @Override
                        public void onStop(Uri uri) {

                        }

                        @Override
                        public void onComplete(Uri uri) {

                        }
                    });
                }
            } else {
                if (autoCodeStatus == 10) {
                    if (!AudioRecorder3.getInstance().getRecordingStatus()) {
                        playToSendMessage();
                    }
                } else if (autoCodeStatus == 11) {
                    KLog.d(TAG, "Common.BUS_ACTION_BLE_CALL_DOWN statu:" + autoCodeStatus);
                    if (!AudioRecorder3.getInstance().getRecordingStatus()) {
                        if (!TextUtils.isEmpty(BApplication.getInstance().sosChannalCode)) {
                            playToSendMessage();
                        } else {
                            Uri uri = Uri.parse("android.resource://" +
                                    BApplication.getInstance().getPackageName() + "/" + R.raw.please_in_group_click_auto_key);
                            AudioPlayManager.getInstance().startPlay(BApplication.getInstance(), uri, new IAudioPlayListener() {
                                @Override
                                public void onStart(Uri uri) {

                                }

                                @Override
                                public void onStop(Uri uri) {

                                }

                                @Override
                                public void onComplete(Uri uri) {

                                }
                            });

                        }
                    }

                }
            }

        }
    };

    private Uri uri;

    /**
     * Plays the press tone and posts 200 only from onComplete, and only if isSendKey is still
     * true, so a stopped tone never starts a send.
     */
    public void playToSendMessage() {
        Uri uri = Uri.parse("android.resource://" +
                getApplicationContext().getPackageName() + "/" + R.raw.press_tone);
        AudioPlayManager.getInstance().startPlay(getApplicationContext(), uri, new IAudioPlayListener() {
            @Override
            public void onStart(Uri uri) {

            }

            @Override
            public void onStop(Uri uri) {

            }

            @Override
            public void onComplete(Uri uri) {
                if (isSendKey) {
                    KLog.d("AudioRecorder3", "对讲键按下，发送");
                    RxBus.getDefault().post(200);
                }
            }
        });
    }

    /**
     * Set on each talk-key event from the device; the headphone path stamps it on press and the
     * button path on release.
     */
    private long startTime;
    private long upTime;

    /**
     * True only when Bluetooth is on and the adapter supports BLE, the same pair of checks the
     * scheduled tasks use.
     */
    public boolean isBluetoothOpened() {
        return mClient.isBluetoothOpened() && mClient.isBleSupported();
    }

    /**
     * Guards searchBleKey against overlapping searches; it becomes true when the search starts and
     * false when it stops or is cancelled.
     */
    private boolean isSearch;

    /**
     * Each scheduled run starts a 2-second BLE search, but only while isStartAlarm is true.
     * Results are filtered, looked up or reused, and passed to playAudio, and every 15th search
     * start also checks for departures.
     */
    public void searchBleAlarmTask() {
        KLog.e(TAG, "swl location searchBleAlarmTask" + isStartAlarm);
        if (isStartAlarm) {
            KLog.e(TAG, "swl location searchBleAlarmTask2" + isStartAlarm);
            SearchRequest searchRequest = new SearchRequest.Builder()
                    .searchBluetoothLeDevice(2000)
                    .build();

            mClient.search(searchRequest, new SearchResponse() {
                @Override
                public void onSearchStarted() {
                    searchTimes++;
                    KLog.d("playAudio,data:", "当前搜索次数" + searchTimes);
                    KLog.d(TAG, "searchBleAlarm:" + isStartAlarm);
                    // Searches start about every 3 seconds, so this departure check runs on every
                    // 15th search, roughly every 45 seconds. A device last seen more than 10
                    // searches ago is reported with type 12. For example, at searchTimes
                    // 30 a device last seen at 18 is 12 behind and is reported.
                    if (searchTimes % 15 == 0) {
                        KLog.d("playAudio,data:", "符合条件" + searchTimes + ",size" + alarmDevice.keySet().size());
                        // A departure report that succeeds removes the device from alarmDevice, so
                        // it is reported once; a failed report is tried again at the next 15th
                        // search.
                        for (String name : alarmDevice.keySet()) {
                            BleDeviceList deviceList = alarmDevice.get(name);
                            Long seen = lastSeen.get(name);
                            // The device's currentTimes is used when the name has no lastSeen
                            // entry.
                            long last = seen != null ? seen : deviceList.getCurrentTimes();
                            KLog.d("playAudio,data:", "符合条件222" + searchTimes + ",size" + deviceList.getName() + "," + deviceList.getCurrentTimes());
                            if (searchTimes - last > 10) {
                                //上报离开人员
                                updateAlarm(deviceList, 12);
                            }
                        }
                    }
                }

                @Override
                public void onDeviceFounded(SearchResult searchResult) {
                    // Accepts a result only when a login token exists, the name with spaces
                    // removed starts with "108position", and the absolute RSSI lies strictly
                    // between 20 and 100. For example, RSSI -65 passes, while -100 and -15 are
                    // both dropped.
                    if (!TextUtils.isEmpty(BApplication.getInstance().getToken()) && searchResult != null && searchResult.getName() != null && searchResult.getName().replace(" ", "").startsWith("108position")
                            && Math.abs(searchResult.rssi) > 20 && Math.abs(searchResult.rssi) < 100) {
                        SearchResult searchResult1 = mapDevices.get(searchResult.getAddress());
                        // Only the first sighting of an address in each search is handled; later
                        // results for that address in the same search are ignored.
                        if (searchResult1 == null) {
                            //蓝牙设备
                            KLog.d(TAG, "onDeviceFoundedwwww:" + searchResult.getName());
                            mapDevices.put(searchResult.getAddress(), searchResult);
                            // Recording the sighting here, before any server call, keeps the
                            // departure check from counting a device that is still in range as
                            // gone.
                            lastSeen.put(searchResult.getName(), searchTimes);
                            BleDeviceList bleDeviceList = alarmDevice.get(searchResult.getName());
                            // A beacon already in alarmDevice goes straight to playAudio as a
                            // repeat; an unknown one is first looked up on the server by name.
                            if (bleDeviceList != null) {
                                //已经服务器查询过
                                playAudio(bleDeviceList, searchResult, false);
                            } else {
                                //未查询过
                                KLog.d(TAG, "device:play" + AudioPlayManager.getInstance().isPlaying() + "----------------,rssi:" + searchResult.rssi);
                                DeviceQuery deviceQuery = new DeviceQuery();
                                ArrayList<String> strings = new ArrayList<>();
                                strings.add(searchResult.getName());
                                deviceQuery.setDeviceId(strings);
                                // Only the first entry of the response list is used; an empty or
                                // null list leaves the beacon unknown, so it is looked up again on
                                // its next sighting in a later search.
                                OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://api.example:8102/cili-user-client/cili-user-client/bluetooth/device/get/info/by/code",
                                        deviceQuery.toString(), new HttpResultListenerU<List<BleDeviceList>>() {
                                            @Override
                                            public void get(BaseResponse<List<BleDeviceList>> response) {
                                                if (response.getData() != null && response.getData().size() > 0 && response.getData().get(0) != null) {
                                                    //第一次
                                                    BleDeviceList alarmDeviceDto1 = response.getData().get(0);
                                                    // Stamping the current search count on the first
                                                    // sighting makes the repeat-report check in
                                                    // playAudio measure from this moment.
                                                    alarmDeviceDto1.setCurrentTimes(searchTimes);
                                                    alarmDevice.put(searchResult.getName(), response.getData().get(0));
                                                    playAudio(response.getData().get(0), searchResult, true);
                                                }
                                            }

                                            @Override
                                            public void other(BaseResponse<List<BleDeviceList>> response) {
                                                KLog.d(TAG, response.getMsg());
                                            }

                                            @Override
                                            public void error(Exception e) {
                                                KLog.d(TAG, e.getMessage());
                                            }
                                        });
                            }
                        }
                    }
                }

                @Override
                public void onSearchStopped() {
                    KLog.d(TAG, "onSearchStopped");
                    // Emptying the per-search set lets the next search handle the same beacons
                    // again.
                    mapDevices.clear();
                }

                @Override
                public void onSearchCanceled() {
                    KLog.d(TAG, "onSearchCanceled");
                    mapDevices.clear();
                }
            });
        }
    }

    /**
     * Synchronized because server responses and scan results both call it. Only devices whose
     * alert value is 11 are handled. The danger tone plays only when no audio is playing or
     * recording and isFlagPlay is false, and reporting is skipped for safer users.
     */
    private synchronized void playAudio(BleDeviceList alarmDeviceDto, SearchResult searchResult, boolean first) {
        if (alarmDeviceDto != null) {
            if (alarmDeviceDto.getAlert() != null && alarmDeviceDto.getAlert() == 11) {
                if (!AudioPlayManager.getInstance().isPlaying() && !AudioRecorder3.getInstance().isRecording()&&!AudioPlayManager.isFlagPlay) {
                    AudioPlayManager.getInstance().startPlay(getApplicationContext(), uri, new IAudioPlayListener() {
                        @Override
                        public void onStart(Uri uri) {

                        }

                        @Override
                        public void onStop(Uri uri) {

                        }

                        @Override
                        public void onComplete(Uri uri) {

                        }
                    });
                }
                // For safer users the tone still plays, but no arrival or stay report is sent.
                if(UserUtils.isSafer()){
                    return;
                }
                // The advertised name is copied onto the server object because updateAlarm uses
                // getName as both the report's device id and the alarmDevice key.
                alarmDeviceDto.setName(searchResult.getName());
                KLog.d(TAG, "当前" + alarmDeviceDto.getName() + "设备次数" + alarmDeviceDto.getCurrentTimes() + "--" + first);
                // A first sighting reports type 10 right away. A repeat reports type 11 only when
                // more than 10 searches have passed since currentTimes: with currentTimes 5,
                // search 16 gives 11 and reports, while search 15 gives 10 and does not.
                if (first) {
                    //上报有警报
                    KLog.d(TAG, "上报首次警报" + searchResult.getName());
                    updateAlarm(alarmDeviceDto, 10);
                } else {
                    if (searchTimes - alarmDeviceDto.getCurrentTimes() > 10) {
                        KLog.d(TAG, "上报警报" + searchResult.getName());
                        //上报警报
                        updateAlarm(alarmDeviceDto, 11);
                    }
                }
            }
        }
    }
    /**
     * Shared by all reports; the principal fields come from onBind and only the device id and type
     * change per call.
     */
    private AlarmSafeReportRequest alarmSafeReportRequest;

    /**
     * Posts one report. On success, type 12 removes the device from alarmDevice and type 11 stamps
     * the current search count and stores it again, which restarts the 10-search wait in
     * playAudio; type 10 changes nothing. Failures are only logged, so the same condition reports
     * again later.
     */
    private void updateAlarm(BleDeviceList alarmDeviceDto, int reportType) {
        alarmSafeReportRequest.setDeviceId(alarmDeviceDto.getName());
        alarmSafeReportRequest.setReportType(reportType);
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://api.example:8102/cili-user-client/cili-user-client/bluetooth/device/alert/report",
                alarmSafeReportRequest.toString(), new HttpResultListenerU<Object>() {
                    @Override
                    public void get(BaseResponse<Object> response) {
                        if (reportType == 12) {
                            alarmDevice.remove(alarmDeviceDto.getName());
                            KLog.d(TAG, "上报人员离开" + alarmDeviceDto.getName() + "," + alarmDevice.get(alarmDeviceDto.getName()) + ",size:" + alarmDevice.keySet().size());
                        } else if (reportType == 11) {
                            alarmDeviceDto.setCurrentTimes(searchTimes);
                            alarmDevice.put(alarmDeviceDto.getName(), alarmDeviceDto);
                            KLog.d(TAG, "停留在危险区域");
                        }
                    }

                    @Override
                    public void other(BaseResponse<Object> response) {
                        KLog.d(TAG, response.getMsg());
                    }

                    @Override
                    public void error(Exception e) {
                        KLog.d(TAG, e.getMessage());
                    }
                });
    }


    /**
     * Needs a string of at least 58 characters. Characters 18 to 50 are kept as they are, and the
     * two four-character groups after them are parsed as hex and written in decimal, so a group
     * "00ff" becomes 255.
     */
    private String genUuid(String nameCode) {
        String l3m = nameCode.substring(18, 50);
        String l3h = nameCode.substring(50, 54);
        String l4m = nameCode.substring(54, 58);
        int h = Integer.parseInt(l3h, 16);
        int m = Integer.parseInt(l4m, 16);
        String uuid = l3m + "-" + h + "-" + m;
        KLog.d(TAG, "device,genUuid:" + uuid);
        return uuid;
    }

    /**
     * Reacts only to Bluetooth switching on with BLE available; switching off leaves the executors
     * in place, and their runs then skip searching.
     */
    private final BluetoothStateListener bluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            KLog.d(TAG, "openOrClosed:" + openOrClosed);
            if (openOrClosed && mClient.isBluetoothOpened() && mClient.isBleSupported()) {
                KLog.d(TAG, "监听蓝牙开启");
                createAlarmBleTask();
            }
        }
    };

    /**
     * Created in onBind; every method that uses it assumes onBind has already run.
     */
    private BluetoothClient mClient;

    /**
     * Looks for the device saved under "device" and connects it as soon as its address appears in
     * the results, stopping the search first. Nothing happens when no device is saved or a search
     * from this method is still running.
     */
    private void searchBleKey() {
        if (!isSearch) {
            SaveBluetoothDevice bluetoothDevice = (SaveBluetoothDevice) SPUtils.getInstance().readObject("device");
            if (bluetoothDevice != null) {
                mClient.stopSearch();
                SearchRequest searchRequest = new SearchRequest.Builder()
                        .searchBluetoothLeDevice(10000, 2)
                        .build();

                mClient.search(searchRequest, new SearchResponse() {
                    @Override
                    public void onSearchStarted() {
                        isSearch = true;
                    }

                    @Override
                    public void onDeviceFounded(final SearchResult searchResult) {
                        // Matching is by address only; the saved name and type are not compared.
                        if (searchResult != null && bluetoothDevice.getAddreass().equals(searchResult.getAddress())) {
                            KLog.d(TAG, "searchResult.getAddress()::" + searchResult.getAddress());
                            mClient.stopSearch();
                            connectDevice(bluetoothDevice);
                        }
                    }

                    @Override
                    public void onSearchStopped() {
                        KLog.d(TAG, "stop");
                        isSearch = false;
                    }


                    @Override
                    public void onSearchCanceled() {
                        isSearch = false;
                        KLog.d(TAG, "onSearchCanceled");
                    }
                });
            }
        } else {
            KLog.d(TAG, "已在搜索蓝牙中");
        }
    }


    /**
     * Chooses the audio route from the system headset profile: SCO when it is connected and the
     * speaker when it is disconnected. The connecting and disconnecting states leave the current
     * mode unchanged.
     */
    public void comingHeadSet() {
        int profileConnectionState = BluetoothUtils.getBluetoothAdapter().getProfileConnectionState(BluetoothProfile.HEADSET);
        KLog.d(TAG, "default:" + profileConnectionState);
        switch (profileConnectionState) {
            case BluetoothProfile.STATE_CONNECTED:
                AudioRecorder3.getInstance().setSCOMode();
                break;

            case BluetoothProfile.STATE_DISCONNECTED:
                KLog.d(TAG, "profileConnectionState STATE_DISCONNECTED BluetoothProfile.HEADSET:" + profileConnectionState);
                AudioRecorder3.getInstance().setSpeekerMode();
                break;
        }
    }

    /**
     * Setting isDestroy first keeps a disconnect callback from restarting the reconnect loop
     * during teardown. The method then disconnects, unregisters the listeners, stops both
     * executors and closes the A2DP proxy when one was received.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        KLog.d(TAG, "onUnbind");
        isDestroy = true;
        if (mClient != null && bluetoothDevice != null) {
            mClient.disconnect(bluetoothDevice.getAddreass());
        }
        if (bluetoothStateListener != null) {
            mClient.unregisterBluetoothStateListener(bluetoothStateListener);
        }
        closeBleTask();
        closeConnectBleTask();
        mClient.unregisterBluetoothBondListener(bluetoothBondListener);
        if (bluetoothA2dp != null) {
            BluetoothUtils.getBluetoothAdapter().closeProfileProxy(BluetoothProfile.A2DP, bluetoothA2dp);
        }
        return super.onUnbind(intent);
    }

    /**
     * Once true, startConnectScanBleTask does nothing for the rest of this service instance.
     */
    boolean isDestroy;

    /**
     * Stops any running search; isStartAlarm is set to true, the same value createAlarmBleTask
     * gives it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.d(TAG, "onDestroy");
        isStartAlarm = true;
        mClient.stopSearch();
    }

    /**
     * Sends a departure report for every remembered beacon. Each success removes its entry later,
     * from the response callback.
     */
    public void stopAlarm() {
        for (String key : alarmDevice.keySet()) {
            updateAlarm(alarmDevice.get(key), 12);
        }
    }

}
