/*
 * Installs a split-APK bundle by streaming each named zip entry into a PackageInstaller
 * full-install session and committing it with a broadcast aimed at the split-APK result receiver.
 * The install info is cached by package name first; afterwards a check is scheduled for 60 seconds
 * later that, if the cache still holds the package, reports the target and installed version
 * codes. Errors are logged, not thrown.
 */
package install.cache;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellatia.commonlibrary.util.PackageUtil;

import com.zalbemex.ping.downloads.install.InstallInfo;
import com.zalbemex.ping.downloads.split.SplitApkInstallResultReceiver;

import core.PingCore;

import stat.EventTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import logging.LogUtil;

import app.executor.TaskExecutor;

public class InstallHelper {

    /**
     * Keeps the part after the last slash: "splits/base.apk" gives "base.apk", "a.apk" stays as
     * is, and a name ending in "/" gives an empty string that the caller skips.
     */
    public static String getEntryName(ZipEntry entry) {
        String fileName = entry.getName();
        int index = fileName.lastIndexOf("/");
        if (index == -1) {
            return fileName;
        } else {
            return fileName.substring(index + 1);
        }
    }

    /**
     * 安装apk
     */
    public static void installSplitApk(Context context, File file, @NonNull InstallInfo info) {

        // Cached before the file is opened, so if opening fails the info stays cached and the
        // method returns without scheduling a check.
        InstallInfoCache.getInstance().putInfo(info);

        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            LogUtil.logThrowable(e);
        }

        if (zipInputStream == null) {
            return;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInstaller packageInstaller = packageManager.getPackageInstaller();

        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        int sessionId;
        PackageInstaller.Session session = null;
        try {
            sessionId = packageInstaller.createSession(params);
            session = packageInstaller.openSession(sessionId);

            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                long size = zipEntry.getSize();
                if (size == 0) {
                    // 跳过大小为空的条目，大小未知(-1)的条目照常写入
                    continue;
                }
                String entryName = getEntryName(zipEntry);
                if (TextUtils.isEmpty(entryName)) {
                    continue;
                }
                // Session files take the entry's base name; the size passes through as is, so -1
                // marks an unknown length.
                OutputStream outputStream = session.openWrite(entryName, 0, zipEntry.getSize());
                try {
                    byte[] buffer = new byte[1024 * 1024];
                    int length = -1;
                    while (true) {
                        // read returns -1 at the end of the current entry, so this loop copies
                        // exactly that entry.
                        length = zipInputStream.read(buffer);
                        if (length > 0) {
                            outputStream.write(buffer, 0, length);
                        } else {
                            break;
                        }
                    }
                    session.fsync(outputStream);
                } finally {
                    outputStream.close();
                }
            }

            zipInputStream.close();

            // The session's outcome arrives as a broadcast to SplitApkInstallResultReceiver
            // through this intent's sender.
            Intent intent = new Intent(context, SplitApkInstallResultReceiver.class);
            PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, 0);
            session.commit(pending.getIntentSender());
            session.close();
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        } finally {
            // Closes the session and the zip stream even when writing or committing throws.
            if (session != null) {
                session.close();
            }
            try {
                zipInputStream.close();
            } catch (IOException e) {
                LogUtil.logThrowable(e);
            }
        }

        scheduleResultCheck(info);
    }


    /**
     * 检查安装结果
     */
    public static void checkInstallResult(InstallInfo info) {
        // Once the package's entry is gone from the cache, no event is sent.
        InstallInfo cachedInfo = InstallInfoCache.getInstance().getInfo(info.pkgName);
        if (cachedInfo == null) {
            // 缓存信息已被删除时不处理
            return;
        }

        // 查一把本地安装包的信息，上报本地版本code和目标版本code
        PackageInfo packageInfo = PackageUtil.getPackageInfo(PingCore.getInstance().getApplication(), info.pkgName);

        if (packageInfo != null) {
            // a1 holds the version code from the passed-in info, not the cached one, and a2 the
            // installed code, so the two can be compared.
            EventTracker.event("pkg_installer_result_check")
                    .key("game_id").value(String.valueOf(info.gameId))
                    .param("pkg_name", info.pkgName)
                    .param("type", String.valueOf(info.installType))
                    .param("a1", String.valueOf(info.versionCode))
                    .param("a2", String.valueOf(packageInfo.versionCode))
                    .send();
        }
    }

    /**
     * 60s之后检查安装结果
     */
    public static void scheduleResultCheck(@NonNull InstallInfo info) {
        // The lambda holds this info object, so the delayed check reads its package name and
        // version even if the cache entry is replaced meanwhile.
        TaskExecutor.postDelayed(60 * 1000, () -> checkInstallResult(info));
    }
}
