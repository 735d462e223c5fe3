/*
 * Contract for the framework runtime: opening pages by Fragment class name, sending and observing
 * notifications, and finding the current activity. The plain start methods may be handed to an
 * EnvironmentInterceptor, while the NoIntercept methods go straight to the FragmentCenter. The
 * setters wire in the context and the collaborators before any start or notification call.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * 框架的执行环境：打开页面（按 Fragment 类名）、收发通知、当前 Activity
 */
public interface Environment {

    void setApplicationContext(Context context);

    Context getApplicationContext();

    void setFragmentCenter(FragmentCenter fragmentCenter);

    void setInterceptor(EnvironmentInterceptor interceptor);

    void setNotificationCenter(NotificationCenter notificationCenter);

    Activity getCurrentActivity();

    void startFragment(String fragmentName);

    void startFragment(String fragmentName, Bundle param);

    /**
     * flag combines FragmentCenter's FLAG_ bits, for example FLAG_SINGLE_TASK | FLAG_CLEAR_STACK.
     */
    void startFragmentWithFlag(String fragmentName, Bundle param, int flag);

    void startFragmentForResult(String fragmentName, Bundle param, IResultListener listener);

    /**
     * Closes the current page before opening the new one.
     */
    void startFragmentWithPop(String fragmentName, Bundle param);

    void startDialogFragment(String fragmentName, Bundle param, IResultListener listener);

    void startFragmentWithFlagNoIntercept(String fragmentName, Bundle param, int flag);

    void startFragmentForResultNoIntercept(String fragmentName, Bundle param, IResultListener listener);

    void startDialogFragmentNoIntercept(String fragmentName, Bundle param, IResultListener listener);

    void registerNotification(String messageName, INotify observer);

    void unregisterNotification(String messageName, INotify observer);

    void sendNotification(GundamEvent notification);

    void sendNotification(String messageName);

    void sendNotification(String messageName, Bundle bundleData);
}
