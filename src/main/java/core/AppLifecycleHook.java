/*
 * The host contract that PingCore keeps as hostDelegate. PingCore calls getApplication from its
 * constructor and from setProcessName, and getLauncherActivity forwards to
 * getLauncherActivityClass.
 */
package core;

import android.app.Application;

import com.zalbemex.ping.business.base.context.IAppContext;

public interface AppLifecycleHook extends IAppContext {
    /**
     * 获取当前被代理的Application
     */
    Application getApplication();

    String getMainApplicationId();

    boolean needInterceptLauncher();

    Class getLauncherActivityClass();

    /**
     * 执行宿主app的Application的OnCreate方法前,执行此回调
     */
    void beforeOnCreate();

    /**
     * 执行宿主app的Application的OnCreate方法后,执行此回调
     */
    void afterOnCreate();


}
