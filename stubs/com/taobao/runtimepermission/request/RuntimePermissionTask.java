// Stand-in for the Taobao runtime-permission SDK, which no registry serves: only what the app calls.
// execute() runs the granted task when every permission is held. Otherwise it asks the system:
// from a FragmentActivity through a fragment of its own, which hears the answer and runs the
// granted or denied task then; from another Activity, where no answer comes back to it, it runs
// the denied task at once.
package com.taobao.runtimepermission.request;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
        if (!all && ctx instanceof FragmentActivity) {
            AnswerFragment asker = new AnswerFragment();
            asker.task = this;
            ((FragmentActivity) ctx).getSupportFragmentManager().beginTransaction().add(asker, "runtime_permission").commitAllowingStateLoss();
            return;
        }
        if (!all && ctx instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) ctx, permissions, REQUEST_CODE);
        }
        finish(all, results);
    }

    private void finish(boolean all, int[] results) {
        Runnable task = all ? onGranted : onDenied;
        if (task != null) {
            task.run();
        }
        if (resultListener != null) {
            resultListener.onRequestPermissionResult(permissions, results);
        }
    }

    /** Asks for the task's permissions and hands the answer back to it. */
    public static class AnswerFragment extends Fragment {
        RuntimePermissionTask task;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (task != null) {
                requestPermissions(task.permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (task != null) {
                task.finish(all, grantResults);
            }
        }
    }
}
