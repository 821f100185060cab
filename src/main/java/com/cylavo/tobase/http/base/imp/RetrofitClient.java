package com.cylavo.tobase.http.base.imp;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app, and the one setting for the server address.
 *
 * The address is the system property {@value #SERVER_PROPERTY} (default
 * {@value #DEFAULT_SERVER}). Every request that goes through {@link #redirect()} is sent to that
 * server, keeping its path and query: the Retrofit services (whatever their url_name header:
 * USER, RECRUIT or IM), OkHttpUtils' literal URLs and the OkHttpClient handed to OkGo. The
 * address is read at each request, so it may be set after the client is built.
 */
public class RetrofitClient {
    public static final String SERVER_PROPERTY = "cylavo.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8102/";
    private static final String URL_NAME = "url_name";

    private static volatile RetrofitClient instance;
    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    private RetrofitClient() {
        okHttpClient = newClientBuilder().build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(serverUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * A client builder with the app's timeouts and the redirect to the server.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(redirect());
    }

    /**
     * The server address of the setting, ending in "/".
     */
    public static String serverUrl() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Sends a request to the server of the setting: scheme, host and port are replaced, path and
     * query kept. The url_name header picks the base URL of a service; all of them are that one
     * server, so the header is dropped here.
     */
    public static Interceptor redirect() {
        return chain -> {
            Request request = chain.request();
            HttpUrl server = HttpUrl.get(serverUrl());
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build();
            return chain.proceed(request.newBuilder().removeHeader(URL_NAME).url(url).build());
        };
    }
}
