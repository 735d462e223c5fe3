/*
 * Process-wide holder of the last Fragment passed to setFragmentTracker, kept through a
 * WeakReference so the fragment can still be garbage-collected.
 */
package com.r2.diablo.sdk.tracker.listener;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 点击埋点所属的页面：记录最近一次报了页面曝光的 Fragment
 */
public class ViewClickedEventListener {

    private static final ViewClickedEventListener INSTANCE = new ViewClickedEventListener();

    private WeakReference<Fragment> mFragmentTracker;

    public static ViewClickedEventListener get() {
        return INSTANCE;
    }

    public void setFragmentTracker(Fragment fragment) {
        mFragmentTracker = new WeakReference<>(fragment);
    }
}
