/*
 * Holds the process-wide Application and key-value storage in one lazily created instance.
 * ModuleStatusManager and ProcessManager read both through getInstance, so init must run before
 * getApplication returns anything but null.
 */
package com.r2.diablo.arch.library.base.environment;

import android.app.Application;

import com.r2.diablo.arch.library.base.keyvaluestorage.IKeyValueStorage;

/**
 * 环境变量配置
 */
public class EnvironmentSettings {

    private Application mApplication;

    private IKeyValueStorage mKeyValueStorage;

    private static EnvironmentSettings sInstance = null;

    public static EnvironmentSettings getInstance() {
        if (sInstance == null){
            synchronized (EnvironmentSettings.class){
                if (sInstance == null){
                    sInstance = new EnvironmentSettings();
                }
            }
        }
        return sInstance;
    }

    private EnvironmentSettings(){

    }

    /**
     * Only stores the reference; calling it again replaces the earlier Application.
     */
    public void init(Application application){
        this.mApplication = application;
    }

    public Application getApplication(){
        return mApplication;
    }

    @Deprecated
    public IKeyValueStorage getKeyValueStorage() {
        return mKeyValueStorage;
    }

    /**
     * Storage stays null until this is called, and checkFirstForeground in ModuleStatusManager
     * reads it without a null check.
     */
    @Deprecated
    public void setKeyValueStorage(IKeyValueStorage keyValueStorage) {
        mKeyValueStorage = keyValueStorage;
    }
}
