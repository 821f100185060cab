/*
 * Keeps the app's Bluetooth work in one object. A receiver relays adapter on/off and bond changes,
 * a Search walks the request's tasks one timed phase after another, and one Connection per address
 * is both the GATT callback and the holder of that link's state. connect must get through service
 * discovery before notify or write calls are accepted; those calls are queued on the Connection
 * and started one at a time, each ended by its GATT callback or a 10 s timeout. Connection.closed
 * is where a link is torn down: it releases the BluetoothGatt, removes the map entry and fails
 * every waiting response with -1.
 */
package com.cylavo.toble;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.cylavo.toble.connect.listener.BleConnectStatusListener;
import com.cylavo.toble.connect.listener.BluetoothStateListener;
import com.cylavo.toble.connect.options.BleConnectOptions;
import com.cylavo.toble.connect.response.BleConnectResponse;
import com.cylavo.toble.connect.response.BleNotifyResponse;
import com.cylavo.toble.connect.response.BleWriteResponse;
import com.cylavo.toble.model.BleGattProfile;
import com.cylavo.toble.receiver.listener.BluetoothBondListener;
import com.cylavo.toble.search.SearchRequest;
import com.cylavo.toble.search.SearchResult;
import com.cylavo.toble.search.response.SearchResponse;
import com.cylavo.toble.utils.BluetoothLog;
import com.cylavo.toble.utils.BluetoothUtils;
import com.cylavo.toble.utils.hook.utils.HookUtils;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bluetooth client of the helmet devices on Android's Bluetooth API: adapter state, LE and classic
 * search, GATT connections with one operation at a time per device, notifications and writes, and
 * the A2DP link. All work runs on the main thread; calls from other threads are posted there, and
 * every response and listener is called there.
 * <p>
 * Response codes: 0 success, -1 failure. Connect status given to listeners: 16 connected, 32
 * disconnected. getConnectStatus gives BluetoothProfile.STATE_*: 0 disconnected, 1 connecting,
 * 2 connected.
 */
public class BluetoothClient {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    public static final int STATUS_CONNECTED = 16;
    public static final int STATUS_DISCONNECTED = 32;
    /**
     * Standard UUID of the Client Characteristic Configuration descriptor (0x2902), which begin
     * writes to switch notifications or indications on.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Milliseconds a started GATT operation may wait for its write callback before
     * operationTimeout fails it through finish.
     */
    private static final long OPERATION_TIMEOUT = 10000;
    /**
     * Operation kinds; begin treats every kind other than 3 and 4 as a characteristic write, and
     * only kind 2 chooses WRITE_TYPE_NO_RESPONSE.
     */
    private static final int OP_WRITE = 1;
    private static final int OP_WRITE_NO_RSP = 2;
    private static final int OP_DESCRIPTOR = 3;
    private static final int OP_NOTIFY = 4;

    /**
     * Application context where there is one; the state receiver and the search receivers are
     * registered on it.
     */
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Connection per address, from the first connect until Connection.closed removes it, so an
     * entry can also be a link that is still connecting.
     */
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    /**
     * Kept apart from connections, so a device's listeners stay registered across a closed link
     * and hear its next connect.
     */
    private final Map<String, CopyOnWriteArrayList<BleConnectStatusListener>> statusListeners = new ConcurrentHashMap<>();
    private final List<BluetoothStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<BluetoothBondListener> bondListeners = new CopyOnWriteArrayList<>();
    /**
     * The running search, or null; a Search compares itself with this field, so once cancelSearch
     * or a new search replaces it, the old one's late callbacks do nothing.
     */
    private Search search;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                // The intermediate TURNING_ON and TURNING_OFF states are not passed on: listeners
                // get true only on STATE_ON and false only on STATE_OFF.
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    for (BluetoothStateListener listener : stateListeners) {
                        listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Listeners get the raw BluetoothDevice.BOND_* value, with BOND_NONE when the
                // extra is missing.
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                if (device != null) {
                    for (BluetoothBondListener listener : bondListeners) {
                        listener.onBondStateChanged(device.getAddress(), bondState);
                    }
                }
            }
        }
    };

    public BluetoothClient(Context context) {
        // Falls back to the given context when it has no application context.
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        register(receiver, filter);
    }

    private void register(BroadcastReceiver r, IntentFilter filter) {
        // From Android 13 on, the form with an export flag is used; the Bluetooth broadcasts come
        // from the system, outside the app, so the receiver is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(r, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(r, filter);
        }
    }

    /**
     * Runs r now when on the main thread, else posts it there.
     */
    private void run(Runnable r) {
        // Running inline on the main thread keeps the order of calls made there; posted calls run
        // in the order they were posted.
        if (Looper.myLooper() == handler.getLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    private static BluetoothAdapter adapter() {
        return BluetoothUtils.getBluetoothAdapter();
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean isBleSupported() {
        // Needs both an adapter and the system's LE feature; it does not check that Bluetooth is
        // switched on.
        return adapter() != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Switches Bluetooth on; true when it is on or being switched on.
     */
    public boolean openBluetooth() {
        BluetoothAdapter adapter = adapter();
        // enable() is only tried when Bluetooth is off, and its true means switching on has begun;
        // BluetoothStateListener reports when STATE_ON is reached.
        return adapter != null && (adapter.isEnabled() || adapter.enable());
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called once per event.
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        if (listener != null && !bondListeners.contains(listener)) {
            bondListeners.add(listener);
        }
    }

    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        bondListeners.remove(listener);
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        // A repeated registration changes nothing; the list for an address is created on first use
        // and stays even after it is emptied.
        statusListeners.computeIfAbsent(mac, k -> new CopyOnWriteArrayList<>()).addIfAbsent(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    private void fireStatus(String mac, int status) {
        // Called on the main thread from a Connection, with status 16 or 32.
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            for (BleConnectStatusListener listener : listeners) {
                listener.onConnectStatusChanged(mac, status);
            }
        }
    }

    // ---------------------------------------------------------------- search

    /**
     * Runs the request's phases in turn; a search already running is canceled first.
     */
    public void search(SearchRequest request, SearchResponse response) {
        // Everything below runs on the main thread in this order: the old search gets
        // onSearchCanceled before the new one gets onSearchStarted.
        run(() -> {
            cancelSearch();
            Search s = new Search(request, response);
            search = s;
            response.onSearchStarted();
            // onSearchStarted may itself call stopSearch or search; this search is then no longer
            // current and must not start its first phase.
            if (search == s) {
                s.next();
            }
        });
    }

    public void stopSearch() {
        // With no search running, nothing happens and no onSearchCanceled is sent.
        run(this::cancelSearch);
    }

    private void cancelSearch() {
        Search s = search;
        if (s != null) {
            // Cleared before the phase stops and the callback runs, so found and endPhase of this
            // search already see that it is no longer current.
            search = null;
            s.stopPhase();
            s.response.onSearchCanceled();
        }
    }

    /**
     * One run through a request's tasks: each task is a phase that scans for task.duration ms,
     * then endPhase stops it and starts the next, and with no task left onSearchStopped ends the
     * run.
     */
    private class Search {
        final SearchResponse response;
        final Iterator<SearchRequest.Task> tasks;
        /**
         * A single Runnable instance, so stopPhase can remove exactly the pending end of the phase
         * with removeCallbacks.
         */
        final Runnable phaseEnd = this::endPhase;
        ScanCallback scanCallback;
        BroadcastReceiver foundReceiver;

        Search(SearchRequest request, SearchResponse response) {
            this.response = response;
            this.tasks = request.getTasks().iterator();
        }

        void next() {
            // An empty task list stops at once: onSearchStopped follows onSearchStarted without
            // any scan.
            if (!tasks.hasNext()) {
                search = null;
                response.onSearchStopped();
                return;
            }
            SearchRequest.Task task = tasks.next();
            BluetoothAdapter adapter = adapter();
            // With no adapter or Bluetooth off, the phase still waits out its duration and finds
            // nothing, so the later phases keep their order and timing.
            if (adapter != null && adapter.isEnabled()) {
                if (task.type == SearchRequest.SEARCH_TYPE_BLE) {
                    startLe(adapter);
                } else {
                    startClassic(adapter);
                }
            }
            if (search == this) {
                handler.postDelayed(phaseEnd, task.duration);
            }
        }

        void startLe(BluetoothAdapter adapter) {
            // getBluetoothLeScanner gives null when Bluetooth is off; the phase then only waits.
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            if (scanner == null) {
                return;
            }
            scanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    ScanRecord record = result.getScanRecord();
                    // Keeps the raw advertising bytes of the scan record, or null when the result
                    // has no record.
                    found(new SearchResult(result.getDevice(), result.getRssi(), record != null ? record.getBytes() : null));
                }
            };
            scanner.startScan(scanCallback);
        }

        void startClassic(BluetoothAdapter adapter) {
            foundReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null) {
                        // Classic discovery gives the RSSI as a short extra; a device found
                        // without it gets Short.MIN_VALUE, -32768.
                        found(new SearchResult(device, intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE), null));
                    }
                }
            };
            // The ACTION_FOUND receiver is registered before discovery starts so early results
            // reach it; stopPhase unregisters it.
            register(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            adapter.startDiscovery();
        }

        void found(SearchResult result) {
            // Results arriving after this search was canceled or replaced are dropped.
            if (search == this) {
                response.onDeviceFounded(result);
            }
        }

        void endPhase() {
            // The phase is torn down before the check, so even a search that is no longer current
            // releases its scan and receiver.
            stopPhase();
            if (search == this) {
                next();
            }
        }

        void stopPhase() {
            // Removing phaseEnd first keeps a pending phase end from starting another phase after
            // a cancel.
            handler.removeCallbacks(phaseEnd);
            BluetoothAdapter adapter = adapter();
            if (scanCallback != null) {
                // The scanner is fetched again; if Bluetooth has gone off it is null, and only the
                // callback reference is dropped.
                BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
                if (scanner != null) {
                    scanner.stopScan(scanCallback);
                }
                scanCallback = null;
            }
            if (foundReceiver != null) {
                // unregisterReceiver throws for a receiver that is not registered, so
                // foundReceiver is nulled right after, which makes a second stopPhase do nothing
                // here.
                context.unregisterReceiver(foundReceiver);
                foundReceiver = null;
                if (adapter != null) {
                    adapter.cancelDiscovery();
                }
            }
        }
    }

    // ---------------------------------------------------------------- connection

    public int getConnectStatus(String mac) {
        // A Connection that is still in the map but has not finished service discovery reports
        // STATE_CONNECTING (1).
        Connection connection = connections.get(mac);
        return connection == null ? BluetoothProfile.STATE_DISCONNECTED : connection.state;
    }

    /**
     * Connects the GATT link and discovers its services; the response gets 0 and the services, or
     * -1 when the link is lost or not up within the options' timeout.
     */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        run(() -> {
            Connection c = connections.get(mac);
            // A link that is already up is answered at once with its existing profile; the timeout
            // and the GATT object are left alone.
            if (c != null && c.state == BluetoothProfile.STATE_CONNECTED) {
                response.onResponse(REQUEST_SUCCESS, c.profile);
                return;
            }
            BluetoothAdapter adapter = adapter();
            // checkBluetoothAddress accepts only the upper-case colon form such as
            // AA:BB:CC:DD:EE:FF, so a lower-case address fails here with -1.
            if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
                response.onResponse(REQUEST_FAILED, null);
                return;
            }
            if (c == null) {
                c = new Connection(mac);
                connections.put(mac, c);
            }
            // Only one connect response waits per device: a second connect before the first
            // finishes fails the first with -1 and takes its place.
            if (c.connectResponse != null) {
                c.connectResponse.onResponse(REQUEST_FAILED, null);
            }
            c.connectResponse = response;
            c.state = BluetoothProfile.STATE_CONNECTING;
            // The timeout restarts with each connect call; for example, calls at 0 ms and 5000 ms
            // with 30000 ms options time out at 35000 ms.
            handler.removeCallbacks(c.connectTimeout);
            handler.postDelayed(c.connectTimeout, options.getConnectTimeout());
            // A BluetoothGatt that is still connecting is reused rather than opened a second time;
            // autoConnect false asks for a direct connection, and the Connection itself receives
            // the callbacks.
            if (c.gatt == null) {
                c.gatt = adapter.getRemoteDevice(mac).connectGatt(context, false, c);
            }
        });
    }

    public void disconnect(String mac) {
        // closed runs at once instead of waiting for onConnectionStateChange, which later finds
        // gatt null and is ignored; waiting responses get -1, and listeners get 32 if the link was
        // up.
        run(() -> {
            Connection c = connections.get(mac);
            if (c != null) {
                if (c.gatt != null) {
                    c.gatt.disconnect();
                }
                c.closed();
            }
        });
    }

    /**
     * Switches on notifications of the characteristic (its 0x2902 descriptor); after code 0 the
     * response's onNotify receives every value the device sends on it.
     */
    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        enqueue(mac, new Operation(OP_NOTIFY, service, character, null, null, response));
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        enqueue(mac, new Operation(OP_WRITE, service, character, null, value, response));
    }

    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        enqueue(mac, new Operation(OP_WRITE_NO_RSP, service, character, null, value, response));
    }

    public void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value, BleWriteResponse response) {
        enqueue(mac, new Operation(OP_DESCRIPTOR, service, character, descriptor, value, response));
    }

    private void enqueue(String mac, Operation op) {
        run(() -> {
            Connection c = connections.get(mac);
            // Operations are only accepted on a link that has finished service discovery; while it
            // is still connecting they fail at once with -1 instead of waiting.
            if (c == null || c.state != BluetoothProfile.STATE_CONNECTED) {
                op.response.onResponse(REQUEST_FAILED);
                return;
            }
            c.operations.add(op);
            // Operations run one at a time: nextOperation starts nothing while another one is in
            // flight.
            c.nextOperation();
        });
    }

    /**
     * Connects the A2DP profile of the device (a hidden method of BluetoothA2dp).
     */
    public boolean connectA2dp(BluetoothA2dp a2dp, BluetoothDevice device) {
        return callProfile(a2dp, "connect", device);
    }

    public boolean disconnectA2dp(BluetoothA2dp a2dp, BluetoothDevice device) {
        return callProfile(a2dp, "disconnect", device);
    }

    /**
     * Calls a method by name, looked up on the profile's runtime class; any result other than
     * Boolean.TRUE, null included, counts as false.
     */
    private static boolean callProfile(BluetoothProfile profile, String name, BluetoothDevice device) {
        if (profile == null || device == null) {
            return false;
        }
        try {
            return Boolean.TRUE.equals(HookUtils.invoke(profile.getClass().getMethod(name, BluetoothDevice.class), profile, device));
        } catch (NoSuchMethodException e) {
            // A platform without the method is logged and answered with false instead of throwing.
            BluetoothLog.v("no " + name + " on " + profile.getClass().getName());
            return false;
        }
    }

    /**
     * One queued GATT request: descriptor is only used by kind 3, and value is null for kind 4,
     * whose response is stored as a BleNotifyResponse once it succeeds.
     */
    private static class Operation {
        final int kind;
        final UUID service;
        final UUID character;
        final UUID descriptor;
        final byte[] value;
        final BleWriteResponse response;

        Operation(int kind, UUID service, UUID character, UUID descriptor, byte[] value, BleWriteResponse response) {
            this.kind = kind;
            this.service = service;
            this.character = character;
            this.descriptor = descriptor;
            this.value = value;
            this.response = response;
        }
    }

    /**
     * One device's GATT link. Its callbacks arrive on a Binder thread and are posted to the main
     * thread, where a callback of a closed link is dropped.
     */
    private class Connection extends BluetoothGattCallback {
        final String mac;
        /**
         * volatile because getConnectStatus may read it off the main thread; it is only written on
         * the main thread.
         */
        volatile int state = BluetoothProfile.STATE_DISCONNECTED;
        BluetoothGatt gatt;
        /**
         * The services found by discovery; null before that and after closed.
         */
        BleGattProfile profile;
        BleConnectResponse connectResponse;
        /**
         * Operations not yet started; current is the one whose callback is awaited, or null when
         * none is in flight.
         */
        final ArrayDeque<Operation> operations = new ArrayDeque<>();
        Operation current;
        /**
         * Notify responses keyed by "service/characteristic"; filled when a notify operation
         * succeeds and cleared on close, so after a reconnect notifications must be switched on
         * again.
         */
        final Map<String, List<BleNotifyResponse>> notifyResponses = new ConcurrentHashMap<>();
        /**
         * Fires when the link or its service discovery did not finish in time; a link that is
         * already connected is left alone.
         */
        final Runnable connectTimeout = () -> {
            if (state != BluetoothProfile.STATE_CONNECTED) {
                if (gatt != null) {
                    gatt.disconnect();
                }
                closed();
            }
        };
        /**
         * An operation without a callback within 10 s fails as GATT_FAILURE and the queue moves
         * on; passing gatt lets it through finish's identity check.
         */
        final Runnable operationTimeout = () -> finish(gatt, BluetoothGatt.GATT_FAILURE);

        Connection(String mac) {
            this.mac = mac;
        }

        /**
         * Fails everything waiting on the link; a second call finds nothing left and does nothing.
         * State and the map entry are reset before any response runs, so a response that calls
         * connect again gets a fresh Connection.
         */
        void closed() {
            handler.removeCallbacks(connectTimeout);
            handler.removeCallbacks(operationTimeout);
            if (gatt != null) {
                // After close, gatt is null, so later callbacks of this BluetoothGatt fail the g
                // != gatt checks.
                gatt.close();
                gatt = null;
            }
            boolean wasConnected = state == BluetoothProfile.STATE_CONNECTED;
            state = BluetoothProfile.STATE_DISCONNECTED;
            profile = null;
            // Removes only this instance, so another Connection for the same address is kept.
            connections.remove(mac, this);
            notifyResponses.clear();
            Operation op = current;
            current = null;
            if (op != null) {
                op.response.onResponse(REQUEST_FAILED);
            }
            while ((op = operations.poll()) != null) {
                op.response.onResponse(REQUEST_FAILED);
            }
            BleConnectResponse response = connectResponse;
            connectResponse = null;
            if (response != null) {
                response.onResponse(REQUEST_FAILED, null);
            }
            // Listeners hear 32 only for a link that had reached connected; a failed connect
            // attempt only answers its connect response.
            if (wasConnected) {
                fireStatus(mac, STATUS_DISCONNECTED);
            }
        }

        void nextOperation() {
            // The loop lets an operation that cannot start fail at once and then tries the next
            // one in the same call; it stops as soon as one is in flight.
            while (current == null && gatt != null && !operations.isEmpty()) {
                Operation op = operations.poll();
                current = op;
                // True means Android accepted the request; its result comes later through
                // onCharacteristicWrite or onDescriptorWrite and then finish.
                if (begin(op)) {
                    handler.postDelayed(operationTimeout, OPERATION_TIMEOUT);
                } else {
                    current = null;
                    op.response.onResponse(REQUEST_FAILED);
                }
            }
        }

        boolean begin(Operation op) {
            // The service and characteristic are looked up among the discovered services; if
            // either is missing, the operation fails without any GATT call.
            BluetoothGattService service = gatt.getService(op.service);
            BluetoothGattCharacteristic ch = service != null ? service.getCharacteristic(op.character) : null;
            if (ch == null) {
                return false;
            }
            BluetoothGattDescriptor descriptor;
            switch (op.kind) {
                case OP_NOTIFY:
                    descriptor = ch.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                    // setCharacteristicNotification only passes the device's notifications to this
                    // client locally; the device starts sending them once its 0x2902 descriptor is
                    // written.
                    if (!gatt.setCharacteristicNotification(ch, true) || descriptor == null) {
                        return false;
                    }
                    // A characteristic without the notify property is treated as indicating:
                    // properties 0x20 give ENABLE_INDICATION_VALUE, while 0x10 or 0x30 give
                    // ENABLE_NOTIFICATION_VALUE.
                    boolean indicate = (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
                    descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                            : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    return gatt.writeDescriptor(descriptor);
                case OP_DESCRIPTOR:
                    descriptor = ch.getDescriptor(op.descriptor);
                    if (descriptor == null) {
                        return false;
                    }
                    descriptor.setValue(op.value);
                    return gatt.writeDescriptor(descriptor);
                default:
                    // Kinds 1 and 2 set the value and the write type on the characteristic object
                    // itself before writing it.
                    ch.setValue(op.value);
                    ch.setWriteType(op.kind == OP_WRITE_NO_RSP ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                            : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    return gatt.writeCharacteristic(ch);
            }
        }

        void finish(BluetoothGatt g, int status) {
            // Ignores callbacks of a closed or replaced BluetoothGatt and any that come while no
            // operation is in flight.
            if (g != gatt || current == null) {
                return;
            }
            Operation op = current;
            current = null;
            handler.removeCallbacks(operationTimeout);
            // Any status other than GATT_SUCCESS (0) becomes -1, for example GATT_FAILURE (257)
            // from the timeout.
            int code = status == BluetoothGatt.GATT_SUCCESS ? REQUEST_SUCCESS : REQUEST_FAILED;
            if (op.kind == OP_NOTIFY && code == REQUEST_SUCCESS) {
                // The key is the two UUIDs joined by "/", the same key changed builds; a response
                // registered twice for one characteristic is kept once.
                List<BleNotifyResponse> list = notifyResponses.computeIfAbsent(op.service + "/" + op.character, k -> new CopyOnWriteArrayList<>());
                if (!list.contains(op.response)) {
                    list.add((BleNotifyResponse) op.response);
                }
            }
            // The response is answered before the next operation starts, so operations it enqueues
            // join the queue in order.
            op.response.onResponse(code);
            nextOperation();
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Posted so all Connection state changes on the main thread; g is compared with gatt
            // because callbacks of a closed link can still arrive.
            handler.post(() -> {
                if (g != gatt) {
                    return;
                }
                // Connected is reported only after service discovery; if discoverServices cannot
                // start, the link is ended at once.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    if (!g.discoverServices()) {
                        g.disconnect();
                        closed();
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    closed();
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                // A discovery result on a link that is already up is ignored, so the profile and
                // the connect response are set only once.
                if (g != gatt || state == BluetoothProfile.STATE_CONNECTED) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    g.disconnect();
                    closed();
                    return;
                }
                // The response is answered before listeners hear 16, and both see state already
                // connected, so their writes are accepted.
                handler.removeCallbacks(connectTimeout);
                state = BluetoothProfile.STATE_CONNECTED;
                profile = new BleGattProfile(g.getServices());
                BleConnectResponse response = connectResponse;
                connectResponse = null;
                if (response != null) {
                    response.onResponse(REQUEST_SUCCESS, profile);
                }
                fireStatus(mac, STATUS_CONNECTED);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> finish(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> finish(g, status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            // Copied before posting, so the posted task keeps this value.
            changed(g, characteristic, value.clone());
        }

        /**
         * Before Android 13 only this form is called; from 13 on both are, so this one is left
         * to the other there.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // getValue reads the shared characteristic, which the next notification can
                // overwrite, so it is copied here on the callback thread; a null value becomes an
                // empty array.
                byte[] value = characteristic.getValue();
                changed(g, characteristic, value != null ? value.clone() : new byte[0]);
            }
        }

        private void changed(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            // The UUIDs are read before posting; the key built from them must match the one finish
            // stores.
            UUID service = characteristic.getService().getUuid();
            UUID character = characteristic.getUuid();
            handler.post(() -> {
                List<BleNotifyResponse> responses = notifyResponses.get(service + "/" + character);
                // Values that arrive before the notify operation succeeded, or after close, find
                // no responses and are dropped.
                if (g == gatt && responses != null) {
                    for (BleNotifyResponse response : responses) {
                        response.onNotify(service, character, value);
                    }
                }
            });
        }
    }
}
