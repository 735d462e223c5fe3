package com.r2.diablo.oneprivacy.proxy;

import android.app.ActivityManager;

import java.util.List;

/** Answers ActivityManager.getRunningAppProcesses() for the privacy guard. */
public interface IActivityManager {
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses();
}
