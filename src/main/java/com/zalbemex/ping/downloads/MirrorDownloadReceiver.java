/*
 * Routes package install, update and removal intents handed to onReceive into the download
 * module's install and uninstall handling. Intents are ignored until the download module
 * application instance exists, and those with no action are ignored too. The install path resolves
 * the package's PackageInfo and confirms its APK at sourceDir still exists. The uninstall path
 * skips removals that are part of an update. Both paths notify InstallGameManager and
 * ToolboxManager only in the main process. The single instance lives in a holder class and is
 * created on the first getInstance call.
 */
package com.zalbemex.ping.downloads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.ipc.ProcessManager;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.io.File;

/**
 * 安装卸载监听，映射模式，仅在主进程中处理安装卸载通知
 */
class MirrorDownloadReceiver {
    private MirrorDownloadReceiver() {
    }

    /**
     * The JVM initializes DownloadReceiverHolder on this first call, so the instance is built
     * lazily and exactly once under class-initialization locking.
     */
    public static MirrorDownloadReceiver getInstance() {
        return DownloadReceiverHolder.INSTANCE;
    }

    public void onReceive(Intent intent) {
        // Checking the action here keeps a null from reaching the String switch below, where it
        // would throw a NullPointerException.
        if (DownloadModuleApplication.getInstance() == null
                || intent == null || intent.getAction() == null) {
            return;
        }

        // The framework context is used for the PackageManager lookup, not one passed with the
        // intent.
        Context context = FrameworkFacade.getContext();
        String action = intent.getAction();
        if (L.DEBUG) {
            L.d("DownloadReceiver### mirror onReceive:" + action);
        }

        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
            case Intent.ACTION_PACKAGE_REPLACED:
                // An added broadcast flagged as replacing is followed by a replaced broadcast.
                if (Intent.ACTION_PACKAGE_ADDED.equals(action)
                        && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    break;
                }
                // A fresh install sends ADDED without EXTRA_REPLACING and is handled once. An
                // update sends ADDED with the flag, which is skipped, then REPLACED, which is
                // handled, so each update is processed once.
                handleInstallApp(context, intent);
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                handleUnInstallApp(context, intent);
                break;
            default:
                break;
        }
    }

    private void handleUnInstallApp(Context context, Intent intent) {
        // An update sends a removal flagged as replacing; it is not an uninstall.
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        // Package intents carry a package: URI, so "package:com.example" yields "com.example".
        String pkgName = intent.getData().getSchemeSpecificPart();
        if (L.DEBUG) {
            L.d("DownloadReceiver### mirror 应用被卸载:" + pkgName);
        }
        // In any other process the removal is only logged and then dropped.
        if (ProcessManager.getInstance().isMainProcess()) {
            InstallGameManager.getInstance().handleAppUninstall(pkgName);
            ToolboxManager.handleAppUninstall(pkgName);
        }
    }

    private void handleInstallApp(Context context, Intent intent) {
        String pkgName = intent.getData().getSchemeSpecificPart();
        if (L.DEBUG) {
            L.d("DownloadReceiver### mirror 应用被安装:" + pkgName);
        }

        // Stays null when the package cannot be found, for example if it was removed again before
        // this ran, and the method then returns.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (L.DEBUG) {
                L.w(e.toString());
            }
        }

        if (packageInfo == null) {
            return;
        }

        if (L.DEBUG) {
            L.d("DownloadReceiver### mirror 已安装的app的路径:" + packageInfo.applicationInfo.sourceDir);
        }

        // sourceDir is the installed APK's path; if that file is gone, no manager is told about
        // the install.
        File apkFile = new File(packageInfo.applicationInfo.sourceDir);
        if (!apkFile.exists()) {
            return;
        }

        if (ProcessManager.getInstance().isMainProcess()) {
            InstallGameManager.getInstance().handleAppInstall(packageInfo, 0);
            ToolboxManager.handleAppInstall(packageInfo);
        }
    }

    /**
     * Holds the singleton; its static initializer runs only when getInstance first touches it.
     */
    private static final class DownloadReceiverHolder {
        private static MirrorDownloadReceiver INSTANCE = new MirrorDownloadReceiver();
    }
}
