// Stand-in for the Taobao ACCS push SDK, which no registry serves: only what the app calls; nothing is sent.
package com.taobao.accs;

public class AccsClientConfig {
    private final String appKey;
    private final String tag;
    private final int configEnv;

    private AccsClientConfig(Builder b) {
        appKey = b.appKey;
        tag = b.tag;
        configEnv = b.configEnv;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getTag() {
        return tag;
    }

    public int getConfigEnv() {
        return configEnv;
    }

    public static class Builder {
        private String appKey;
        private String tag;
        private int configEnv;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setConfigEnv(int env) {
            this.configEnv = env;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public AccsClientConfig build() {
            return new AccsClientConfig(this);
        }
    }
}
