/*
 * Singleton whose initialize acts only once: it marks itself initialized and logs the remote
 * config value from the app's options.
 */
package com.r2.diablo.base.config;

import android.util.Log;

import com.r2.diablo.base.DiablobaseApp;

/**
 * 远程配置组件。本应用的远程配置由 DynamicConfigCenter 拉取；这里只记下 options 里的配置名并标记已初始化
 */
public class DiablobaseRemoteConfig {

    private static final DiablobaseRemoteConfig INSTANCE = new DiablobaseRemoteConfig();

    private boolean mInitialized;

    public static DiablobaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent calls still produce a single log line. Every later call does
     * nothing.
     */
    public synchronized void initialize() {
        if (!mInitialized) {
            mInitialized = true;
            Log.i("DiablobaseRemoteConfig", "initialize " + DiablobaseApp.getInstance().getOptions().getRemoteConfig());
        }
    }
}
