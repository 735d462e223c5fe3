/*
 * Starts APK installs and interprets their outcome. installApkFile builds a view intent for the
 * file, may swap in an alternate intent from InstallHijackGuard, and hands it to launchInstall.
 * launchInstall picks startInstallForResult, the InstallGameActivity trampoline or a plain
 * startActivity, based on the blacklist and on which activity is in front. startInstallForResult
 * saves the installed package in installedPackage, and checkInstalledVersion later compares
 * against it; a second install on the same operator before the first result would overwrite that
 * snapshot. checkHijack separately checks a finished download against its record and reports the
 * findings.
 */
package com.zalbemex.ping.downloads.install;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.zalbemex.ping.activity.api.StartActivityApi;
import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.ping.downloads.DownloadHelper;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import app.ipc.ProcessChecker;
import core.PingCore;
import download.support.FileHashUtil;
import com.zalbemex.ping.downloads.split.SplitApkInstaller;
import logging.LogUtil;
import service.ServiceLocator;
import app.downloads.db.DownloadDao;

import java.io.File;

public class InstallOperator {

    public InstallHijackGuard apkInstaller;

    public InstallBlacklistChecker vmInstaller;

    /**
     * Version snapshot taken before a for-result install. It is null when the package was not
     * installed, and it is cleared after its single comparison.
     */
    public PackageInfo installedPackage;

    public boolean checkHijack(@NonNull Bundle bundle) {
        DownloadRecord record = bundle.getParcelable("key_download_record");
        PackageInfo packageInfo = bundle.getParcelable("key_download_info");
        String gameName = bundle.getString("key_game");

        if (record == null || packageInfo == null || packageInfo.applicationInfo == null || TextUtils.isEmpty(packageInfo.applicationInfo.sourceDir)) {
            return false;
        }

        String apkPath = packageInfo.applicationInfo.sourceDir;
        File apkFile = new File(apkPath);
        boolean isApkFileExists = apkFile.exists();

        boolean isSizeCorrect = true;
        // 文件类型为5时不校验文件大小
        if (record.fileType != 5 && !FileHashUtil.verifyFileSize(record.fileSize, apkPath)) {
            isSizeCorrect = false;
        }

        // A stored hashSize of 0 means 10 for both the head check and the tail check.
        int checkHashSize = record.hashSize == 0 ? 10 : record.hashSize;
        boolean isHeadHashCorrect = FileHashUtil.verifyHeadHash(record.headMd5, checkHashSize, apkPath);
        boolean isTailHashCorrect = FileHashUtil.verifyTailHash(record.tailCrc, record.hashSize != 0 ? record.hashSize : 10, apkPath);

        boolean isPkgNameCorrect = false;
        if (!TextUtils.isEmpty(record.pkgName) && record.pkgName.equals(packageInfo.packageName)) {
            isPkgNameCorrect = true;
        }
        boolean isGameNameCorrect = false;
        if (!TextUtils.isEmpty(record.gameName) && record.gameName.equals(gameName)) {
            isGameNameCorrect = true;
        }

        //包名校验结果：1，原包名与现包名相同；2，原包名不为空，与现包名不同；-1，原包名与现包名都为空；-2，原包名为空，现包名不为空；-3，原包名不为空，现包名为空。
        int isGamePackageNameCorrect;
        if (TextUtils.isEmpty(record.gameName) && TextUtils.isEmpty(gameName)) {
            isGamePackageNameCorrect = -1;
        } else if (TextUtils.isEmpty(record.gameName)) {
            isGamePackageNameCorrect = -2;
        } else if (TextUtils.isEmpty(gameName)) {
            isGamePackageNameCorrect = -3;
        } else if (record.gameName.equals(gameName)) {
            isGamePackageNameCorrect = 1;
        } else {
            isGamePackageNameCorrect = 2;
        }

        InstallHijackGuard apkInstaller = getApkInstaller();
        boolean isInstallProtect = apkInstaller.isEnabled() && apkInstaller.isHijackProgram();

        // Rebuilt from the record only for the stats report, with apkPath taken from the package's
        // sourceDir.
        InstallInfo installInfo = new InstallInfo();
        installInfo.gameId = record.gameId;
        installInfo.versionCode = record.versionCode;
        installInfo.pkgId = record.pkgId;
        installInfo.pkgName = record.pkgName;
        installInfo.apkPath = apkPath;
        installInfo.pkgType = record.pkgType;
        installInfo.fileType = record.fileType;
        installInfo.autoDownload = record.autoDownload;
        installInfo.vmType = record.vmType;

        InstallStats.reportInstallResultBroadcast(installInfo, isHeadHashCorrect, isTailHashCorrect, isSizeCorrect, isPkgNameCorrect, isGamePackageNameCorrect, isInstallProtect, isApkFileExists, apkFile.length());

        // True only when all five checks fail; any single match gives false. Example: the right
        // package name with the wrong size and hashes gives false. For fileType 5 the size check
        // stays true, so the result is always false.
        return !isSizeCorrect && !isTailHashCorrect && !isHeadHashCorrect && !isPkgNameCorrect && !isGameNameCorrect;
    }

    /**
     * Raises resultCode to RESULT_OK when the package is now installed and either no snapshot
     * existed or its versionCode differs; otherwise resultCode comes back unchanged. Example:
     * snapshot 100 and installed 101 gives RESULT_OK. If 100 is still installed, the original code
     * is kept, and a failed lookup changes nothing.
     */
    public final int checkInstalledVersion(int resultCode, InstallInfo installInfo) {
        String pkgName = installInfo.pkgName;
        if (!TextUtils.isEmpty(pkgName)) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = PingCore.getInstance().getApplication().getPackageManager().getPackageInfo(pkgName, 0);
            } catch (Exception ignored) {

            }
            if (packageInfo != null) {
                if (installedPackage != null) {
                    if (packageInfo.versionCode != installedPackage.versionCode) {
                        resultCode = Activity.RESULT_OK;
                    }
                    installedPackage = null;
                } else {
                    resultCode = Activity.RESULT_OK;
                }
            }
        }
        return resultCode;
    }

    public final Intent createInstallIntent(File file) {
        Context context;
        Uri uri;
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = PingCore.getInstance().getApplication();
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            uri = Uri.fromFile(file);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    public final InstallHijackGuard getApkInstaller() {
        if (apkInstaller == null) {
            apkInstaller = new InstallHijackGuard();
        }
        return apkInstaller;
    }

    public InstallBlacklistChecker getVmInstaller() {
        if (vmInstaller == null) {
            vmInstaller = new InstallBlacklistChecker();
        }
        return vmInstaller;
    }

    /**
     * True only in the main process, when the current activity is a BusinessActivity or the named
     * LaunchVPNActivity class and is not finishing.
     */
    public final boolean isBusinessActivityForeground() {
        if (ProcessChecker.getInstance().isMainProcessCached()) {
            Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
            return activity != null && ((activity instanceof BusinessActivity) ||
                    activity.getClass().getName().equals("com.zalbemex.ping.speedup.detail.fragment.LaunchVPNActivity")) &&
                    !activity.isFinishing();
        }

        return false;
    }

    public final void handleInstallResult(int resultCode, Intent data, InstallInfo installInfo) {
        // EXTRA_INSTALL_RESULT defaults to 1 when there is no data or no such extra.
        int installResultCode = 1;
        if (data != null) {
            installResultCode = data.getIntExtra(Intent.EXTRA_INSTALL_RESULT, 1);
        }
        // A resultCode of 0 (RESULT_CANCELED) is rechecked against the installed version, so an
        // install that completed but reported cancel still counts as success. Other non-OK codes,
        // such as 1, skip the recheck and go straight to the failure path.
        if (resultCode == 0) {
            resultCode = checkInstalledVersion(resultCode, installInfo);
        }

        InstallStats.reportInstallResult(installInfo, resultCode, installResultCode);
        // Any final code other than RESULT_OK resets the stored state for the package and sends
        // "notification_install_fail".
        if (resultCode != Activity.RESULT_OK) {
            new DownloadDao().updateState(installInfo.pkgName, installInfo.vmType);
            DownloadHelper.sendStaticNotification(installInfo.gameId, installInfo.pkgName,
                    "notification_install_fail", installInfo.vmType);
        }
    }

    /**
     * Launches from the application context, so the intent needs FLAG_ACTIVITY_NEW_TASK. Any
     * Throwable is logged and gives false.
     */
    public boolean startInstallActivity(Intent intent, InstallInfo installInfo) {
        try {
            PingCore.getInstance().getApplication().startActivity(intent);
            return true;
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return false;
    }

    /**
     * Three routes. Not blacklisted with one of the app's activities in front:
     * startInstallForResult. No such activity in front: the InstallGameActivity trampoline.
     * Blacklisted with an activity in front: a plain launch.
     */
    public final boolean launchInstall(Intent intent, @NonNull InstallInfo installInfo) {
        try {
            boolean isBlacklisted = getVmInstaller().isBlacklisted();
            if (!isBlacklisted && isBusinessActivityForeground()) {
                return startInstallForResult(intent, installInfo);
            }
            if (!isBusinessActivityForeground()) {
                return InstallGameActivity.start(PingCore.getInstance().getApplication(), intent, installInfo);
            }
            return startInstallActivity(intent, installInfo);
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return false;
    }

    public boolean startInstallForResult(Intent intent, @NonNull InstallInfo installInfo) {
        try {
            // NEW_TASK is dropped because Android does not deliver an activity result to a caller
            // whose target launches into a new task.
            intent.setFlags((intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK) | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

            // Saves the version installed before this install. It stays null if the package is
            // absent or the lookup fails.
            installedPackage = null;
            String pkgName = installInfo.pkgName;
            if (!TextUtils.isEmpty(pkgName)) {
                try {
                    installedPackage = PingCore.getInstance().getApplication().getPackageManager().getPackageInfo(pkgName, 0);
                } catch (Exception ignored) {

                }
            }
            ServiceLocator.getService(StartActivityApi.class).startActivity(intent, new IResultListener() {
                @Override
                public void onResult(Bundle bundle) {
                    if (bundle.getBoolean("keyBool")) {
                        int resultCode = bundle.getInt("resultCode");
                        Intent data = bundle.getParcelable("intent");
                        handleInstallResult(resultCode, data, installInfo);
                    }
                }
            });

            return true;
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return false;
    }

    /**
     * fileType 4 and 5 go to SplitApkInstaller and return false, because ok is never set on that
     * branch. No stats are reported for them.
     */
    public boolean installApkFile(File file, @NonNull InstallInfo installInfo) {
        boolean ok = false;
        if (installInfo.fileType != 4 && installInfo.fileType != 5) {
            Intent intent = createInstallIntent(file);
            InstallHijackGuard installer = getApkInstaller();
            // When the guard detects a hijacking program and its alternate intent resolves to an
            // activity, that intent is tried first and the guard is enabled. If that launch fails
            // or no alternate is usable, the plain intent is launched and the guard is disabled.
            if (installer.isHijackProgram()) {
                ok = false;
                Intent alternateIntent = installer.handleInstallIntent(intent);
                if (alternateIntent != null &&
                        alternateIntent.resolveActivity(PingCore.getInstance().getApplication().getPackageManager()) != null) {
                    ok = launchInstall(alternateIntent, installInfo);
                    installer.setEnabled(true);
                    installer.onInstallCalled(alternateIntent);
                }
            }
            if (!ok) {
                ok = launchInstall(intent, installInfo);
                installer.setEnabled(false);
            }
            InstallStats.reportAntiHijack(installInfo, installer.getStatusMap());
            InstallStats.reportStartInstall(installInfo, ok, installer.isProtectionActive());
        } else {
            SplitApkInstaller.installPackage(FrameworkFacade.getContext(), file, installInfo);
        }
        
        // Marked for every request, split or not, whether or not the launch succeeded.
        InstallHijackTracker.getInstance().markStart(installInfo.gameId, installInfo.pkgName);
        
        return ok;
    }

}
