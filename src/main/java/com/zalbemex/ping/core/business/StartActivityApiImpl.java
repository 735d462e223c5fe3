/*
 * Launches activities and permission requests for callers and routes each result back to the
 * listener that asked for it. startActivity and requestPermission take a fresh request code and
 * try to launch through the framework's current activity. On success they store the listener under
 * that code. onActivityResult and onPermissionResult look the code up, call the listener once and
 * remove it. Every outcome reaches the listener as a Bundle whose keyBool is true for a delivered
 * result and false when the launch could not be made.
 */
package com.zalbemex.ping.core.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;

import com.zalbemex.ping.activity.api.StartActivityApi;
import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.ping.business.base.activity.SimpleActivity;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui.util.BundleBuilder2;

import logging.LogUtil;

@ServiceRegister(StartActivityApi.class)
public class StartActivityApiImpl extends AbsAxis implements StartActivityApi {
    private static final int BASE_REQUEST_CODE = 2048;
    /**
     * Request codes run from BASE_REQUEST_CODE up to MAX_REQUEST_CODE inclusive. The counter is
     * reset only once it exceeds 4096, so codes go 2048, 2049, ... 4096, then back to 2048.
     */
    private static final int MAX_REQUEST_CODE = 0x1000;

    private AtomicInteger mRequestCodeCounter;
    /**
     * Holds pending listeners keyed by request code. An entry lives from a successful launch until
     * its result arrives.
     */
    private SparseArray<IResultListener> mRequestCodeListenerMap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle result = new Bundle();
        result.putInt("requestCode", requestCode);
        result.putInt("resultCode", resultCode);
        result.putParcelable("intent", data);

        // A result whose code has no pending listener, such as a code issued elsewhere, is
        // ignored.
        IResultListener listener = getRequestCodeListenerMap().get(requestCode);
        if (listener != null) {
            result.putBoolean("keyBool", true);
            listener.onResult(result);
            // Removing the entry makes each request code deliver at most once.
            getRequestCodeListenerMap().remove(requestCode);
        }
    }

    @Override
    public void onPermissionResult(Bundle result) {
        if (result == null) {
            // A null bundle becomes empty, so getInt returns 0. No listener is stored under 0
            // because codes start at 2048, so nothing is called.
            result = new Bundle();
        }

        int requestCode = result.getInt("requestCode");
        IResultListener listener = getRequestCodeListenerMap().get(requestCode);
        if (listener != null) {
            result.putBoolean("keyBool", true);
            listener.onResult(result);
            getRequestCodeListenerMap().remove(requestCode);
        }
    }

    @Override
    public void requestPermission(String[] permissions, IResultListener listener) {
        // A null listener passes through handleListener, which does nothing for it. Otherwise the
        // listener gets keyBool false at once.
        if (permissions == null || permissions.length == 0 || listener == null) {
            handleListener(listener, false);
            return;
        }

        int requestCode = generateRequestCode();
        if (requestPermissionInner(requestCode, permissions)) {
            // The listener is stored only after the launch call succeeds, so a failed launch
            // leaves no stale entry.
            getRequestCodeListenerMap().put(requestCode, listener);
        } else {
            handleListener(listener, false);
        }
    }

    @Override
    public void startActivity(Intent intent, IResultListener listener) {
        if (intent == null || listener == null) {
            handleListener(listener, false);
            return;
        }

        int requestCode = generateRequestCode();
        if (startActivityForResultInner(intent, requestCode)) {
            getRequestCodeListenerMap().put(requestCode, listener);
        } else {
            handleListener(listener, false);
        }
    }

    private void handleListener(IResultListener listener, boolean success) {
        if (listener != null) {
            listener.onResult(new BundleBuilder2().putBoolean("keyBool", success).build());
        }
    }

    /**
     * Returns true only when the framework's current activity qualifies and is not finishing. Any
     * Throwable along the way yields false, which callers turn into a keyBool false result.
     */
    private boolean requestPermissionInner(int requestCode, String[] permissions) {
        try {
            Activity currentActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
            // Only business activities and the VPN launch activity forward permission results
            if (currentActivity != null
                    && (currentActivity instanceof BusinessActivity || currentActivity.getClass().getName().equals("com.zalbemex.ping.speedup.detail.fragment.LaunchVPNActivity"))
                    && !currentActivity.isFinishing()) {
                ActivityCompat.requestPermissions(currentActivity, permissions, requestCode);
                return true;
            }
        } catch (Throwable e) {
            boolean debugEnabled = LogUtil.debugEnabled;
        }
        return false;
    }

    private boolean startActivityForResultInner(Intent intent, int requestCode) {
        try {
            Activity currentActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
            // Requires a SimpleActivity that is not finishing. Otherwise, or on any Throwable, the
            // caller reports failure.
            if (currentActivity != null && currentActivity instanceof SimpleActivity && !currentActivity.isFinishing()) {
                ((SimpleActivity) currentActivity).startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Throwable e) {
            boolean debugEnabled = LogUtil.debugEnabled;
        }
        return false;
    }

    private int generateRequestCode() {
        AtomicInteger counter = getRequestCodeCounter();
        if (counter.get() > MAX_REQUEST_CODE) {
            counter.set(BASE_REQUEST_CODE);
        }
        return counter.getAndIncrement();
    }

    private AtomicInteger getRequestCodeCounter() {
        if (mRequestCodeCounter == null) {
            mRequestCodeCounter = new AtomicInteger(BASE_REQUEST_CODE);
        }
        return mRequestCodeCounter;
    }

    private SparseArray<IResultListener> getRequestCodeListenerMap() {
        if (mRequestCodeListenerMap == null) {
            mRequestCodeListenerMap = new SparseArray<IResultListener>();
        }
        return mRequestCodeListenerMap;
    }
}
