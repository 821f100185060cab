package com.cylavo.tobase.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.cylavo.tobase.http.base.imp.RetrofitClient;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain OkHttp calls for the URLs that the code writes out. The client carries the redirect of
 * RetrofitClient, so each of them goes to the server of the one setting, with its path and query.
 */
public class OkHttpUtils {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /** Paths of the licence and ID-card recognition services on the server. */
    static final String LICENSE_PATH = "ocr/business/license";
    static final String ID_CARD_PATH = "ocr/idcard";

    /** Where BApplication.setToken keeps the session token. */
    private static final String TOKEN = "TOKEN";
    private static final Gson GSON = new Gson();
    private static volatile OkHttpClient client;
    private static Handler mainHandler;

    private static OkHttpClient client() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) {
                    client = RetrofitClient.newClientBuilder().build();
                }
            }
        }
        return client;
    }

    private static synchronized void runOnMain(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    /**
     * The headers of a call: JSON content and the session token.
     */
    public static HashMap<String, String> getHeader() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        String token = SPUtils.getInstance().getString(TOKEN);
        if (token != null && !token.isEmpty()) {
            headers.put("token", token);
        }
        return headers;
    }

    /**
     * The headers of a call with the request's signature.
     */
    public static HashMap<String, String> getHeader(String sign) {
        HashMap<String, String> headers = getHeader();
        headers.put("sign", sign);
        return headers;
    }

    private static Request post(Map<String, String> headers, String url, String json) {
        return new Request.Builder().url(url)
                .headers(Headers.of(headers == null ? new HashMap<>() : headers))
                .post(RequestBody.create(json == null ? "{}" : json, JSON))
                .build();
    }

    /** The type argument T of the listener's class, as BaseResponse&lt;T&gt;. */
    private static Type responseType(Object listener, Class<?> base) {
        Type t = null;
        for (Class<?> c = listener.getClass(); c != null && t == null; c = c.getSuperclass()) {
            if (c.getSuperclass() == base) {
                t = c.getGenericSuperclass();
            }
            for (Type i : c.getGenericInterfaces()) {
                if (i instanceof ParameterizedType && ((ParameterizedType) i).getRawType() == base) {
                    t = i;
                }
            }
        }
        Type data = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
        return TypeToken.getParameterized(BaseResponse.class, data).getType();
    }

    /**
     * Posts the JSON and hands the parsed answer to the callback on the main thread.
     */
    public static <T> void doPost(Map<String, String> headers, String url, String json, HttpCallback<T> callback) {
        Type type = responseType(callback, HttpCallback.class);
        client().newCall(post(headers, url, json)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    BaseResponse<T> body = read(response, type);
                    runOnMain(() -> callback.onResponse(body));
                } catch (IOException e) {
                    runOnMain(() -> callback.onError(e));
                }
            }
        });
    }

    /**
     * Posts the JSON; on the main thread, code "0" goes to get(), another code to other(), a
     * failure to error().
     */
    public static <T> void doPostFormat(Map<String, String> headers, String url, String json, HttpResultListenerU<T> listener) {
        Type type = responseType(listener, HttpResultListenerU.class);
        client().newCall(post(headers, url, json)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(() -> listener.error(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    BaseResponse<T> body = read(response, type);
                    runOnMain(() -> {
                        if ("0".equals(body.getCode())) {
                            listener.get(body);
                        } else {
                            listener.other(body);
                        }
                    });
                } catch (Exception e) {
                    runOnMain(() -> listener.error(e));
                }
            }
        });
    }

    private static <T> BaseResponse<T> read(Response response, Type type) throws IOException {
        try (Response r = response) {
            if (!r.isSuccessful() || r.body() == null) {
                throw new IOException("HTTP " + r.code());
            }
            BaseResponse<T> body = GSON.fromJson(r.body().string(), type);
            if (body == null) {
                throw new IOException("empty answer");
            }
            return body;
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    /**
     * Asks the licence recognition service to read the business licence at the image URL; the
     * callback gets the raw answer, off the main thread.
     */
    public static void getLicenes(String photoUrl, Callback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("image", photoUrl);
        client().newCall(post(getHeader(), RetrofitClient.serverUrl() + LICENSE_PATH, body.toString())).enqueue(callback);
    }

    /**
     * Sends the ID-card photo at the path (side "face" or "back") to the recognition service; the
     * callback gets the raw answer, off the main thread.
     */
    public static void updateIdCard(String path, String config, Callback callback) {
        JsonObject body = new JsonObject();
        try {
            body.addProperty("image", Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP));
        } catch (IOException | RuntimeException e) {
            callback.onFailure(null, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        body.addProperty("side", config);
        client().newCall(post(getHeader(), RetrofitClient.serverUrl() + ID_CARD_PATH, body.toString())).enqueue(callback);
    }
}
