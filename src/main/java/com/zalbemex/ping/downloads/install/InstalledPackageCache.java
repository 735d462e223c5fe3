package com.zalbemex.ping.downloads.install;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 已安装包缓存类。
 * 缓存已安装应用包信息。
 */
public class InstalledPackageCache {
    public static InstalledPackageCache instance;

    /**
     * Creation happens under the class lock, so concurrent first calls share one instance.
     */
    public static InstalledPackageCache getInstance() {
        synchronized (InstalledPackageCache.class) {
            if (instance != null) {
                return instance;
            }
            instance = new InstalledPackageCache();
        }
        return instance;
    }

    public List<PackageInfo> packageInfos = new ArrayList<>();

    public void setPackageInfos(List<PackageInfo> packageInfos) {
        // The given list is stored as is, without a copy. A null argument replaces the empty
        // default.
        this.packageInfos = packageInfos;
    }
}
