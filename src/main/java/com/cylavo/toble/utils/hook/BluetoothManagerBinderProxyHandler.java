package com.cylavo.toble.utils.hook;

import android.os.IBinder;

import com.cylavo.toble.utils.BluetoothLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * description：stands between callers and the Bluetooth manager's binder: every call is logged and
 * passed on to the original binder.
 */
public class BluetoothManagerBinderProxyHandler implements InvocationHandler {
    private final IBinder iBinder;

    public BluetoothManagerBinderProxyHandler(IBinder iBinder) {
        this.iBinder = iBinder;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        BluetoothLog.v("bluetooth_manager binder: " + method.getName());
        try {
            return method.invoke(iBinder, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
