/*
 * Hooks fragment tracking into each FragmentActivity. On activity creation it registers a
 * FragmentLifecycleCallbacks that forwards attach, create, resume, pause, destroy and detach to
 * one shared FragmentLifecycleForRule331. Fragments implementing FragmentLifecycleCallbacksCompact
 * also get a visibility listener bound at creation, so their own visibility changes reach the same
 * object. Activities that are not FragmentActivity are skipped, and the other activity callbacks
 * do nothing.
 */
package com.r2.diablo.sdk.tracker.listener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.r2.diablo.sdk.tracker.TrackConfigure;
import com.r2.diablo.sdk.tracker.TrackObservable;
import com.r2.diablo.sdk.tracker.listener.fragment.FragmentLifecycleCallbacksCompact;
import com.r2.diablo.sdk.tracker.listener.fragment.OnFragmentVisibleListener;

/**
 * 为每个 FragmentActivity 注册 Fragment 生命周期回调，交给 FragmentLifecycleForRule331 计算页面可见与停留
 */
public class ActivityTrackCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * A single instance receives the fragment callbacks of every activity this object is
     * registered for.
     */
    private final FragmentLifecycleForRule331 mRule331;

    public ActivityTrackCallbacks(TrackConfigure configure) {
        mRule331 = new FragmentLifecycleForRule331(configure);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only FragmentActivity has a support FragmentManager, so other activities get no fragment
        // tracking. The registration below passes true, so child fragments nested at any depth are
        // reported too.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                        mRule331.onFragmentAttached(fm, f, context);
                    }

                    @Override
                    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                        mRule331.onFragmentCreated(fm, f, savedInstanceState);
                        if (f instanceof FragmentLifecycleCallbacksCompact) {
                            ((FragmentLifecycleCallbacksCompact) f).onBindFragmentVisibleListener(new OnFragmentVisibleListener() {
                                @Override
                                public void onVisibleChanged(Fragment fragment, boolean visible) {
                                    mRule331.onVisibleChanged(fragment, visible);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFragmentResumed(FragmentManager fm, Fragment f) {
                        // Resume and pause are forwarded unfiltered, so the rule receives them for
                        // every fragment, hidden or not.
                        mRule331.onFragmentResumed(fm, f);
                    }

                    @Override
                    public void onFragmentPaused(FragmentManager fm, Fragment f) {
                        mRule331.onFragmentPaused(fm, f);
                    }

                    @Override
                    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                        // Whether the fragment implements TrackObservable is worked out at destroy
                        // time and passed along as a flag.
                        mRule331.onFragmentDestroyed(fm, f, f instanceof TrackObservable);
                    }

                    @Override
                    public void onFragmentDetached(FragmentManager fm, Fragment f) {
                        mRule331.onFragmentDetached(fm, f);
                    }
                }, true);
    }

    /**
     * Activity-level events are not tracked; only the fragment callbacks registered above matter.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
    }
}
