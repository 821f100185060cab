package com.cylavo.tobase.http.listener;

import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.utils.ToastUtils;

/**
 * Result of OkHttpUtils.doPostFormat, on the main thread: get() for code "0", other() for another
 * code, error() when the call fails or its answer can't be read. The data type is the type
 * argument of the subclass.
 */
public abstract class HttpResultListenerU<T> {

    public abstract void get(BaseResponse<T> data);

    /**
     * Shows the server's message.
     */
    public void other(BaseResponse<T> data) {
        if (data != null && data.getMsg() != null) {
            ToastUtils.showShort(data.getMsg());
        }
    }

    public void error(Exception e) {
    }
}
