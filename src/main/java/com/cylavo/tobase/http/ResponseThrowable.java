package com.cylavo.tobase.http;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed call (no connection, an HTTP error status, an unreadable answer) as the listeners get
 * it, with a readable message.
 */
public class ResponseThrowable extends Exception {
    public final int code;

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    /**
     * Wraps any throwable of a call; a ResponseThrowable passes unchanged.
     */
    public static ResponseThrowable of(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            int status = ((HttpException) e).code();
            return new ResponseThrowable(e, status, "网络错误(" + status + ")");
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(e, 1002, "网络连接失败，请检查网络");
        }
        return new ResponseThrowable(e, 1000, "未知错误：" + e.getMessage());
    }
}
