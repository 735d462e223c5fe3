// Stand-in for the Aliyun VOD upload SDK, which no registry serves: only what the app calls.
package com.alibaba.sdk.android.vod.upload.session;

/**
 * The retry count and both timeouts are only stored: there are no getters, and the upload client
 * here never reads them.
 */
public class VodHttpClientConfig {
    private final int maxRetryCount;
    private final int connectionTimeout;
    private final int socketTimeout;

    private VodHttpClientConfig(Builder b) {
        maxRetryCount = b.maxRetryCount;
        connectionTimeout = b.connectionTimeout;
        socketTimeout = b.socketTimeout;
    }

    public static class Builder {
        private int maxRetryCount;
        private int connectionTimeout;
        private int socketTimeout;

        public Builder setMaxRetryCount(int count) {
            maxRetryCount = count;
            return this;
        }

        public Builder setConnectionTimeout(int ms) {
            connectionTimeout = ms;
            return this;
        }

        public Builder setSocketTimeout(int ms) {
            socketTimeout = ms;
            return this;
        }

        public VodHttpClientConfig build() {
            return new VodHttpClientConfig(this);
        }
    }
}
