package com.cylavo.toble.utils.proxy;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Passes calls on to the subject. The interceptor may stop a call (it then returns null); with
 * useWeakReference the subject may be collected, and calls then do nothing; with overrideUI a call
 * made off the main thread runs later on the main thread and returns null.
 */
public class ProxyInvocationHandler implements InvocationHandler {
    private final Object subject;
    private final WeakReference<Object> weakSubject;
    private final ProxyInterceptor interceptor;
    private final boolean overrideUI;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProxyInvocationHandler(Object subject, ProxyInterceptor interceptor, boolean useWeakReference, boolean overrideUI) {
        this.subject = useWeakReference ? null : subject;
        this.weakSubject = useWeakReference ? new WeakReference<>(subject) : null;
        this.interceptor = interceptor;
        this.overrideUI = overrideUI;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target = weakSubject != null ? weakSubject.get() : subject;
        if (target == null) {
            return null;
        }
        if (interceptor != null && interceptor.onIntercept(proxy, method, args)) {
            return null;
        }
        if (overrideUI && Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> {
                try {
                    method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            });
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
