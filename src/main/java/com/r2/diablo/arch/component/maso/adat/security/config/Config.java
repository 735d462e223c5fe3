/*
 * Holds the settings a caller supplies once: an Android context, a root key version and raw key
 * string, a URL for key updates and an app id. Values enter only through the nested Builder, whose
 * setters chain and whose build() copies each field into a new instance. Config itself exposes
 * only getters, so its settings cannot change after building.
 */
package com.r2.diablo.arch.component.maso.adat.security.config;

import android.content.Context;

public class Config {
    private Context mContext;
    private int mRootKeyVer;
    private String mRootKeyRaw;
    private String mUrlForUpdateKey;
    private int mAppId;

    /**
     * Private so that instances come only from Builder.build().
     */
    private Config() {
    }

    public Context getContext() {
        return mContext;
    }

    public int getRootKeyVer() {
        return mRootKeyVer;
    }

    public String getRootKeyRaw() {
        return mRootKeyRaw;
    }

    public String getUrlForUpdateKey() {
        return mUrlForUpdateKey;
    }

    public int getAppId() {
        return mAppId;
    }

    public static final class Builder {
        private Context mContext;
        private int mRootKeyVer;
        private String mRootKeyRaw;
        private String mUrlForUpdateKey;
        private int mAppId;

        /**
         * The context is the one value the builder requires; every other field keeps its Java
         * default (0 or null) unless its setter is called.
         */
        public Builder(Context context) {
            mContext = context;
        }

        public Builder setRootKeyVer(int RootKeyVer) {
            mRootKeyVer = RootKeyVer;
            return this;
        }

        public Builder setAppId(int appId) {
            this.mAppId = appId;
            return this;
        }

        public Builder setRootKeyRaw(String RootKeyRaw) {
            mRootKeyRaw = RootKeyRaw;
            return this;
        }

        public Builder setUrlForUpdateKey(String UrlForUpdateKey) {
            mUrlForUpdateKey = UrlForUpdateKey;
            return this;
        }

        /**
         * Each call yields a separate Config from the builder's current values, so later setter
         * calls do not alter configs already built.
         */
        public Config build() {
            Config config = new Config();
            config.mContext = this.mContext;
            config.mRootKeyVer = this.mRootKeyVer;
            config.mRootKeyRaw = this.mRootKeyRaw;
            config.mUrlForUpdateKey = this.mUrlForUpdateKey;
            config.mAppId = this.mAppId;

            return config;
        }
    }
}
