// Stand-in for OkGo (not served): a GET or POST request, handed on to OkHttp.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The global headers and parameters of OkGo come first and the request's own override them. GET
 * puts the parameters in the query; POST sends the JSON given to upJson, else the parameters as a
 * form. A network failure is retried up to OkGo's retry count; a non-2xx answer is an error.
 */
public class Request<T> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String method;
    private final String url;
    private Object tag;
    private final HttpHeaders headers = new HttpHeaders();
    private final HttpParams params = new HttpParams();
    private String json;

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
        headers.putAll(OkGo.getInstance().getCommonHeaders());
        params.putAll(OkGo.getInstance().getCommonParams());
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Request<T> params(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) params.put(e.getKey(), String.valueOf(e.getValue()));
        return this;
    }

    public Request<T> upJson(String json) {
        this.json = json;
        return this;
    }

    okhttp3.Request build() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> h : headers.headersMap.entrySet()) b.header(h.getKey(), h.getValue());
        if ("GET".equals(method)) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) u.addQueryParameter(p.getKey(), p.getValue());
            return b.url(u.build()).get().build();
        }
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(json, JSON);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) form.add(p.getKey(), p.getValue());
            body = form.build();
        }
        return b.url(url).post(body).build();
    }

    public void execute(Callback<T> callback) {
        final okhttp3.Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            MAIN.post(() -> callback.onError(new Response<>(null, -1, e)));
            return;
        }
        send(request, callback, OkGo.getInstance().getRetryCount());
    }

    private void send(okhttp3.Request request, Callback<T> callback, int retriesLeft) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retriesLeft > 0) {
                    send(request, callback, retriesLeft - 1);
                } else {
                    MAIN.post(() -> callback.onError(new Response<>(null, -1, e)));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try (okhttp3.Response r = response) {
                    // Any non-2xx code fails here, while OkGo itself reports only 404 and codes
                    // from 500 up as errors and converts the rest.
                    if (r.isSuccessful()) {
                        result = new Response<>(callback.convertResponse(r), r.code(), null);
                    } else {
                        result = new Response<>(null, r.code(), new IOException("HTTP " + r.code()));
                    }
                } catch (Exception e) {
                    result = new Response<>(null, response.code(), e);
                }
                Response<T> done = result;
                MAIN.post(() -> {
                    if (done.isSuccessful()) callback.onSuccess(done);
                    else callback.onError(done);
                });
            }
        });
    }
}
