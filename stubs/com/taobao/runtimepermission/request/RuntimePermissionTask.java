// Stand-in for the Taobao runtime-permission SDK, which no registry serves: only what the app calls.
// execute() runs the granted task when every permission is held. Otherwise it asks the system
// (from an Activity), and, as no answer comes back to it here, runs the denied task.
package com.taobao.runtimepermission.request;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.taobao.runtimepermission.listener.IPermissionResultListener;

public class RuntimePermissionTask {
    private static final int REQUEST_CODE = 0x7e57;

    private Context context;
    private String[] permissions;
    private String bizName;
    private String rationalStr;
    private boolean showRational;
    private Runnable onGranted;
    private Runnable onDenied;
    private IPermissionResultListener resultListener;

    public RuntimePermissionTask() {
    }

    public RuntimePermissionTask(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public Context getContext() {
        return context;
    }

    public RuntimePermissionTask setBizName(String bizName) {
        this.bizName = bizName;
        return this;
    }

    public RuntimePermissionTask setRationalStr(String rationalStr) {
        this.rationalStr = rationalStr;
        return this;
    }

    public RuntimePermissionTask setShowRational(boolean showRational) {
        this.showRational = showRational;
        return this;
    }

    public RuntimePermissionTask setTaskOnPermissionGranted(Runnable runnable) {
        onGranted = runnable;
        return this;
    }

    public RuntimePermissionTask setTaskOnPermissionDenied(Runnable runnable) {
        onDenied = runnable;
        return this;
    }

    public RuntimePermissionTask setPermissionResultListener(IPermissionResultListener listener) {
        resultListener = listener;
        return this;
    }

    public void execute() {
        Context ctx = getContext();
        int[] results = new int[permissions.length];
        boolean all = true;
        for (int i = 0; i < permissions.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(ctx, permissions[i]);
            all &= results[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (!all && ctx instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) ctx, permissions, REQUEST_CODE);
        }
        Runnable task = all ? onGranted : onDenied;
        if (task != null) {
            task.run();
        }
        if (resultListener != null) {
            resultListener.onRequestPermissionResult(permissions, results);
        }
    }
}
