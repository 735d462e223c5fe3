/*
 * Keeps one process-wide object from which the components read the Application, its context and
 * the build options. initializeApp must run first, because until then getInstance throws
 * IllegalStateException, and so does every component that reaches the app through it. The first
 * call builds the instance, registers an EventBus in the component map and copies the options into
 * a GlobalConfig build. Later calls return that same instance.
 */
package com.r2.diablo.base;

import android.app.Application;
import android.content.Context;

import com.r2.diablo.arch.library.base.GlobalConfig;
import com.r2.diablo.base.components.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用入口：保存 Application 和 DiablobaseOptions，并持有各组件（如 EventBus）
 */
public class DiablobaseApp {

    /**
     * Volatile so that getInstance, which reads it without taking the class lock, sees an instance
     * fully built inside initializeApp.
     */
    private static volatile DiablobaseApp sInstance;

    private final Application mApplication;
    private final DiablobaseOptions mOptions;
    private final Map<Class<?>, Object> mComponents = new HashMap<>();

    private DiablobaseApp(Application application, DiablobaseOptions options) {
        mApplication = application;
        mOptions = options;
        // EventBus is the only entry, so get(EventBus.class) returns it and any other class gives
        // null.
        mComponents.put(EventBus.class, new EventBus());
    }

    public static DiablobaseApp initializeApp(Application application, DiablobaseOptions options) {
        synchronized (DiablobaseApp.class) {
            // A second call skips this block even when it passes other options, so the first
            // options stay in force for the whole process.
            if (sInstance == null) {
                sInstance = new DiablobaseApp(application, options);
                // The base library (its environment, process and crash pieces) reads the same
                // app facts from GlobalConfig.
                new GlobalConfig.Builder(application)
                        .setDebug(options.isDebug())
                        .setApplicationId(options.getApplicationId())
                        .setPackageName(options.getApplicationPackageName())
                        .setVersionName(options.getAppVersion())
                        .setVersionCode(String.valueOf(options.getAppVersionCode()))
                        .setAppName(options.getAppName())
                        .setBuild(options.getAppBuild())
                        .setAppKey(options.getAppKey())
                        .build();
            }
            return sInstance;
        }
    }

    public static DiablobaseApp getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("DiablobaseApp is not initialized, call initializeApp first");
        }
        return sInstance;
    }

    public Application getApplication() {
        return mApplication;
    }

    public Context getApplicationContext() {
        return mApplication.getApplicationContext();
    }

    public DiablobaseOptions getOptions() {
        return mOptions;
    }

    /**
     * 按类型取组件
     */
    public Object get(Class<?> componentClass) {
        // Locking the map guards the lookup; the caller casts the returned Object to the class it
        // asked for.
        synchronized (mComponents) {
            return mComponents.get(componentClass);
        }
    }
}
