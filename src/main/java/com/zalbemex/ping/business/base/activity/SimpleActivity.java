/*
 * Base activity that forwards lifecycle calls to an ActivityDelegate and reports each transition
 * to AppLifecycleManager2. The delegate is created lazily by getActivityDelegate and is a
 * BaseActivityDelegateImpl unless a subclass overrides createActivityDelegate. It runs before the
 * superclass on create, stop and destroy, and after it on start, resume and pause. One
 * ActivityResultListener can be set to receive activity results after the superclass has handled
 * them.
 */
package com.zalbemex.ping.business.base.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellatia.commonlibrary.activity.ActivityDelegate;
import app.lifecycle.ActivityResultListener;
import app.lifecycle.AppLifecycleManager2;

import app.util2.InstanceStateInspector;

import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;

/**
 * 基类
 */
public class SimpleActivity extends BaseActivity {

    private ActivityDelegate mActivityDelegate;

    private ActivityResultListener mOnActivityResultListener;

    /**
     * Reads the field directly, so until getActivityDelegate has run it falls back to a plain
     * ContextWrapper.
     */
    public ContextWrapper createContextWrapper(Context base) {
        if (mActivityDelegate != null) {
            return mActivityDelegate.createContextWrapper(base);
        }
        return new ContextWrapper(base);
    }

    public ActivityDelegate getActivityDelegate() {
        if (mActivityDelegate == null) {
            mActivityDelegate = createActivityDelegate();
        }
        return mActivityDelegate;
    }

    /**
     * Also reads the field without creating the delegate, so it does nothing until the delegate
     * exists.
     */
    public void setupLayoutInflater(LayoutInflater layoutInflater) {
        if (mActivityDelegate != null) {
            mActivityDelegate.setupLayoutInflater(layoutInflater);
        }
    }

    public ActivityDelegate createActivityDelegate() {
        return new BaseActivityDelegateImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is created and run before super.onCreate, so BaseActivityDelegateImpl can
        // install its inflater factory before any view is inflated.
        ActivityDelegate delegate = getActivityDelegate();
        if (delegate != null) {
            delegate.onCreate(savedInstanceState);
        }

        super.onCreate(savedInstanceState);
        AppLifecycleManager2.getInstance().activityStarted(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        ActivityDelegate delegate = getActivityDelegate();
        // A null delegate, or one that returns false, lets the superclass handle the intent.
        if (delegate == null || !delegate.handleIntent(intent)) {
            super.handleIntent(intent);
        }
    }

    /**
     * Holds a single listener: setting a new one replaces the old, and null removes it.
     */
    public void setOnActivityResultListener(ActivityResultListener l) {
        mOnActivityResultListener = l;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mOnActivityResultListener != null) {
            mOnActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        ActivityDelegate delegate = getActivityDelegate();
        if (delegate != null) {
            delegate.onStart();
        }
        AppLifecycleManager2.getInstance().activityEnteredForeground(this);
    }

    @Override
    public void onStop() {
        ActivityDelegate delegate = getActivityDelegate();
        if (delegate != null) {
            delegate.onStop();
        }
        super.onStop();
        AppLifecycleManager2.getInstance().activityExitedForeground(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityDelegate delegate = getActivityDelegate();
        if (delegate != null) {
            delegate.onResume();
        }
        AppLifecycleManager2.getInstance().activityResumed(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        ActivityDelegate delegate = getActivityDelegate();
        if (delegate != null) {
            delegate.onPause();
        }
        AppLifecycleManager2.getInstance().activityPaused(this);
    }

    @Override
    public void onDestroy() {
        ActivityDelegate delegate = getActivityDelegate();
        if (delegate != null) {
            delegate.onDestroy();
        }
        super.onDestroy();
        // Reports activityStopped here, on destroy; onStop reports activityExitedForeground
        // instead.
        AppLifecycleManager2.getInstance().activityStopped(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so it inspects the bundle once all saved state is in it.
        InstanceStateInspector.checkBundleSize(this, outState);
    }
}
