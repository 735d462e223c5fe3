/*
 * Wraps the runtime permission flow for a fragment or an activity. checkAndRequestPermissions
 * drops permissions that are already granted and reports success if none are left. Otherwise it
 * shows an optional rationale dialog or requests directly, always with request code 0. The host
 * must pass onRequestPermissionsResult to handlePermissionResult. Full grant reports success;
 * anything else shows a dialog that either cancels or opens app settings. Every outcome goes to
 * the single PermissionCallback.
 */
package com.zalbemex.ping.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalbemex.ping.gundam.R$string;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.RTDialog;

/**
 * 动态请求权限工具类
 */

public final class PermissionHelper {
    /**
     * Set to 0 by both constructors.
     */
    public final int featureFlags;

    @NonNull
    public final Activity activity;

    @Nullable
    public final Fragment fragment;

    public PermissionCallback callback;

    /**
     * While empty, showRationaleDialog skips the dialog and requests at once.
     */
    public CharSequence rationaleMessage = null;
    /**
     * While empty, the manual settings dialog uses the default tips string.
     */
    public CharSequence manualSettingsTips = null;


    public PermissionHelper(Fragment fragment, PermissionCallback callback) {
        this.featureFlags = 0;
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.callback = callback;
    }

    public PermissionHelper(Activity activity, PermissionCallback callback) {
        this.featureFlags = 0;
        this.activity = activity;
        this.callback = callback;
        this.fragment = null;
    }

    public interface PermissionCallback {
        void onPermissionRequestCanceled(String[] permissions);

        void onPermissionRequestSuccess(String[] permissions);

        void onWaitingForUserManualConfig();
    }

    /**
     * The notify methods do nothing when no callback is set.
     */
    public final void notifyRequestCanceled(String[] permissions) {
        if (callback != null) {
            callback.onPermissionRequestCanceled(permissions);
        }
    }

    public final void notifyRequestSuccess(String[] permissions) {
        if (callback != null) {
            callback.onPermissionRequestSuccess(permissions);
        }
    }

    public final void notifyWaitingForManualConfig() {
        if (callback != null) {
            callback.onWaitingForUserManualConfig();
        }
    }

    /**
     * Returns false for null or empty input or mismatched lengths, and otherwise true only if no
     * entry is PERMISSION_DENIED. For example, grantResults [GRANTED, DENIED] gives false.
     */
    public final boolean allGranted(String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null || permissions.length == 0 || permissions.length != grantResults.length) {
            return false;
        }

        for (int i = 0, len = grantResults.length; i < len; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    public final boolean isPermissionDenied(String permission) {
        // Below API 23, permissions are granted at install time, so none count as denied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        return ContextCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_DENIED;
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 0 is handled, matching requestPermissions; any other code is
            // ignored.
            case 0: {
                if (allGranted(permissions, grantResults)) {
                    notifyRequestSuccess(permissions);
                } else {
                    // Any denial, including empty arrays from an interrupted request, leads to the
                    // settings dialog rather than straight to the cancel callback.
                    showManualSettingsDialog(permissions);
                }
                break;
            }
        }
    }

    public final String[] filterDeniedPermissions(String... permissions) {
        List<String> deniedPermissions = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            if (isPermissionDenied(permission)) {
                deniedPermissions.add(permission);
            }
        }

        // Keeps input order and returns an empty array when everything is already granted.
        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }

    public final void requestPermissions(String... permissions) {
        if (fragment != null) {
            // The fragment path delivers the result to the fragment's onRequestPermissionsResult;
            // the activity path delivers it to the activity.
            fragment.requestPermissions(permissions, 0);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
    }

    public void checkAndRequestPermissions(String... originalPermissions) {
        // For example, asking for CAMERA and RECORD_AUDIO with CAMERA already granted leaves just
        // RECORD_AUDIO here.
        String[] permissions = filterDeniedPermissions(originalPermissions);
        if (permissions.length == 0) {
            // 所有权限都开启了
            notifyRequestSuccess(originalPermissions);
        } else if (shouldShowRationale(originalPermissions)) {
            showRationaleDialog(permissions);
        } else {
            // 没有允许过，申请权限
            requestPermissions(originalPermissions);
        }
    }

    public final boolean shouldShowRationale(String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }

        return false;
    }

    public final void showRationaleDialog(final String[] permissions) {
        // A null or empty message skips the dialog and sends the request at once.
        if (TextUtils.isEmpty(rationaleMessage)) {
            requestPermissions(permissions);
            return;
        }

        new RTDialog.DialogBuilder(activity)
                .setTitleRes(R$string.tips)
                .setMessage(rationaleMessage)
                .setPositiveButtonRes(R$string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions(permissions);
                        dialog.dismiss();
                    }
                })
                .createAndShow();
    }

    public final void showManualSettingsDialog(final String[] permissions) {
        // If the activity is gone or finishing, no dialog appears and no callback fires.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        CharSequence msg = manualSettingsTips;
        if (TextUtils.isEmpty(msg)) {
            msg = (activity.getText(R$string.permission_manual_setting_tips));
        }

        new RTDialog.DialogBuilder(activity)
                .setTitleRes(R$string.tips)
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButtonRes(R$string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        notifyRequestCanceled(permissions);
                    }
                })
                .setPositiveButtonRes(R$string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openAppSettings();
                        // The waiting callback fires right after settings are launched, not when
                        // the user comes back.
                        notifyWaitingForManualConfig();
                    }
                })
                .createAndShow();
    }

    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's details page; NEW_TASK lets the settings screen start
        // in its own task.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
