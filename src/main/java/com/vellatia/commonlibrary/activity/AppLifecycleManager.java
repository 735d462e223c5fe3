package com.vellatia.commonlibrary.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the activities of the app: whether one is in the foreground, when the launcher
 * activity last started the app, and when the app last went to the background. Each return to the
 * foreground counts as a start: the first one of the process is cold, later ones are hot, and each
 * opens a session named by its start time.
 */
public class AppLifecycleManager implements Application.ActivityLifecycleCallbacks {

    public enum StartType {
        COLD, HOT
    }

    private static final AppLifecycleManager INSTANCE = new AppLifecycleManager();

    private Application mApplication;
    private String mLauncherActivityName;
    private int mStartedCount;
    private long mTriggerTime;
    private long mWaitActiveTime;
    private int mStartCount;
    private String mSession;

    public static AppLifecycleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (mApplication == null && application != null) {
            mApplication = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void setLauncherActivityName(String launcherActivityName) {
        mLauncherActivityName = launcherActivityName;
    }

    public boolean hasForegroundActivity() {
        return mStartedCount > 0;
    }

    /** Wall-clock time the launcher activity was last created, 0 before that. */
    public long getTriggerTime() {
        return mTriggerTime;
    }

    /** Wall-clock time the app last went to the background, 0 before that. */
    public long getWaitActiveTime() {
        return mWaitActiveTime;
    }

    /** COLD until the app has come to the foreground a second time, HOT after that. */
    public StartType getStartType() {
        return mStartCount > 1 ? StartType.HOT : StartType.COLD;
    }

    /** How many times the app has come to the foreground in this process. */
    public int getStartCount() {
        return mStartCount;
    }

    /** The wall-clock time of the latest start, as text; null before the first start. */
    public String getSession() {
        return mSession;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity.getClass().getName().equals(mLauncherActivityName)) {
            mTriggerTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mStartedCount++ == 0) {
            mStartCount++;
            mSession = String.valueOf(System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount = Math.max(0, mStartedCount - 1);
        if (mStartedCount == 0) {
            mWaitActiveTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
