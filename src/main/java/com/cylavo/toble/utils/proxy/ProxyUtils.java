/*
 * Overloads for building JDK dynamic proxies; every one funnels into the five-argument getProxy,
 * which wraps o in a ProxyInvocationHandler with an optional interceptor and two flags. The
 * getUIProxy variants set overrideUI true and keep a strong reference; getWeakUIProxy sets
 * useWeakReference as well.
 */
package com.cylavo.toble.utils.proxy;

import java.lang.reflect.Proxy;

/**
 * 动态代理工具方法
 */

public class ProxyUtils {
    public static <T> T getProxy(Object o, Class<?>[] interfaces, ProxyInterceptor proxyInterceptor, boolean
            useWeakReference, boolean overrideUI) {
        // The proxy uses o's class loader, so the listed interfaces must be visible to that
        // loader.
        return (T) Proxy.newProxyInstance(o.getClass().getClassLoader(), interfaces, new
                ProxyInvocationHandler(o, proxyInterceptor, useWeakReference, overrideUI));
    }

    public static <T> T getProxy(Object o, Class<?> interfaceClass, ProxyInterceptor proxyInterceptor, boolean
            useWeakReference, boolean overrideUI) {
        return getProxy(o, new Class[]{interfaceClass}, proxyInterceptor, useWeakReference, overrideUI);
    }

    public static <T> T getProxy(Object o, Class<?> interfaceClass, ProxyInterceptor proxyInterceptor) {
        // Plain proxy: no weak reference and no UI override.
        return getProxy(o, interfaceClass, proxyInterceptor, false, false);
    }

    /**
     * Uses only the interfaces that o's class declares directly, not those of its superclasses,
     * and routes through getUIProxy, so overrideUI is true here.
     */
    public static <T> T getProxy(Object o, ProxyInterceptor proxyInterceptor) {
        Class<?>[] interfaces = o.getClass().getInterfaces();
        return getUIProxy(o, interfaces, proxyInterceptor);
    }

    public static <T> T getWeakUIProxy(Object o, Class<?> interfaceClass) {
        return getProxy(o, interfaceClass, null, true, true);
    }

    public static <T> T getUIProxy(Object o) {
        Class<?>[] interfaces = o.getClass().getInterfaces();
        return getUIProxy(o, interfaces, null);
    }

    public static <T> T getUIProxy(Object o, Class<?> interfaceClass) {
        return getUIProxy(o, new Class[]{interfaceClass}, null);
    }

    public static <T> T getUIProxy(Object o, Class<?> interfaceClass, ProxyInterceptor proxyInterceptor) {
        return getUIProxy(o, new Class[]{interfaceClass}, proxyInterceptor);
    }

    public static <T> T getUIProxy(Object o, Class<?>[] interfaces, ProxyInterceptor proxyInterceptor) {
        return getProxy(o, interfaces, proxyInterceptor, false, true);
    }
}
