package com.cylavo.tobase.http;

import java.io.IOException;

/**
 * Callback of OkHttpUtils.doPost: the parsed answer, or the transport error. Both run on the main
 * thread.
 */
public interface HttpCallback<T> {
    void onResponse(BaseResponse<T> response);

    void onError(IOException error);
}
