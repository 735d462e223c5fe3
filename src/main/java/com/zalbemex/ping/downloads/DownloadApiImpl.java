/*
 * Exposes the download module as the registered DownloadApi service. Most methods unpack arguments
 * from a Bundle by fixed string keys and pass them to DownloadAssistant, DownloadHelper,
 * InstallGameManager or SystemDownloadHelper. Results come back either as a returned Bundle or
 * through an IResultListener, and the Rx-based queries deliver on the main thread. Lifecycle calls
 * from the host download and zip services and the broadcast receiver are relayed to the
 * MirrorDownloadService, MirrorZipService and DownloadReceiver2 singletons. onCreate initializes
 * DownloadModule and registers for "notification_unzip_pkg", which onNotify routes to unZipPkg.
 */
package com.zalbemex.ping.downloads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalbemex.ping.download.api.DownloadApi;
import com.zalbemex.ping.download.api.InstallApi;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.download.service.DownloadService;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkgKey;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.util.ArrayList;
import java.util.List;

import app.downloads.db.DownloadDao;
import install.InstallRecords;
import download.support.StoragePathResolver;
import core.PingCore;
import service.ServiceLocator;
import com.zalbemex.ping.downloads.toolbox.ToolboxModel;
import app.executor.TaskExecutor;
import callback.ResultCallback;
import app.ui.util.BundleBuilder2;
import logging.LogUtil;
import mainthread.MainThreadScheduler;
import rx.functions.Action1;

@ServiceRegister(DownloadApi.class)
public class DownloadApiImpl extends AbsAxis implements DownloadApi, INotify {
    /**
     * Null until the first checkAutoDownload call creates it. Later calls reuse the same instance,
     * and nothing synchronizes that creation.
     */
    private AutoDownloadCheckManager mAutoDownloadCheckManager;

    /**
     * Uses the "keyInstallGameList" key, as do getSpaceGameListSync, queryInstallGameInfoListSync
     * and queryVMInstallGameInfoListSync, so callers read all four results the same way.
     */
    @Override
    public Bundle gGetPingGameListSync() {
        ArrayList<InstallGameData> installGameData = DownloadAssistant.getCachedInstallGameData();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("keyInstallGameList", installGameData);
        return bundle;
    }

    /**
     * Same bundle shape as gGetPingGameListSync, but filled from the space install cache.
     */
    @Override
    public Bundle getSpaceGameListSync() {
        ArrayList<InstallGameData> installGameData = DownloadAssistant.getCachedSpaceInstallGameData();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("keyInstallGameList", installGameData);
        return bundle;
    }

    @Override
    public void downloadServiceOnCreate() {
        MirrorDownloadService.getInstance().onCreate();
    }

    /**
     * The state bundle carries the Service.onStartCommand arguments under "keyIntent", "keyFlag"
     * and "keyStartId". A missing int key reads as 0 and a missing intent as null.
     */
    @Override
    public void downloadServiceOnStartCommand(Bundle stateBundle) {
        Intent intent = (Intent) stateBundle.getParcelable("keyIntent");
        int flag = stateBundle.getInt("keyFlag");
        int startId = stateBundle.getInt("keyStartId");
        MirrorDownloadService.getInstance().onStartCommand(intent, flag, startId);
    }

    @Override
    public void downloadServiceOnDestroy() {
        MirrorDownloadService.getInstance().onDestroy();
    }

    @Override
    public void zipServiceOnCreate() {
        MirrorZipService.getInstance().onCreate();
    }

    /**
     * Same key layout as downloadServiceOnStartCommand. MirrorZipService.onStartCommand returns
     * START_NOT_STICKY, but that value is discarded here.
     */
    @Override
    public void zipServiceOnStartCommand(Bundle stateBundle) {
        Intent intent = (Intent) stateBundle.getParcelable("keyIntent");
        int flag = stateBundle.getInt("keyFlag");
        int startId = stateBundle.getInt("keyStartId");
        MirrorZipService.getInstance().onStartCommand(intent, flag, startId);
    }

    @Override
    public void zipServiceOnDestroy() {
        MirrorZipService.getInstance().onDestroy();
    }

    @Override
    public void downloadReceiverOnReceive(Intent intent) {
        DownloadReceiver2.getInstance().onReceive(intent);
    }

    /**
     * Turns the GamePkg list under "key_game_list" into UI data and delivers it on the main thread
     * under "key_download_ui_data_list". On error the throwable is logged and the listener still
     * gets Bundle.EMPTY, so a bundle without the key means failure.
     */
    @Override
    public void queryDownloadInfoListByPkgList(Bundle stateBundle, final IResultListener listener) {
        ArrayList<GamePkg> gamePkgList = stateBundle.getParcelableArrayList("key_game_list");
        DownloadAssistant.buildGameUIDataObservable(gamePkgList).observeOn(MainThreadScheduler.get()).subscribe(new Action1<ArrayList<DownloadGameUIData>>() {
            @Override
            public void call(ArrayList<DownloadGameUIData> downloadGameUIData) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("key_download_ui_data_list", downloadGameUIData);
                listener.onResult(bundle);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.logThrowable(throwable);
                listener.onResult(Bundle.EMPTY);
            }
        });
    }

    /**
     * A null list and an error both produce Bundle.EMPTY, and errors here are not logged. A
     * non-null list, even an empty one, is sent under "keyDownloadGameList".
     */
    @Override
    public void queryDownloadInfoListByType(int type, int vmType, final IResultListener listener) {
        DownloadAssistant.queryGameDataListObservable(type, vmType).observeOn(MainThreadScheduler.get()).subscribe(new Action1<ArrayList<DownloadGameData>>() {
            @Override
            public void call(ArrayList<DownloadGameData> downloadGameData) {
                if (downloadGameData == null) {
                    listener.onResult(Bundle.EMPTY);
                } else {
                    Bundle bundle = new BundleBuilder2().putParcelableArrayList("keyDownloadGameList", downloadGameData).build();
                    listener.onResult(bundle);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                listener.onResult(Bundle.EMPTY);
            }
        });
    }

    @Override
    public void queryInstallGameInfoList(IResultListener listener) {
        DownloadAssistant.queryInstallGameData(listener);
    }

    /**
     * Builds the list on the calling thread and returns it directly, whereas
     * queryInstallGameInfoList reports through a listener.
     */
    @Override
    public Bundle queryInstallGameInfoListSync() {
        ArrayList<InstallGameData> installGameData = DownloadAssistant.getInstallGameDataOuter();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("keyInstallGameList", installGameData);
        return bundle;
    }

    @Override
    public Bundle queryVMInstallGameInfoListSync(List<String> packages, List<String> privatePackages) {
        // The raw cast expects getVMInstallInfoFromServer to return an ArrayList; any other List
        // implementation throws ClassCastException here.
        ArrayList<InstallGameData> vmInstallGameData = (ArrayList) InstallGameManager.getInstance().getVMInstallInfoFromServer(packages,privatePackages);
        return new BundleBuilder2().putParcelableArrayList("keyInstallGameList", vmInstallGameData).build();
    }

    @Override
    public void queryGameInfo(Bundle stateBundle, final IResultListener listener) {
        GamePkg gamePkg = stateBundle.getParcelable("key_game");
        DownloadAssistant.queryGameUIDataSingle(gamePkg, listener);
    }

    /**
     * Builds the data on the calling thread and stores the DownloadGameData under
     * "keyDownloadGameUiData", so readers must use that key with the DownloadGameData type.
     */
    @Override
    public Bundle queryGameInfoSync(Bundle stateBundle) {
        GamePkg gamePkg = stateBundle.getParcelable("key_game");
        DownloadGameData downloadGameData = DownloadAssistant.buildDownloadGameData(gamePkg);
        return new BundleBuilder2().putParcelable("keyDownloadGameUiData", downloadGameData).build();
    }

    @Override
    public void queryGameInfoList(Bundle stateBundle, final IResultListener listener) {
        ArrayList<GamePkg> gamePkgList = stateBundle.getParcelableArrayList("key_game_list");
        DownloadAssistant.queryGameUIData(gamePkgList, listener);
    }

    /**
     * Reads GamePkgKey items rather than full GamePkg objects, under the same "key_game_list" key
     * the other list queries use.
     */
    @Override
    public void queryGameStatusList(Bundle stateBundle, final IResultListener listener) {
        ArrayList<GamePkgKey> gamePkgList = stateBundle.getParcelableArrayList("key_game_list");
        DownloadAssistant.queryDownloadStatus(gamePkgList, listener);
    }

    /**
     * Combines two lookups: whether a download record exists for the package and VM type, and the
     * installed-game record. The bundle with "result", "gameId" and "gameName" is built only
     * inside the findInstallRecord callback, so callResult fires only if that callback runs.
     */
    @Override
    public void identify(String gamePackage, final int vmType, final ResultCallback<Bundle> callResult) {
        final DownloadDao downloadDao = new DownloadDao();
        //在数据库中查找是否存在记录
        final boolean result = downloadDao.findRecord(gamePackage, vmType,0,0) != null;
        //在安装信息表中查找已安装游戏
        InstallRecords.findInstallRecord(gamePackage, (InstallGameRecord installRecord) -> {
            // The lambda reads installRecord fields directly, so it expects a non-null record.
            Bundle result_bundle = new BundleBuilder2()
                    .putBoolean("result",result)
                    .putInt("gameId",installRecord.gameId)
                    .putString("gameName",installRecord.gameName)
                    .build();
            callResult.onResult(result_bundle);
        });
    }

    @Override
    public void queryDownloadAndUpgradeCountAsync(final IResultListener listener) {
        DownloadAssistant.queryDownloadStats(listener);
    }

    @Override
    public void queryDownloadGameCountAsync(final IResultListener listener) {
        DownloadAssistant.queryDownloadCount(listener);
    }

    @Override
    public int queryDownloadGameCountSync() {
        return DownloadAssistant.getDownloadingCount();
    }

    @Override
    public void queryDownloadGameInfoList(final IResultListener receive, int type) {
        DownloadAssistant.queryGameRecords(receive, type);
    }

    @Override
    public void queryAllDownloadGameInfoList(IResultListener receive) {
        DownloadAssistant.queryAllGameRecordsAsync(receive);
    }

    /**
     * Reads game ids from "key_game_id_list" and returns the matching packages under
     * "key_game_pkg_list". The initial null is always overwritten.
     */
    @Override
    public Bundle readGamePkg(Bundle stateBundle) {
        Bundle resultBundle = null;
        ArrayList<Integer> gameIdList = stateBundle.getIntegerArrayList("key_game_id_list");
        ArrayList<GamePkg> gamePkgList = DownloadAssistant.queryGamePkgs(gameIdList);
        resultBundle = new BundleBuilder2().putParcelableArrayList("key_game_pkg_list", gamePkgList).build();
        return resultBundle;
    }

    /**
     * Saves the list from "key_game_pkg_list". The returned bundle is always null, so callers get
     * no result data.
     */
    @Override
    public Bundle writeGamePkg(Bundle stateBundle) {
        Bundle resultBundle = null;
        ArrayList<GamePkg> gamePkgList = stateBundle.getParcelableArrayList("key_game_pkg_list");
        DownloadAssistant.saveGamePkgs(gamePkgList);
        return resultBundle;
    }

    /**
     * Does nothing when "key_game" is absent. "keyBool" defaults to false and is passed as
     * isWiftDownload. The action log is written after checkAndDownload, and is skipped when no
     * stat is given or when the package priority is 2.
     */
    @Override
    public void startDownload(Bundle stateBundle) {
        GamePkg gamePkg = stateBundle.getParcelable("key_game");
        boolean isWiftDownload = stateBundle.getBoolean("keyBool");
        DownloadStatData downloadStat = stateBundle.getParcelable("keyDownloadStat");
        if(gamePkg != null) {
            DownloadAssistant.checkAndDownload(gamePkg,isWiftDownload);
            if(downloadStat != null && gamePkg.priority != 2) {
                DownloadHelper.saveAcLogWithPath(downloadStat);
                // lastError is read after checkAndDownload has run, so it carries whatever value
                // gamePkg holds at that point.
                DownloadHelper.commitSyncAcLog(downloadStat.getStatAction(),gamePkg.gameId,gamePkg.getPkgName(), downloadStat.getStatFrom(),true,gamePkg.lastError);
            }
        }
    }

    /**
     * Starts the batch like startDownload, but writes no action log; only a null list is rejected.
     */
    @Override
    public void startBatchDownload(Bundle stateBundle) {
        ArrayList<GamePkg> gamePkgList = stateBundle.getParcelableArrayList("key_game_list");
        boolean isWiftDownload = stateBundle.getBoolean("keyBool");
        DownloadStatData downloadStat = stateBundle.getParcelable("keyDownloadStat");
        if(gamePkgList != null) {
            DownloadAssistant.checkAndStartDownloads(gamePkgList, isWiftDownload);
        }
    }

    /**
     * Sends "action_implicit_update" with the package to DownloadService, then ensures the service
     * runs and caches the package. Any Throwable from these steps is caught and dropped, so the
     * caller gets no sign of failure.
     */
    @Override
    public void updateDownloadImplicit(Bundle stateBundle) {
        try {
            GamePkg gamePkg = (GamePkg) stateBundle.getParcelable("key_game_pkg_parcel");
            Intent intent = new Intent(getContext(), DownloadService.class);
            BundleBuilder2 builder = new BundleBuilder2()
                    .putString("action", "action_implicit_update")
                    .putParcelable("key_game_pkg_parcel", gamePkg);

            intent.putExtra("key_bundle", builder.build());
            getContext().startService(intent);

            DownloadAssistant.ensureServiceRunning();
            DownloadAssistant.cacheGamePkg(gamePkg);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Requires a package, a non-empty "keyApkUrl" and a non-empty "keyDownloadPath"; otherwise it
     * only logs. No data URL is passed, and the last argument is fixed to false.
     */
    @Override
    public void startDownloadFile(Bundle stateBundle) {
        GamePkg gamePkg = stateBundle.getParcelable("key_game");
        String url = stateBundle.getString("keyApkUrl");
        String savePath = stateBundle.getString("keyDownloadPath");
        int pkgType = stateBundle.getInt("keyPkgType");
        if (gamePkg != null && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(savePath)) {
            DownloadAssistant.startDownloadTask(gamePkg, url, null, savePath, pkgType, false);
        } else {
            LogUtil.log("DownloadController### 启动下载失败，参数非法");
        }
    }

    /**
     * Same checks as startDownloadFile, plus pkgType must be 2 or 3. For example, pkgType 1 with
     * valid URLs is rejected and logged. "keyDataUrl" is not checked and may be null.
     */
    @Override
    public void upgradeApp(Bundle stateBundle) {
        GamePkg gamePkg = stateBundle.getParcelable("key_game");
        String pkgUpdateUrl = stateBundle.getString("keyApkUrl");
        String dataUpdateUrl = stateBundle.getString("keyDataUrl");
        String downloadPath = stateBundle.getString("keyDownloadPath");
        int pkgType = stateBundle.getInt("keyPkgType");
        if (gamePkg != null && !TextUtils.isEmpty(pkgUpdateUrl) && !TextUtils.isEmpty(downloadPath) && (pkgType == 2 || pkgType == 3)) {
            DownloadAssistant.startDownloadTask(gamePkg, pkgUpdateUrl, dataUpdateUrl, downloadPath, pkgType, false);
        } else {
            LogUtil.log("DownloadController### 启动升级失败，参数非法");
        }
    }

    /**
     * Only the UI data is required; a null gamePkg is still passed on.
     */
    @Override
    public void resumeDownload(Bundle stateBundle) {
        GamePkg gamePkg = stateBundle.getParcelable("key_game");
        DownloadGameUIData downloadGameUIData = stateBundle.getParcelable("key_download_ui_data");
        if (downloadGameUIData != null) {
            DownloadAssistant.checkSingleDownloadUIData(gamePkg, downloadGameUIData);
        }
    }

    /**
     * Both lists must be present; this method does not compare their lengths.
     */
    @Override
    public void resumeBatchDownload(Bundle stateBundle) {
        ArrayList<GamePkg> gamePkgList = stateBundle.getParcelableArrayList("key_game_list");
        ArrayList<DownloadGameUIData> downloadGameUiDataList = stateBundle.getParcelableArrayList("key_download_ui_data_list");
        if(gamePkgList != null && downloadGameUiDataList != null) {
            DownloadAssistant.checkDownloadUIData(gamePkgList, downloadGameUiDataList);
        }
    }

    /**
     * When keys are missing, the id and VM type default to 0 and the package name to null.
     */
    @Override
    public void pauseDownload(Bundle stateBundle) {
        DownloadAssistant.pauseDownload(stateBundle.getInt("key_game_id"), stateBundle.getString("key_game_pkg"), stateBundle.getInt("key_vm_type"));
    }

    @Override
    public void deleteDownload(Bundle stateBundle) {
        // "key_delete_db" falls back to true and "key_vm_type" to 0, so by default the database
        // records are deleted as well.
        DownloadAssistant.deleteDownload(stateBundle.getInt("key_game_id"), stateBundle.getString("key_game_pkg"), stateBundle.getBoolean("key_delete_db",true), stateBundle.getInt("key_vm_type",0));
    }

    /**
     * Same as deleteDownload, with database deletion forced on.
     */
    @Override
    public void deleteDownloadFile(int gameId, String gamePackage, int vmType) {
        DownloadAssistant.deleteDownloadRecord(gameId, gamePackage, true, vmType);
    }

    @Override
    public String getExtractPath(int vmType) {
        return StoragePathResolver.resolveStoragePath(null, vmType);
    }

    @Override
    public List<PackageInfo> getInstalledApp(Context context) {
        return DownloadHelper.getInstalledApp(context);
    }

    /**
     * When present, the stat is saved before launch, so it is recorded even if launchGame returns
     * false.
     */
    @Override
    public boolean openGame(Bundle stateBundle) {
        String gamePkgName = stateBundle.getString("key_game_pkg");
        DownloadStatData downloadStatData = stateBundle.getParcelable("keyDownloadStat");
        if(downloadStatData != null) {
            DownloadHelper.saveAcLogWithPath(downloadStatData);
        }
        return DownloadAssistant.launchGame(gamePkgName,downloadStatData);
    }

    /**
     * Every check after the first runs on the same manager instance.
     */
    @Override
    public void checkAutoDownload(boolean appActivePing) {
        if (mAutoDownloadCheckManager == null) {
            mAutoDownloadCheckManager = new AutoDownloadCheckManager();
        }

        mAutoDownloadCheckManager.checkAutoDownload(appActivePing);
    }

    /**
     * onNotify only receives unzip events after this registration has run.
     */
    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        DownloadModule.getInstance().initialize();
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_pkg",this);
    }

    /**
     * Routes "notification_unzip_pkg" to unZipPkg using values from the event bundle; other event
     * names are ignored. Missing keys read as 0, null or false.
     */
    @Override
    public void onNotify(GundamEvent gundamEvent) {
        String notifyName = gundamEvent.messageName;
        switch (notifyName) {
            case "notification_unzip_pkg":
                int gameId = gundamEvent.bundleData.getInt("key_game_id");
                String gamePkg = gundamEvent.bundleData.getString("key_game_pkg");
                int type = gundamEvent.bundleData.getInt("key_vm_type");
                boolean isPlayNotesShow = gundamEvent.bundleData.getBoolean("game_instructions_whether_to_show");
                    unZipPkg(gameId, gamePkg, isPlayNotesShow, type);
                break;
            default:
                break;
        }
    }

    @Override
    public void unZipPkg(int gameId, String gamePkg, boolean isPlayNotesShow, int type) {
        DownloadAssistant.checkInstallAndUnzip(gameId,gamePkg,isPlayNotesShow,type);
    }

    @Override
    public void uninstallApp(String packageName) {
        DownloadAssistant.uninstallPackage(packageName);
    }

    /**
     * Runs on TaskExecutor, off the calling thread. The record is looked up by game id 0, the
     * app's own package name and 2 as the third key. It installs only when the status is 3 and
     * versionCode is not below the running version: a running 120 with a record of 120 installs, a
     * record of 119 does not.
     */
    @Override
    public void installUpgradeApp() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadDao downloadDao = new DownloadDao();
                DownloadRecord upgradeRecord = downloadDao.findRecordByKey(0, getContext().getPackageName(), 2, 0);
                if (upgradeRecord != null && upgradeRecord.status == 3 && upgradeRecord.versionCode >= PingCore.getInstance().getAppConfig().getVersionCode()) {
                    Bundle bundle = new BundleBuilder2().putInt("keyInstallType", 1).putInt("key_game_id", upgradeRecord.gameId)
                            .putString("key_game_pkg", upgradeRecord.pkgName).putInt("key_game_version_code", upgradeRecord.versionCode)
                            .putInt("key_game_apk_pkg_id", upgradeRecord.pkgId).putString("keyApkPath", upgradeRecord.localFilePath)
                            .putInt("keyPkgType", upgradeRecord.pkgType).putInt("keyFileType", upgradeRecord.fileType).build();
                    // Requests install type 1 and passes no callback.
                    ServiceLocator.getService(InstallApi.class).installApk(bundle, null);
                }
            }
        });
    }

    @Override
    public void uploadInstallGameInfoList() {
        DownloadAssistant.uploadInstallGameData();
    }

    @Override
    public rx.Observable<List<ListResponse.ResponseList>> getToolboxList() {
        return new ToolboxModel().getToolboxList();
    }

    @Override
    public void systemDownload(String url, String filename, String extension) {
        SystemDownloadHelper.enqueueDownload(url, filename, extension);
    }

    /**
     * Membership test on the id collection kept by SystemDownloadHelper; the long is boxed for
     * contains.
     */
    @Override
    public boolean isSystemDownloadTask(long enqueueId) {
        return SystemDownloadHelper.getEnqueuedIds().contains(enqueueId);
    }

    @Override
    public void removeSystemDownloadTask(long enqueueId) {
        // Boxes the id explicitly so the element is removed by value.
        SystemDownloadHelper.getEnqueuedIds().remove(Long.valueOf(enqueueId));
    }

    @Override
    public void stopAllDownload(int vmType) {
        DownloadAssistant.stopAllDownloads(vmType);
    }
}
