/*
 * Passes each OkHttp call straight on when logging is off. Otherwise it logs the request, times
 * chain.proceed, logs the response, and returns that response unchanged. Settings are read on
 * every call from the Builder, which is kept by reference, so changing the builder after build()
 * changes what later calls log.
 */
package com.cylavo.toface.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * OkHttp interceptor that logs each call through {@link Logger}: the request and response lines
 * at BASIC, with their headers at HEADERS, and with their bodies at BODY. Nothing is logged unless
 * the builder made it loggable.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Response bodies are peeked up to 1 MiB (1024 * 1024 bytes); peekBody leaves the real body
     * unread for the caller.
     */
    private static final long MAX_BODY = 1024 * 1024;

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        // This relies on Level's declaration order: HEADERS and every constant declared after it
        // add the headers.
        if (builder.level.compareTo(Level.HEADERS) >= 0) {
            out.append('\n').append(request.headers());
        }
        if (builder.level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // The request body is copied into a Buffer and decoded as UTF-8, whatever its content
            // type.
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        builder.logger.log(builder.priority, builder.requestTag, out.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The time covers the rest of the chain, including the exchange with the server; for
        // example, 250,000,000 ns is logged as 250ms.
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        out = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(request.url()).append(" (").append(ms).append("ms)");
        if (builder.level.compareTo(Level.HEADERS) >= 0) {
            out.append('\n').append(response.headers());
        }
        if (builder.level == Level.BODY) {
            out.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        builder.logger.log(builder.priority, builder.responseTag, out.toString());
        return response;
    }

    public static class Builder {

        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";
        /**
         * Always Logger.DEFAULT, because the builder has no setter for it.
         */
        private final Logger logger = Logger.DEFAULT;

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** Log priority, as android.util.Log's. */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
