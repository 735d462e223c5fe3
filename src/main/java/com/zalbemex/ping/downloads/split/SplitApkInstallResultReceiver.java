/*
 * Receives the broadcast the system package installer sends with a split-APK install status, and
 * reacts to that status. onReceive reads the status and package name, then takes one of three
 * paths. On success it shows a toast and records success. When user action is pending it launches
 * the installer's confirmation activity. For any other status it builds a localized message with
 * getInstallErrorMessage and shows it, then notifies and resets the download record through
 * handleInstallFailure and records the failure. The package's InstallInfoCache entry is removed on
 * success and on failure, but a pending status leaves it in place.
 */
package com.zalbemex.ping.downloads.split;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.ipc.notification.IPCNotificationTransfer;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import app.ipc.ProcessChecker;

import app.ui.util.BundleBuilder2;

import stat.EventTracker;

import app.downloads.db.DownloadDao;

import install.cache.InstallInfoCache;

import core.PingCore;

import logging.LogUtil;

/**
 * 系统package installer返回安装结果
 */
public class SplitApkInstallResultReceiver extends BroadcastReceiver {

    /**
     * Returns the installed app's visible label, or null when the package is absent or any lookup
     * step throws, so callers must supply their own fallback.
     */
    public final String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Maps a PackageInstaller failure status to user text. It uses the FrameworkFacade context, not
     * the receiver's.
     */
    public final String getInstallErrorMessage(int status, String otherPackageName) {
        Context context = FrameworkFacade.getContext();
        switch (status) {
            case PackageInstaller.STATUS_FAILURE_ABORTED: {
                return context.getString(R.string.installer_error_aborted);
            }
            case PackageInstaller.STATUS_FAILURE_BLOCKED: {
                // The default text names the device as the blocker. It is replaced only when the
                // installer named another package and that package's label resolves, so an
                // uninstalled blocker keeps the device text.
                String packageLabelName = context.getString(R.string.installer_error_blocked_device);
                if (otherPackageName != null) {
                    String maybePackageLabelName = getAppLabel(context, otherPackageName);
                    if (maybePackageLabelName != null) {
                        packageLabelName = maybePackageLabelName;
                    }
                }
                return context.getString(R.string.installer_error_blocked, packageLabelName);
            }
            case PackageInstaller.STATUS_FAILURE_CONFLICT: {
                return context.getString(R.string.installer_error_conflict);
            }
            case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE: {
                return context.getString(R.string.installer_error_incompatible);
            }
            case PackageInstaller.STATUS_FAILURE_INVALID: {
                return context.getString(R.string.installer_error_bad_apks);
            }
            case PackageInstaller.STATUS_FAILURE_STORAGE: {
                return context.getString(R.string.installer_error_storage);
            }
            // Any status not listed falls through to the generic message, including the -999
            // fallback from onReceive.
            default:
            case PackageInstaller.STATUS_FAILURE: {
                return context.getString(R.string.installer_error_generic);
            }
        }
    }

    /**
     * Posts notification_install_fail with the status as reason_code and the package name;
     * key_vm_type is always 0 here.
     */
    public final void sendInstallFailNotification(String pkgName, int errorCode) {
        Bundle args = new BundleBuilder2()
                .putInt("reason_code", errorCode)
                .putString("key_game_pkg", pkgName)
                .putInt("key_vm_type", 0)
                .create();
        // When ProcessChecker reports the download process as cached, the notification crosses
        // processes via IPCNotificationTransfer; otherwise it goes through the local framework
        // environment.
        if (ProcessChecker.getInstance().isDownloadProcessCached()) {
            IPCNotificationTransfer.sendNotification("notification_install_fail", args);
        } else {
            FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_install_fail", args);
        }
    }

    public final void reportInstallFailure(String pkgName, int errorCode) {
        EventTracker.event("split_apk_install_fail").setItemType("pkgName").setItem(pkgName).add("code", String.valueOf(errorCode)).commit();
    }

    public final void reportInstallSuccess(String pkgName) {
        EventTracker.event("split_apk_install_success").setItemType("pkgName").setItem(pkgName).commit();
    }

    /**
     * The notification is sent even for an empty package name; only the database update needs a
     * name, and it sets that package's download state to 0.
     */
    public final void handleInstallFailure(String pkgName, int errorCode) {
        sendInstallFailNotification(pkgName, errorCode);
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        new DownloadDao().updateState(pkgName, 0);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // -999 marks a missing status extra. It matches no case below, so it is handled as a
        // failure with the generic message.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, -999);
        String pkgName = intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME);
        switch (status) {
            case PackageInstaller.STATUS_SUCCESS: {
                NGToast.showText(R.string.install_success);
                reportInstallSuccess(pkgName);
                InstallInfoCache.getInstance().removeInfo(pkgName);
                break;
            }
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                // The system supplies its confirmation activity as EXTRA_INTENT. Starting it from
                // the application context needs FLAG_ACTIVITY_NEW_TASK, and any throwable while
                // starting it is logged instead of leaving the receiver.
                Intent explicitIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                try {
                    explicitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PingCore.getInstance().getApplication().startActivity(explicitIntent);
                } catch (Throwable e) {
                    LogUtil.logThrowable(e);
                }
                break;
            }
            default: {
                // EXTRA_OTHER_PACKAGE_NAME is used only to label the blocked-install message with
                // the blocking app.
                String packageName = intent.getStringExtra(PackageInstaller.EXTRA_OTHER_PACKAGE_NAME);
                String message = getInstallErrorMessage(status, packageName);
                NGToast.showToast(message);
                // The raw installer status serves as the error code for both the notification and
                // the tracking event.
                handleInstallFailure(pkgName, status);
                reportInstallFailure(pkgName, status);
                InstallInfoCache.getInstance().removeInfo(pkgName);
                new StringBuilder().append("Installation failed :").append(message);
                break;
            }
        }
    }

}
