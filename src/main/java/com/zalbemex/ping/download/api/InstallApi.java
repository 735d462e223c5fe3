/*
 * Install-side contract, looked up through ServiceLocator, for installing APKs, system installs by
 * DownloadManager id, hijack and OBB checks, and caching games downloaded through Space.
 */
package com.zalbemex.ping.download.api;

import android.os.Bundle;

import com.r2.diablo.arch.componnent.axis.IAxis;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

public interface InstallApi extends IAxis {
    /**
     * 安装应用
     */
    void installApk(Bundle arguments, IResultListener iResultListener);

    void backgroundToForeground(Bundle arguments, IResultListener iResultListener);

    /**
     * Receives the DownloadManager id after SystemDownloadReceiver has removed it from
     * DownloadApi's task tracking.
     */
    void systemInstall(long downloadId);

    boolean checkInstallApkHijack(Bundle bundle);

    boolean obbFilterRom();

    /**
     * 保存按照Space下载的游戏列表
     */
    void saveSpaceInstallGameToCache();
}
