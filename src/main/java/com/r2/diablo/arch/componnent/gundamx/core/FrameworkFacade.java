/*
 * Holds the process-wide framework state behind a lazily built singleton: a config, an environment
 * wired with a fragment center, an optional interceptor and a notification center, and a registry
 * of observer classes per page name. start builds that environment once on the main thread and
 * only then sets the started flag, which isStarted and getContext read under the instance lock.
 * Observer classes are registered by name and later turned into fresh instances by
 * createObservers.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 核心类，框架外观。开始框架，配置框架。
 */
public final class FrameworkFacade {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile FrameworkFacade sInstance = null;
    /**
     * 配置信息
     */
    private FrameworkConfig mFrameworkConfig;
    /**
     * 执行环境
     */
    private Environment mEnvironment;
    /**
     * 框架是否已经启动
     */
    private boolean mIsStarted;
    /**
     * 页面观察者：名字 -> 观察者类
     */
    private final Map<String, List<Class<? extends DiabloGundamxObserver>>> mObservers = new LinkedHashMap<>();

    public static FrameworkFacade getInstance() {
        if (FrameworkFacade.sInstance == null) {
            synchronized (FrameworkFacade.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (FrameworkFacade.sInstance == null) {
                    FrameworkFacade.sInstance = new FrameworkFacade();
                }
            }
        }
        return FrameworkFacade.sInstance;
    }

    private FrameworkFacade() {
    }

    /**
     * 登记页面观察者：以 name 创建的每个页面各自生成一个 observerClass 的实例
     */
    public synchronized void registerObserver(String name, Class<? extends DiabloGundamxObserver> observerClass) {
        // Names keep their insertion order through the LinkedHashMap; the same class registered
        // twice under one name is stored once, so each page gets at most one instance of it.
        List<Class<? extends DiabloGundamxObserver>> classes = mObservers.get(name);
        if (classes == null) {
            classes = new ArrayList<>();
            mObservers.put(name, classes);
        }
        if (!classes.contains(observerClass)) {
            classes.add(observerClass);
        }
    }

    synchronized List<DiabloGundamxObserver> createObservers(String name) {
        List<DiabloGundamxObserver> observers = new ArrayList<>();
        List<Class<? extends DiabloGundamxObserver>> classes = mObservers.get(name);
        // A name that was never registered yields an empty list, not null.
        if (classes != null) {
            for (Class<? extends DiabloGundamxObserver> observerClass : classes) {
                try {
                    // newInstance needs an accessible no-argument constructor; any failure,
                    // including an exception thrown by that constructor, surfaces as an
                    // IllegalStateException naming the class.
                    observers.add(observerClass.newInstance());
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create observer " + observerClass.getName(), e);
                }
            }
        }
        return observers;
    }

    /**
     * 开始，必须在主UI线程调用
     */
    public void start(final Context applicationContext, final FrameworkConfig optionalFrameWorkConfig) {
        // A second call returns at once, without checking the thread and without applying the new
        // config.
        if (mIsStarted) {
            return;
        }
        checkThread(); // 检查线程

        // A null config falls back to a default FrameworkConfig, so mFrameworkConfig is set before
        // the interceptor is read from it below.
        initFromConfig(optionalFrameWorkConfig); // 初始化环境配置
        mEnvironment = new EnvironmentImpl();
        mEnvironment.setApplicationContext(applicationContext);
        FragmentCenter fragmentCenter = new FragmentCenter();
        fragmentCenter.setEnv(mEnvironment);//设置Env中
        mEnvironment.setFragmentCenter(fragmentCenter);

        /**
         * 5.置入拦截器
         */
        EnvironmentInterceptor interceptor = mFrameworkConfig.getEnvironmentInterceptor();
        if (interceptor != null) {
            interceptor.setEnvironment(mEnvironment);
        }
        // The interceptor is stored even when it is null; when present, it is given the
        // environment first so that it can reach it.
        mEnvironment.setInterceptor(interceptor);

        /**
         * 6.消息中心
         */
        NotificationCenter notificationCenter = new NotificationCenter();
        notificationCenter.init();
        mEnvironment.setNotificationCenter(notificationCenter);

        // The flag is set only after setup has finished, so a repeated call returns without
        // building a second environment and getContext never sees a missing environment.
        synchronized (this) {
            mIsStarted = true;
        }


    }


    /**
     * 初始化环境
     */
    private void initFromConfig(FrameworkConfig frameworkConfig) {
        if (frameworkConfig == null) {
            mFrameworkConfig = new FrameworkConfig();
        } else {
            mFrameworkConfig = frameworkConfig;
        }
    }

    /**
     * 获取当前的配置
     */
    public FrameworkConfig getConfig() {
        return mFrameworkConfig;
    }

    /**
     * 设置埋点接口
     * 须在Application中初始化调用，用于埋点统计
     */
    public void setStat(final IStatDelegate stat) {
        // FrameworkService creates the StatManager on first request and returns the same one
        // afterwards.
        FrameworkService.getInstance().getService(StatManager.class)
                .setStat(stat);
    }


    /**
     * 获取环境
     *
     * @return
     */
    public Environment getEnvironment() {
        return mEnvironment;
    }

    /**
     * 判断是否在主UI线程中
     *
     * @throws RuntimeException
     */
    private static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("Framework must be started in UI Thread");
        }
    }

    /**
     * 获取context
     *
     * @return 如果没有初始化, 则返回null
     */
    public static Context getContext() {
        if (!FrameworkFacade.getInstance().isStarted()) {
            return null;
        }
        return FrameworkFacade.getInstance().getEnvironment().getApplicationContext();
    }

    /**
     * 是否已经开启了框架, 是否start过
     *
     * @return true 已经start; 否则false
     */
    public synchronized boolean isStarted() {
        return mIsStarted;
    }

}
