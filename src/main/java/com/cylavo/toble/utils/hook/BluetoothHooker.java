/*
 * Replaces the cached "bluetooth_manager" binder with a dynamic IBinder proxy whose calls are
 * routed to BluetoothManagerBinderProxyHandler, which is given the raw binder.
 */
package com.cylavo.toble.utils.hook;

import android.os.IBinder;

import com.cylavo.toble.utils.hook.compat.ServiceManagerCompat;
import com.cylavo.toble.utils.hook.utils.HookUtils;

import java.lang.reflect.Proxy;

/**
 * description：Hook Bluetooth
 */
public class BluetoothHooker {

    private static final String BLUETOOTH_MANAGER = "bluetooth_manager";

    public static void hook() {
        // 源BluetoothManager binder对象
        IBinder rawBinder = (IBinder) HookUtils.invoke(ServiceManagerCompat.getService(), null, BLUETOOTH_MANAGER);
        BluetoothManagerBinderProxyHandler handler = new BluetoothManagerBinderProxyHandler(rawBinder);
        IBinder hookIBinder = (IBinder) Proxy.newProxyInstance(rawBinder.getClass().getClassLoader(),
                new Class<?>[]{IBinder.class},
                handler);
        // Only the cache entry is replaced; code that reads this cache under the same key after
        // hook() gets the proxy instead of the raw binder.
        ServiceManagerCompat.getCacheValue().put(BLUETOOTH_MANAGER, hookIBinder);
    }
}
