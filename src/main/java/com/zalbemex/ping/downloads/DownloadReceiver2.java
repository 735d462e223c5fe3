/*
 * Turns package install, replace and removal broadcasts into the app's install bookkeeping.
 * onReceive drops the intent when DownloadModule has no instance or the intent or its action is
 * null. Otherwise it sends added and replaced actions to handlePackageAdded and removals to
 * handlePackageRemoved. The added path resolves PackageInfo and requires the APK file at sourceDir
 * to exist, then informs InstallGameManager, InstallResultNotifier and UserActionCenter in that
 * order. Both paths act only in the main process, and no state is kept between broadcasts.
 */
package com.zalbemex.ping.downloads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.uc.base.rism.sdk.PkgActionInfo;
import com.zalbemex.ping.useraction.UserActionCenter;
import com.zalbemex.ping.useraction.UserActionDef;

import app.ipc.ProcessChecker;

import logging.LogUtil;

import java.io.File;

public class DownloadReceiver2 {

    /**
     * Holds the shared instance, created when this holder class is first initialized. INSTANCE is
     * public and not final, so assigning it changes what both getInstance methods return.
     */
    public static final class InstanceHolder {
        public static DownloadReceiver2 INSTANCE = new DownloadReceiver2();

        public static DownloadReceiver2 getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadReceiver2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public DownloadReceiver2() {
    }

    /**
     * 镜像游戏安装广播处理
     */
    public final void handlePackageAdded(Context context, Intent intent) {
        // Package broadcasts carry a package: data URI whose scheme-specific part is the bare
        // package name.
        String pkgName = intent.getData().getSchemeSpecificPart();
        if (LogUtil.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("DownloadReceiver### mirror 应用被安装:").append(pkgName);
        }
        // 用原生方法获取安装应用的包信息
        PackageInfo packageInfo;
        try {
            // A package that is not installed throws NameNotFoundException, which becomes null so
            // the method returns quietly.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (LogUtil.debugEnabled) {
                e.toString();
            }
            packageInfo = null;
        }
        if (packageInfo == null) {
            return;
        }
        if (LogUtil.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("DownloadReceiver### mirror 已安装的app的路径:").append(packageInfo.applicationInfo.sourceDir);
        }
        // Stops when the APK path recorded for the package no longer exists on disk.
        if (!new File(packageInfo.applicationInfo.sourceDir).exists()) {
            return;
        }
        // 在主进程处理逻辑
        if (ProcessChecker.getInstance().isMainProcessCached()) {
            // Non-main processes pass the checks above but do nothing further.
            InstallGameManager.getInstance().handleAppInstall(packageInfo, 0);
            InstallResultNotifier.onPackageInstalled(packageInfo);
            // The user-action event carries only the package name and the versionCode read from
            // PackageInfo.
            PkgActionInfo actionInfo = new PkgActionInfo();
            actionInfo.packageName = pkgName;
            actionInfo.versionCode = packageInfo.versionCode;
            UserActionCenter.getInstance().onAction(UserActionDef.APP_INSTALL, actionInfo);
        }
    }

    /**
     * 镜像游戏卸载广播处理
     */
    public final void handlePackageRemoved(Context context, Intent intent) {
        // An update sends a removal flagged as replacing; it is not an uninstall.
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        // No PackageInfo is looked up on this path; only the package name is passed on.
        String pkg = intent.getData().getSchemeSpecificPart();
        if (LogUtil.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("DownloadReceiver### mirror 应用被卸载:").append(pkg);
        }
        // 在主进程处理逻辑
        if (ProcessChecker.getInstance().isMainProcessCached()) {
            InstallGameManager.getInstance().handleAppUninstall(pkg);
            InstallResultNotifier.notifyUninstallComplete(pkg);
        }
    }

    public void onReceive(Intent intent) {
        if (DownloadModule.getInstance() == null
                || intent == null
                || intent.getAction() == null) {
            return;
        }
        // The context comes from FrameworkFacade, not from the caller.
        Context context = FrameworkFacade.getContext();
        String action = intent.getAction();
        if (LogUtil.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("DownloadReceiver### mirror onReceive:").append(action);
        }
        switch (action) {
            // Replaced falls through to the added path, so an update is handled like a fresh
            // install.
            case Intent.ACTION_PACKAGE_REPLACED:
            case Intent.ACTION_PACKAGE_ADDED:
                // An added broadcast flagged as replacing is followed by a replaced broadcast.
                if (Intent.ACTION_PACKAGE_ADDED.equals(action)
                        && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    break;
                }
                // 处理安装广播
                handlePackageAdded(context, intent);
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                // 处理卸载广播
                handlePackageRemoved(context, intent);
                break;
            // Any other action is ignored.
            default:
                break;
        }
    }
}
