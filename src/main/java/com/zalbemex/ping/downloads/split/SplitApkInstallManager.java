/*
 * Keeps a process-wide map from package name to the InstallInfo of a split APK install in
 * progress. SplitApkInstaller adds an entry before writing the install session, and its delayed
 * check reads the entry back.
 */
package com.zalbemex.ping.downloads.split;

import android.text.TextUtils;

import com.zalbemex.ping.downloads.install.InstallInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录正在安装的分包 apk
 */
public class SplitApkInstallManager {
    /**
     * Keyed by InstallInfo.pkgName, so adding a second info for the same package replaces the
     * first.
     */
    private Map<String, InstallInfo> installingMap = new HashMap<>();
    private static SplitApkInstallManager sInstance;

    public static SplitApkInstallManager getsInstance() {
        if (sInstance == null) {
            sInstance = new SplitApkInstallManager();
        }
        return sInstance;
    }

    private SplitApkInstallManager() {
    }

    public void addInstalling(InstallInfo info) {
        if (info != null) {
            installingMap.put(info.pkgName, info);
        }
    }

    public void removeInstalling(String pkgName) {
        if (!TextUtils.isEmpty(pkgName)) {
            installingMap.remove(pkgName);
        }
    }

    public InstallInfo getInstallingInfo(String pkgName) {
        return installingMap.get(pkgName);
    }
}
