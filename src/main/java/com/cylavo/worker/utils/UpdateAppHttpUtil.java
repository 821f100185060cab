/*
 * Implements the update library's HttpManager on the shared OkHttp client from RetrofitClient.
 * asyncGet and asyncPost both build a request and hand it to text, which queues the call and
 * returns the whole body as a string or an error message. download streams a file to disk and
 * reports progress as it goes. OkHttp runs its callbacks on its own threads, so each result is
 * posted through the one main-thread Handler before the library's callback sees it.
 */
package com.cylavo.worker.utils;

import android.os.Handler;
import android.os.Looper;

import com.cylavo.tobase.http.base.imp.RetrofitClient;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update check's network, on the app's OkHttp client (so it reaches the server of the
 * setting). Every callback comes on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    /**
     * One Handler on the main looper, shared by every instance, so posts from any OkHttp thread
     * run in order on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Looked up on each call instead of being cached, so it uses whatever client RetrofitClient
     * returns at that moment.
     */
    private static OkHttpClient client() {
        return RetrofitClient.getInstance().getOkHttpClient();
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException on a malformed url, and that exception
        // reaches the caller directly instead of going to onError.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // addQueryParameter percent-encodes keys and values, so {"v":"1 2"} becomes
                // ?v=1%202.
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        text(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        // The parameters are sent as an application/x-www-form-urlencoded body.
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.add(e.getKey(), e.getValue());
            }
        }
        text(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void text(Request request, Callback callBack) {
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage may be null, and String.valueOf turns that into the text "null"
                // instead of passing null on.
                MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    // The body is read to the end here on the OkHttp thread, before the post,
                    // because the try block closes it; the lambda carries only the finished
                    // string.
                    String result = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        MAIN.post(() -> callBack.onResponse(result));
                    } else {
                        // A non-2xx status reports only "HTTP " plus the code, for example "HTTP
                        // 404", and drops the body text.
                        MAIN.post(() -> callBack.onError("HTTP " + response.code()));
                    }
                }
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        // onBefore runs at once on the caller's thread, before the request is queued, and not
        // through the Handler.
        callback.onBefore();
        client().newCall(new Request.Builder().url(url).get().build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(path);
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    // Throwing here sends a bad status or an absent body down the same onError
                    // path as directory and write failures.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // contentLength is -1 when the length is unknown, and then progress
                            // stays 0; for example 4096 of 16384 bytes gives 0.25.
                            float progress = total > 0 ? (float) done / total : 0f;
                            // There is one post for each buffer read of up to 8192 bytes, so a
                            // large file queues many progress messages on the main thread.
                            MAIN.post(() -> callback.onProgress(progress, total));
                        }
                    }
                    // Posted only after both streams have closed, so the file is fully written
                    // when onResponse receives it.
                    MAIN.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    // Status, directory and stream failures all arrive here as IOException and are
                    // reported with their message.
                    MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
