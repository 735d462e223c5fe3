/*
 * Contract of the download module, looked up through ServiceLocator. It covers game info queries,
 * download and zip service lifecycle hooks, download control, install and uninstall helpers, and
 * system DownloadManager tasks. Queries come in a callback form through IResultListener and a
 * blocking Sync form that returns a Bundle, and most parameters and results travel as Bundles.
 * DownloadService forwards its onCreate, onDestroy and non-notification start commands to the
 * downloadService hooks. SystemDownloadReceiver calls isSystemDownloadTask, then
 * removeSystemDownloadTask, then InstallApi.systemInstall, in that order.
 */
package com.zalbemex.ping.download.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.r2.diablo.arch.componnent.axis.AxisLifecycle;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.util.List;

import callback.ResultCallback;

import rx.Observable;

public interface DownloadApi extends AxisLifecycle {

    void queryGameInfo(Bundle bundle, IResultListener iResultListener);

    void queryGameInfoList(Bundle bundle, IResultListener iResultListener);

    void queryGameStatusList(Bundle bundle, IResultListener iResultListener);

    Bundle queryGameInfoSync(Bundle bundle);

    void queryDownloadGameInfoList(IResultListener iResultListener, int pageIndex);

    void queryAllDownloadGameInfoList(IResultListener iResultListener);

    void queryDownloadInfoListByType(int type, int pageIndex, IResultListener iResultListener);

    void queryInstallGameInfoList(IResultListener iResultListener);

    Bundle queryInstallGameInfoListSync();

    void queryDownloadInfoListByPkgList(Bundle arguments, IResultListener iResultListener);


    void queryDownloadAndUpgradeCountAsync(IResultListener iResultListener);

    /**
     * DownloadService calls this after super.onCreate, and it calls downloadServiceOnDestroy
     * before super.onDestroy.
     */
    void downloadServiceOnCreate();

    void downloadServiceOnDestroy();

    /**
     * The bundle from DownloadService carries the original intent under keyIntent, with the start
     * flags under keyFlag and the start id under keyStartId. The intent may be null.
     */
    void downloadServiceOnStartCommand(Bundle bundle);

    void downloadReceiverOnReceive(Intent intent);

    void startDownload(Bundle extras);

    void startDownloadFile(Bundle extras);

    void zipServiceOnCreate();

    void zipServiceOnDestroy();

    void zipServiceOnStartCommand(Bundle bundle);

    void stopAllDownload(int priority);

    void pauseDownload(Bundle bundle);

    void resumeDownload(Bundle bundle);

    void startBatchDownload(Bundle bundle);

    void resumeBatchDownload(Bundle bundle);

    void updateDownloadImplicit(Bundle bundle);

    void checkAutoDownload(boolean force);

    Bundle writeGamePkg(Bundle bundle);

    Bundle readGamePkg(Bundle bundle);

    void queryDownloadGameCountAsync(IResultListener iResultListener);

    int queryDownloadGameCountSync();

    void unZipPkg(int source, String path, boolean needZip, int priority);

    String getExtractPath(int pkgType);

    void uninstallApp(String pkgName);

    /** Opens the installed game named in the bundle (key_game_pkg), with its stat (keyDownloadStat). */
    boolean openGame(Bundle bundle);

    List<PackageInfo> getInstalledApp(Context context);

    void identify(String downloadUrl, int priority, ResultCallback<Bundle> resultCallback);

    void deleteDownloadFile(int flag, String info, int status);

    void upgradeApp(Bundle arguments);

    void installUpgradeApp();

    Observable<List<ListResponse.ResponseList>> getToolboxList();
    Bundle getSpaceGameListSync();

    void systemDownload(String downloadUrl, String pkgName, String contentDisposition);

    /**
     * SystemDownloadReceiver queries this with the DownloadManager id from a completion broadcast,
     * which is -1 if the broadcast carried none.
     */
    boolean isSystemDownloadTask(long downloadId);

    /**
     * SystemDownloadReceiver removes the task before asking InstallApi to install it. A repeated
     * broadcast for that id is therefore skipped whenever isSystemDownloadTask then reports false.
     */
    void removeSystemDownloadTask(long downloadId);

    void deleteDownload(Bundle bundle);


    Bundle gGetPingGameListSync();


    void uploadInstallGameInfoList();

    Bundle queryVMInstallGameInfoListSync(List<String> installPkgList, List<String> downloadPkgList);
}
