/*
 * Installs a split-APK bundle (a zip whose entries are APK files) through the platform
 * PackageInstaller session API. installPackage first registers the InstallInfo with
 * SplitApkInstallManager. It then streams each entry with a non-zero size into one session under
 * its bare file name and commits with a broadcast PendingIntent aimed at
 * SplitApkInstallResultReceiver. Unless the file cannot be opened, it finally schedules
 * timeOutCheck. After one minute, that check logs an event if the package is still registered as
 * installing but already shows up as installed.
 */
package com.zalbemex.ping.downloads.split;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.text.TextUtils;

import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.PackageUtil;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.downloads.install.InstallInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * apks安装器
 *
 */
public class SplitApkInstaller {
    private static final String TAG = "SplitApkInstaller";


    public static void installPackage(final Context context, final File apkFile, final InstallInfo info) {
        SplitApkInstallManager.getsInstance().addInstalling(info);
        // PackageInstaller sessions exist from API 21; on older devices nothing is written, but
        // the entry is still registered and the timeout check still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ZipInputStream zipInputStream = null;
            try {
                zipInputStream = new ZipInputStream(new FileInputStream(apkFile));
            } catch (FileNotFoundException e) {
                L.e(e);
            }
            // When the file cannot be opened, the method returns here, so the info stays
            // registered and no timeout check is scheduled.
            if(zipInputStream == null) {
                return;
            }
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();

            PackageInstaller.Session session = null;
            try {
                // MODE_FULL_INSTALL makes the session carry a complete app rather than splits
                // added to an already installed one.
                PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);

                int id = packageInstaller.createSession(params);
                session = packageInstaller.openSession(id);
                ZipEntry zipEntry;
                // Entries whose size is zero are skipped; entries of unknown size (-1) are still written.
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    if (zipEntry.getSize() == 0) {
                        continue;
                    }
                    // Only the part after the last slash is kept, so entries inside folders become
                    // flat session file names.
                    String fileName = getFileNameFromZipEntry(zipEntry);
                    if(TextUtils.isEmpty(fileName)) {
                        continue;
                    }
                    // The entry's declared size is passed as the expected length; the session
                    // accepts -1 as an unknown length.
                    OutputStream os = session.openWrite(fileName, 0, zipEntry.getSize());
                    try {
                        // The zip stream's read returns data only up to the end of the current
                        // entry, so this loop copies exactly one entry per outer iteration.
                        byte[] bytes = new byte[1024 * 1024];
                        int count;
                        while ((count = zipInputStream.read(bytes)) > 0) {
                            os.write(bytes, 0, count);
                        }
                        // fsync forces the written bytes to storage before the stream is closed
                        // and the next entry is opened.
                        session.fsync(os);
                    } finally {
                        os.close();
                    }
                }

                zipInputStream.close();
                // Create result callback.
                Intent intent = new Intent(context, SplitApkInstallResultReceiver.class);

                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                        0, intent, 0);
                // commit hands the staged APKs to the system; the outcome arrives later as a
                // broadcast through the IntentSender, not from this call.
                session.commit(pendingIntent.getIntentSender());
                session.close();
            } catch (Exception e) {
                L.e(e);
            }finally {
                if(session != null) {
                    session.close();
                }
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    L.e(e);
                }
            }
        }

        timeOutCheck(info);
    }

    /**
     * Example: "splits/base.apk" gives "base.apk"; a name without a slash is returned unchanged,
     * and a name ending in a slash gives an empty string, which the caller skips.
     */
    private static String getFileNameFromZipEntry(ZipEntry zipEntry) {
        String name = zipEntry.getName();
        int index = name.lastIndexOf("/");
        if(index == -1) {
            return name;
        }

        return name.substring(index + 1);
    }

    /**
     * Runs once on TaskExecutor, 60 000 ms after the install call.
     */
    private static void timeOutCheck(final InstallInfo info) {
        TaskExecutor.scheduleTask(1 * 60 * 1000, () -> {
            // A missing entry means removeInstalling was called for this package or it was never
            // added; nothing is logged then.
            InstallInfo installInfo = SplitApkInstallManager.getsInstance().getInstallingInfo(info.pkgName);
            if (installInfo == null) {
                return;
            }
            PackageInfo packageInfo = PackageUtil.getPackageInfo(PingContext.get().getApplication(), info.pkgName);
            // Logs only when the package is present on the device while still registered; a1 holds
            // the expected versionCode and a2 the installed one, so they can be compared.
            if (packageInfo != null) {
                AcLog.newAcLogBuilder("pkg_installer_result_check")
                        .addType("game_id")
                        .addItem(String.valueOf(info.gameId))
                        .add("pkg_name", info.pkgName)
                        .add("type", String.valueOf(info.fileType))
                        .add("a1", String.valueOf(info.versionCode))
                        .add("a2", String.valueOf(packageInfo.versionCode))
                        .commit();
            }
        });
    }
}
