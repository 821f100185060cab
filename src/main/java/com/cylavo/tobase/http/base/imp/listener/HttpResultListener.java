package com.cylavo.tobase.http.base.imp.listener;

import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.utils.ToastUtils;

/**
 * Result of a call made through HttpGetUtils: get() for code "0", other() for any other code that
 * HttpGetUtils does not handle itself, error() for a failed call.
 */
public abstract class HttpResultListener<T> {

    /**
     * Runs before the call is subscribed.
     */
    public void before() {
    }

    public abstract void get(BaseResponse<T> data);

    /**
     * Shows the server's message.
     */
    public void other(BaseResponse<T> data) {
        if (data != null && data.getMsg() != null) {
            ToastUtils.showShort(data.getMsg());
        }
    }

    /**
     * Shows what went wrong.
     */
    public void error(ResponseThrowable e) {
        if (e != null && e.getMessage() != null) {
            ToastUtils.showShort(e.getMessage());
        }
    }
}
