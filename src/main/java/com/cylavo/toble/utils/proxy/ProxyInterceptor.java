package com.cylavo.toble.utils.proxy;

import java.lang.reflect.Method;

/**
 * Runs before a proxied method; the result decides interception.
 */
public interface ProxyInterceptor {
    /**
     * 方法执行前调用
     *
     * @param proxy
     * @param method
     * @param args
     * @return true表示拦截，false表示不拦截
     */
    boolean onIntercept(Object proxy, Method method, Object[] args);
}
