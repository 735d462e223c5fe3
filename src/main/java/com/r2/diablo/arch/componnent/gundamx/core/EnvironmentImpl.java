/*
 * Routes each page start through an optional EnvironmentInterceptor, falling through to the
 * NoIntercept methods that call FragmentCenter.startFragment. Notifications are passed on to the
 * NotificationCenter. Registered as Application activity lifecycle callbacks, it keeps a list of
 * live activities whose last entry is the current one. The fragment center and notification center
 * must be set before start or notification calls.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Environment 的实现：打开页面的请求先经拦截器，再交给 FragmentCenter；通知交给 NotificationCenter；
 * 当前 Activity 由 Application 的生命周期回调记录
 */
class EnvironmentImpl implements Environment, Application.ActivityLifecycleCallbacks {

    private Context mApplicationContext;
    private FragmentCenter mFragmentCenter;
    private EnvironmentInterceptor mInterceptor;
    private NotificationCenter mNotificationCenter;
    /**
     * 已创建未销毁的 Activity，最后一个是最近创建或回到前台的
     */
    private final List<Activity> mActivities = new ArrayList<>();

    @Override
    public void setApplicationContext(Context context) {
        mApplicationContext = context;
        // The callbacks go on the Application behind the context; a context without one leaves the
        // activity list empty, so getCurrentActivity stays null.
        Context app = context != null ? context.getApplicationContext() : null;
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public Context getApplicationContext() {
        return mApplicationContext;
    }

    @Override
    public void setFragmentCenter(FragmentCenter fragmentCenter) {
        mFragmentCenter = fragmentCenter;
    }

    /**
     * Package-private accessor that BaseActivity uses to hand incoming Intents to the center.
     */
    FragmentCenter getFragmentCenter() {
        return mFragmentCenter;
    }

    @Override
    public void setInterceptor(EnvironmentInterceptor interceptor) {
        mInterceptor = interceptor;
    }

    @Override
    public void setNotificationCenter(NotificationCenter notificationCenter) {
        mNotificationCenter = notificationCenter;
    }

    @Override
    public Activity getCurrentActivity() {
        // Every list access holds the list's own lock.
        synchronized (mActivities) {
            return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
        }
    }

    @Override
    public void startFragment(String fragmentName) {
        startFragment(fragmentName, null);
    }

    @Override
    public void startFragment(String fragmentName, Bundle param) {
        // The launch flag comes from EXTRA_MODE in the bundle and is 0 when absent, so
        // startFragment(name) uses flag 0.
        startFragmentWithFlag(fragmentName, param, FragmentCenter.getLaunchMode(param));
    }

    @Override
    public void startFragmentWithFlag(String fragmentName, Bundle param, int flag) {
        // The bundle is made writable before the interceptor sees it, so the interceptor's writes
        // land in the bundle it later starts with.
        param = interceptable(param);
        if (needIntercept(fragmentName, param)) {
            // An intercepted start is left entirely to the interceptor; nothing is opened here.
            mInterceptor.interceptFragmentWithFlags(fragmentName, param, flag);
        } else {
            startFragmentWithFlagNoIntercept(fragmentName, param, flag);
        }
    }

    @Override
    public void startFragmentForResult(String fragmentName, Bundle param, IResultListener listener) {
        param = interceptable(param);
        if (needIntercept(fragmentName, param)) {
            mInterceptor.interceptFragment(fragmentName, param, listener);
        } else {
            startFragmentForResultNoIntercept(fragmentName, param, listener);
        }
    }

    @Override
    public void startFragmentWithPop(String fragmentName, Bundle param) {
        Activity activity = getCurrentActivity();
        // Trace with one page in a BaseActivity: popCurrentFragment finishes the activity, so
        // FragmentCenter then sees it finishing and launches a new host.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).popCurrentFragment();
        }
        startFragment(fragmentName, param);
    }

    @Override
    public void startDialogFragment(String fragmentName, Bundle param, IResultListener listener) {
        param = interceptable(param);
        if (needIntercept(fragmentName, param)) {
            mInterceptor.interceptDialogFragment(fragmentName, param, listener);
        } else {
            startDialogFragmentNoIntercept(fragmentName, param, listener);
        }
    }

    @Override
    public void startFragmentWithFlagNoIntercept(String fragmentName, Bundle param, int flag) {
        // Requires setFragmentCenter first; a plain start has no listener and is not a dialog.
        mFragmentCenter.startFragment(fragmentName, param, flag, null, false);
    }

    @Override
    public void startFragmentForResultNoIntercept(String fragmentName, Bundle param, IResultListener listener) {
        mFragmentCenter.startFragment(fragmentName, param, FragmentCenter.getLaunchMode(param), listener, false);
    }

    @Override
    public void startDialogFragmentNoIntercept(String fragmentName, Bundle param, IResultListener listener) {
        // Same as the result start but with dialog true, so push does not hide the page below.
        mFragmentCenter.startFragment(fragmentName, param, FragmentCenter.getLaunchMode(param), listener, true);
    }

    /**
     * The interceptor writes its flags into the bundle that is then kept for the intercepted
     * start, so a missing or shared empty one is replaced by a bundle of its own first.
     */
    private static Bundle interceptable(Bundle param) {
        return param == null || param == Bundle.EMPTY ? new Bundle() : param;
    }

    private boolean needIntercept(String fragmentName, Bundle param) {
        // With no interceptor, every start goes straight through.
        return mInterceptor != null && mInterceptor.needInterceptFragment(fragmentName, param);
    }

    @Override
    public void registerNotification(String messageName, INotify observer) {
        // Requires setNotificationCenter first; otherwise these calls throw NullPointerException.
        mNotificationCenter.registerNotification(messageName, observer);
    }

    @Override
    public void unregisterNotification(String messageName, INotify observer) {
        mNotificationCenter.unregisterNotification(messageName, observer);
    }

    @Override
    public void sendNotification(GundamEvent notification) {
        mNotificationCenter.sendNotification(notification);
    }

    @Override
    public void sendNotification(String messageName) {
        // Both string forms wrap the name, and the bundle when given, in a GundamEvent.
        sendNotification(new GundamEvent(messageName));
    }

    @Override
    public void sendNotification(String messageName, Bundle bundleData) {
        sendNotification(new GundamEvent(messageName, bundleData));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (mActivities) {
            // Removing and then adding moves a known activity to the end without duplicating it.
            mActivities.remove(activity);
            mActivities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming reuses the same move, so an activity that returns to the front becomes current
        // again; for example, after A and then B are created the list is [A, B], and A resuming
        // makes it [B, A].
        onActivityCreated(activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (mActivities) {
            // A destroyed activity leaves the list, so the one before it becomes current.
            mActivities.remove(activity);
        }
    }
}
