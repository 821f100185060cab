package com.cylavo.toble.connect.options;

/**
 * Options of a connect call: how long to wait for the link and its services, in milliseconds.
 */
public class BleConnectOptions {
    private final int connectTimeout;

    private BleConnectOptions(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public static class Builder {
        private int connectTimeout = 30000;

        public Builder setConnectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public BleConnectOptions build() {
            return new BleConnectOptions(this);
        }
    }
}
