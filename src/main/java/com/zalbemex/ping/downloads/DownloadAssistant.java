/*
 * Static hub for the game download flow: it asks the server for download URLs and permission per
 * package, turns each package into DownloadRecord rows through DownloadDao, and drives
 * DownloadService and ZipService with intents whose key_bundle extra carries an action string plus
 * game id, package name and vmType. Check results from DownloadCheckStarter and
 * DownloadCheckHelper decide whether a task starts at once (startDownloadTask) or is only stored
 * with an error state (addDownloadTask). After a download, checkInstallAndUnzip runs the
 * install-permission step, then the storage-permission step, then starts ZipService. Query methods
 * read the records back into UI objects and hand Bundles to IResultListener callbacks, mostly from
 * TaskExecutor threads. The static context and the gamePkgs cache are shared by all of these
 * methods.
 */
package com.zalbemex.ping.downloads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.util.FileUtils;
import app.util.JsonUtils;

import app.downloads.db.DownloadDao;
import app.downloads.db.DownloadRecordDao;
import app.downloads.db.InstallRecordDbHelper;

import app.bonus.dialog.DialogHelper;

import app.ipc.IpcManager;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.activity.api.StartActivityApi;
import com.zalbemex.ping.crash.dao.KeyValueDao;
import com.zalbemex.ping.download.DownloadDef;
import com.zalbemex.ping.download.service.DownloadService;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.DownPatchResponse;
import com.zalbemex.ping.downloads.data.api.service.ping_server.biupackages.BaseServiceImpl;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.data.pojo.RomBean;
import com.zalbemex.ping.downloads.install.ZipService;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatusData;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkgKey;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.masox.exception.MagaException;
import com.zalbemex.ping.space.api.SpaceApi;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import core.PingCore;

import logging.LogUtil;

import stat.StatEventBuilder;

import rx.schedulers.Schedulers;

import scheduler.SchedulerProvider;

import app.executor.TaskExecutor;

import rx.Observable;

import ui.dialog.RTDialog;

import app.ui.util.BundleBuilder2;
import app.util.IoUtils;

import rx.Subscriber;

import stat.EventTracker;
import com.vellatia.commonlibrary.stat.aclog.AcLogBuilder;

import functions.Func;

import service.ServiceLocator;

import rom.RomUtils;

import checkinfo.DownloadCheckInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import com.zalbemex.boom.R;

/**
 * 下载助手，管理游戏下载状态，发送相关通知。
 */
public class DownloadAssistant {

    /**
     * Filled lazily by getContext; within this class it is assigned nowhere else, and
     * TransferStartToast reads it directly.
     */
    public static Context context;

    /**
     * Packages keyed by gameId, filled by cacheGamePkg, where a later package with the same gameId
     * replaces the earlier one. buildGameUIData prefers the cached isForceUpdate over the passed
     * package's flag, isForceUpdate reads only this cache, and removeCompletedKeys uses it to
     * strip force-update keys from count sets.
     */
    public static SparseArray<GamePkg> gamePkgs = new SparseArray<>();


    public static Context getContext() {
        // The framework context is used when DownloadModule has an instance, otherwise the
        // application from PingCore. A null result from the chosen source is not cached, so the
        // lookup runs again on the next call.
        if (context == null) {
            if (DownloadModule.getInstance() != null) {
                context = FrameworkFacade.getContext();
            } else {
                context = PingCore.getInstance().getApplication();
            }
        }
        return context;
    }


    /**
     * 当前 ROM 是否在动态配置的解压 ROM 列表中
     */
    public static boolean isCurrentRomInUnzipList() {
        // The config value is JSON parsed into RomBean, and the current ROM name matches an entry
        // ignoring case, so "abc" matches "ABC". An empty config, a null or empty romNames list,
        // or a value that fails to parse all give false.
        String unzipRom = DynamicConfigCenter.getInstance().getString("download_unzip_rom_name");
        if (!TextUtils.isEmpty(unzipRom)) {
            try {
                RomBean romBean = JsonUtils.parseObject(unzipRom, RomBean.class);
                if (romBean != null && romBean.romNames != null && !romBean.romNames.isEmpty()) {
                    String currentRom = RomUtils.getRomName();
                    for (String rom : romBean.romNames) {
                        if (currentRom.equalsIgnoreCase(rom)) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    // =========== step 01：下载流程 start ===================

    /**
     * 游戏下载流程 start
     * 校验一组安装包并开始下载
     */
    public static void checkAndStartDownloads(@NonNull List<GamePkg> pkgs, boolean showPlayNode) {
        // A check notification goes out for every package before the combined check starts, so
        // listeners see each package enter the check even when the check then fails.
        for (GamePkg pkg : pkgs) {
            DownloadHelper.sendStaticNotification(pkg.gameId, pkg.getPkgName(), "notification_download_check", pkg.lastError);
        }

        // The callback decides by outcome: on pass every package gets a fresh down-patch request
        // and is started or stored; on -17, -4 and -18 the packages are still requested and stored
        // without starting; on any other code nothing is stored and an error is sent.
        DownloadCheckStarter.startPkgCheck(pkgs, showPlayNode, new DownloadCheckHelper.DownloadCallback() {
            @Override
            public void onCheckPassed(String localFilePath) {
                // concatMap runs the down-patch requests one package at a time in list order. An
                // error from any request ends the stream, so the packages after it are not
                // processed, and onError reports it once with gameId 0.
                Observable.from(pkgs)
                        .concatMap(new Func<GamePkg, Observable<Pair<DownloadCheckInfo, GamePkg>>>() {
                            @Override
                            public Observable<Pair<DownloadCheckInfo, GamePkg>> call(GamePkg pkg) {
                                // The game id is always requested; the data package id is added
                                // only when the package has data packages, and
                                // requestDownPatchObservable matches the answer back by these ids.
                                List<Integer> pkgIdList = new ArrayList<>();
                                pkgIdList.add(pkg.getGameId());
                                if (pkg.hasDataPkgs()) {
                                    pkgIdList.add(pkg.getDataId());
                                }
                                return DownloadAssistant.requestDownPatch(pkg, pkgIdList);
                            }
                        })
                        .subscribeOn(SchedulerProvider.getInstance().io())
                        .observeOn(SchedulerProvider.getInstance().io())
                        .subscribe(new Subscriber<Pair<DownloadCheckInfo, GamePkg>>() {
                            @Override
                            public void onNext(Pair<DownloadCheckInfo, GamePkg> downPatchInfoGamePkgPair) {
                                // An allowed answer starts the download at the checked path. A
                                // refused one is only stored, with code -1002 (addDownloadTask
                                // maps it to record status 11 and error 205), under the SD
                                // download directory picked by the package's lastError.
                                if (downPatchInfoGamePkgPair.first.allowed) {
                                    DownloadAssistant.startDownloadTask(downPatchInfoGamePkgPair.second, downPatchInfoGamePkgPair.first.downloadUrl,
                                            downPatchInfoGamePkgPair.first.dataDownloadUrl, localFilePath, downPatchInfoGamePkgPair.second.status, showPlayNode);
                                } else {
                                    String downloadDir = DownloadHelper.getSDDownloadPath(downPatchInfoGamePkgPair.second.lastError);
                                    DownloadAssistant.addDownloadTask(downPatchInfoGamePkgPair.second, downPatchInfoGamePkgPair.first.downloadUrl,
                                            downPatchInfoGamePkgPair.first.dataDownloadUrl, downloadDir, downPatchInfoGamePkgPair.second.status, showPlayNode, -1002);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.logThrowable(e);
                                reportDownloadError(0, e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }

            @Override
            public void onCheckFailed(int errorStatus) {
                // These three codes still produce stored records. The server's allowed flag keeps
                // the code, while a refusal replaces it with -1002; for example -4 with allowed
                // true makes addDownloadTask store status 4 and error 202.
                if (errorStatus == -17 || errorStatus == -4 || errorStatus == -18) {
                    Observable.from(pkgs)
                            .concatMap(new Func<GamePkg, Observable<Pair<DownloadCheckInfo, GamePkg>>>() {
                                @Override
                                public Observable<Pair<DownloadCheckInfo, GamePkg>> call(GamePkg pkg) {
                                    List<Integer> pkgIdList = new ArrayList<>();
                                    pkgIdList.add(pkg.getGameId());
                                    if (pkg.hasDataPkgs()) {
                                        pkgIdList.add(pkg.getDataId());
                                    }
                                    return DownloadAssistant.requestDownPatch(pkg, pkgIdList);
                                }
                            })
                            .subscribeOn(SchedulerProvider.getInstance().io())
                            .observeOn(SchedulerProvider.getInstance().io())
                            .subscribe(new Subscriber<Pair<DownloadCheckInfo, GamePkg>>() {
                                @Override
                                public void onNext(Pair<DownloadCheckInfo, GamePkg> downPatchInfoGamePkgPair) {
                                    String downloadDir = DownloadHelper.getSDDownloadPath(downPatchInfoGamePkgPair.second.lastError);
                                    DownloadAssistant.addDownloadTask(downPatchInfoGamePkgPair.second, downPatchInfoGamePkgPair.first.downloadUrl,
                                            downPatchInfoGamePkgPair.first.dataDownloadUrl, downloadDir, downPatchInfoGamePkgPair.second.status,
                                            showPlayNode, downPatchInfoGamePkgPair.first.allowed ? errorStatus : -1002);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtil.logThrowable(e);
                                    reportDownloadError(0, e.getMessage());
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                    // Returning skips the error-message path below, since these codes end with
                    // stored records instead of an error notification.
                    return;
                }

                // -10 shows the storage permission dialog first and then still falls through to
                // the error message.
                if (errorStatus == -10) {
                    showStoragePermissionTips();
                }

                // Only the first package carries the message: it is cleared after each send, and
                // sendCheckFailNotification toasts only a non-empty message, so a batch of three
                // gives one toast and three check-fail notifications. A first package with
                // isForceUpdate true sends nothing yet still consumes the message, so no toast
                // appears at all.
                String message = DownloadCheckHelper.getErrorMessage(getAppContext(), errorStatus);
                for (GamePkg pkg : pkgs) {
                    sendDownloadError(pkg.gameId, pkg.getPkgName(), pkg.isForceUpdate, message, pkg.lastError);
                    message = "";
                }
            }
        });
    }

    /**
     * The id and name are joined with no separator, e.g. 123 and "com.example.game" give
     * "123com.example.game". An id of zero or less, or an empty name, gives an empty string.
     */
    public static String buildPkgKey(int gameId, String pkgName) {
        if (gameId <= 0 || TextUtils.isEmpty(pkgName)) {
            return "";
        }
        return gameId + pkgName;
    }


    /**
     * 下载特征请求平台
     */
    public static Observable<Pair<DownloadCheckInfo, GamePkg>> requestDownPatchObservable(@NonNull final GamePkg gamePkg, List<Integer> ids) {
        //如果GamePkg带有downloadUrl，则不需要请求平台下载特征
        if (gamePkg.apkPkg != null && !TextUtils.isEmpty(gamePkg.apkPkg.extra)) {
            // The package's extra field becomes the download URL and the answer is allowed with no
            // network request; no data download URL is set on this path.
            DownloadCheckInfo downPatchInfo = new DownloadCheckInfo();
            downPatchInfo.downloadUrl = gamePkg.apkPkg.extra;
            downPatchInfo.allowed = true;
            return Observable.just(new Pair<>(downPatchInfo, gamePkg));
        }

        // The request sends both ids, the package priority, the game id, and 2 for auto-install
        // packages or 1 otherwise; the answer is mapped to a DownloadCheckInfo paired with the
        // same package and runs on the io scheduler.
        return MasoXObservableWrapper.observeForceNet(
                BaseServiceImpl.INSTANCE.downPatch(ids, gamePkg.priority, gamePkg.gameId, gamePkg.isAutoInstall ? 2 : 1)
            )
            .map(new Func<DownPatchResponse, Pair<DownloadCheckInfo, GamePkg>>() {
            @Override
            public Pair<DownloadCheckInfo, GamePkg> call(DownPatchResponse downPatchResponse) {
                // A transfer answer takes precedence over the package list: it is allowed, its URL
                // comes from transferData, and transferData is kept so DownloadCheckCallback can
                // record the transfer before starting.
                if (downPatchResponse.data.isNeedTransfer == 1 && downPatchResponse.data.transferData != null) {
                    DownloadCheckInfo downPatchInfo = new DownloadCheckInfo();
                    downPatchInfo.downloadUrl = downPatchResponse.data.transferData.downloadUrl;
                    downPatchInfo.transferData = downPatchResponse.data.transferData;
                    downPatchInfo.allowed = true;
                    downPatchInfo.downControl = downPatchResponse.data.downControl;
                    return new Pair<>(downPatchInfo, gamePkg);
                } else {
                    if (downPatchResponse.data.list == null || downPatchResponse.data.list.isEmpty()) {
                        // Throwing inside map turns an empty list into onError for the subscriber,
                        // so DownloadCheckObserver sends this text as a download error and reports
                        // it.
                        throw new MagaException(getAppContext().getResources().getString(R.string.download_start_fail), -1);
                    }

                    List<DownPatchResponse.ResponseList> list = downPatchResponse.data.list;
                    DownloadCheckInfo downPatchInfo = new DownloadCheckInfo();
                    boolean autoInstall = gamePkg.isAutoInstall;

                    // With data packages and at least two entries, entries are matched by pkgId:
                    // the game entry gives the main URL and allowed flag, the data entry gives the
                    // data URL. The close-dialog fields always come from entry 0, even when the
                    // game entry sits elsewhere. If no entry matches the game id, downloadUrl and
                    // allowed keep their initial values.
                    if (gamePkg.hasDataPkgs() && list.size() > 1) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).pkgId == gamePkg.getGameId()) {
                                downPatchInfo.downloadUrl = list.get(i).downloadUrl;
                                // Auto-install packages are allowed only when isUpdateAllowed
                                // equals 1; the rest use isDownloadAllowed as is.
                                downPatchInfo.allowed = autoInstall ? list.get(i).isUpdateAllowed == 1 : list.get(i).isDownloadAllowed;
                                downPatchInfo.closeDialogTitle = list.get(0).jumpAppName;
                                downPatchInfo.closeDialogPkgName = list.get(0).jumpDeeplink;
                                downPatchInfo.closeDialogButtonText = list.get(0).rightButtonText;
                                downPatchInfo.closeDialogUrl = list.get(0).rightButtonUrl;
                                downPatchInfo.closeDialogMessage = list.get(0).tip;
                                downPatchInfo.closeDialogType = downPatchResponse.data.isNeedTransfer;
                            } else if (list.get(i).pkgId == gamePkg.getDataId()) {
                                downPatchInfo.dataDownloadUrl = list.get(i).downloadUrl;
                            }
                        }
                    } else {
                        // With a single entry or no data packages, entry 0 is taken as the game
                        // entry whatever its pkgId, and no data URL is set.
                        downPatchInfo.downloadUrl = list.get(0).downloadUrl;
                        downPatchInfo.allowed = autoInstall ? list.get(0).isUpdateAllowed == 1 : list.get(0).isDownloadAllowed;
                        downPatchInfo.closeDialogTitle = list.get(0).jumpAppName;
                        downPatchInfo.closeDialogPkgName = list.get(0).jumpDeeplink;
                        downPatchInfo.closeDialogButtonText = list.get(0).rightButtonText;
                        downPatchInfo.closeDialogUrl = list.get(0).rightButtonUrl;
                        downPatchInfo.closeDialogMessage = list.get(0).tip;
                        downPatchInfo.closeDialogType = downPatchResponse.data.isNeedTransfer;
                    }

                    // downControl is copied on both list paths and the transfer path, so every
                    // server answer carries it.
                    downPatchInfo.downControl = downPatchResponse.data.downControl;
                    return new Pair<>(downPatchInfo, gamePkg);
                }
            }
        }).subscribeOn(SchedulerProvider.getInstance().io());
    }

    /**
     * 下载单个安装包（包含数据包）
     */
    public static void checkAndDownload(@NonNull GamePkg gamePkg, boolean playNotesShow) {
        // Single-package variant that asks the server first: the answer goes to
        // DownloadCheckObserver, which runs DownloadCheckHelper.startCheck and hands the outcome
        // to DownloadCheckCallback. checkAndStartDownloads does the reverse, checking locally
        // before requesting down-patch data.
        DownloadHelper.sendStaticNotification(gamePkg.gameId, gamePkg.getPkgName(), "notification_download_check", gamePkg.lastError);
        List<Integer> ids = new ArrayList<>();
        ids.add(gamePkg.getGameId());
        if (gamePkg.hasDataPkgs()) {
            ids.add(gamePkg.getDataId());
        }

        requestDownPatchObservable(gamePkg, ids)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .subscribe(new DownloadCheckObserver(gamePkg, playNotesShow));
    }

    /**
     * 校验下载状态列表中的游戏，校验通过后恢复下载。
     */
    public static void checkDownloadUIData(List<GamePkg> pkgs, @NonNull List<DownloadGameUIData> uiDataList) {
        // A passed check resumes every listed game with vmType 0, whatever each package's
        // lastError is.
        DownloadCheckStarter.startUiDataCheck(pkgs, uiDataList, false, new DownloadCheckHelper.DownloadCallback() {
            @Override
            public void onCheckPassed(String localFilePath) {
                for (DownloadGameUIData uiData : uiDataList) {
                    sendResumeDownload(uiData.gameId, uiData.title, 0);
                }
            }

            @Override
            public void onCheckFailed(int errorStatus) {
                // Both lists must be non-empty, because failures use only their first elements.
                // -17 and -1001 end silently.
                DownloadGameUIData uiData = uiDataList.get(0);
                if (-17 == errorStatus || -1001 == errorStatus) {
                    return;
                }

                // -9 queues deletion of the first game's records on TaskExecutor and restarts the
                // full flow for every package, with the play-note flag off.
                if (-9 == errorStatus) {
                    deleteDownloadRecord(uiData.gameId, uiData.title, false, 0);
                    checkAndStartDownloads(pkgs, false);
                    return;
                }

                if (errorStatus == -10) {
                    showStoragePermissionTips();
                }

                // Passing true selects the notification_resume_check_fail name in
                // sendCheckFailNotification.
                GamePkg pkg = pkgs.get(0);
                sendDownloadCheckError(uiData.gameId, uiData.title, pkg.isForceUpdate,
                        DownloadCheckHelper.getErrorMessage(getAppContext(), errorStatus),
                        true, 0);
            }
        });
    }

    /**
     * 校验单个游戏的下载状态，校验通过后恢复下载。
     */
    public static void checkSingleDownloadUIData(GamePkg gamePkg, @NonNull DownloadGameUIData uiData) {
        // Single-game version: unlike checkDownloadUIData it passes the package's lastError where
        // vmType is expected, and on -17 it marks the stored records instead of returning.
        DownloadCheckStarter.startUiDataCheck(java.util.Collections.singletonList(gamePkg), java.util.Collections.singletonList(uiData), false, new DownloadCheckHelper.DownloadCallback() {
            @Override
            public void onCheckPassed(String localFilePath) {
                sendResumeDownload(uiData.gameId, uiData.title, gamePkg.lastError);
            }

            @Override
            public void onCheckFailed(int errorStatus) {
                if (-17 == errorStatus) {
                    // Each record of the game is set to status 2 and error 204, the same pair
                    // addDownloadTask stores for -17, and saved back; a null list changes nothing.
                    DownloadDao dao = new DownloadDao();
                    List<DownloadRecord> records = dao.getRecordsByGame(gamePkg.gameId, gamePkg.getPkgName(), gamePkg.lastError);
                    if (records != null) {
                        for (DownloadRecord record : records) {
                            record.status = 2;
                            record.errorStatus = 204;
                            dao.saveRecord(record);
                        }
                    }
                } else if (-9 == errorStatus) {
                    // -9 clears the stored records and restarts through checkAndDownload, which
                    // asks the server again.
                    deleteDownloadRecord(uiData.gameId, uiData.title, false, gamePkg.lastError);
                    checkAndDownload(gamePkg, false);
                } else if (-1001 != errorStatus) {
                    if (errorStatus == -10) {
                        showStoragePermissionTips();
                    }
                    sendDownloadCheckError(uiData.gameId, uiData.title, gamePkg.isForceUpdate,
                            DownloadCheckHelper.getErrorMessage(getAppContext(), errorStatus),
                            true, gamePkg.lastError);
                }
            }
        });
    }

    public static void startDownloadTask(GamePkg pkg, String downloadUrl, String dataDownloadUrl, String localFilePath, int vmType, boolean playNotesShow) {
        ArrayList<DownloadRecord> records = new ArrayList<>();
        // For vmType 0, 1 and 5 the file path is derived from the directory plus package name,
        // getStatus, game id and level; any other vmType, such as 2, uses localFilePath unchanged.
        String filePath = vmType != 0 && vmType != 1 && vmType != 5 ? localFilePath
                : DownloadHelper.getDownloadLocalFilePath(localFilePath, pkg.getPkgName(), pkg.getStatus(), pkg.getGameId(), pkg.getPkgLevel());

        DownloadRecord record = new DownloadRecord(pkg, downloadUrl, filePath, vmType);

        DownloadDao dao = new DownloadDao();
        // The game's existing record state is updated before replaceRecord writes the new record.
        dao.updateRecordState(pkg.gameId, pkg.getPkgName(), pkg.lastError);
        dao.replaceRecord(record);
        records.add(record);

        // Each record gets its own DownloadService intent with action_start and the parcelled
        // record.
        Intent service = new Intent(getContext(), DownloadService.class);
        service.putExtra("key_bundle", new BundleBuilder2()
                .putString("action", "action_start")
                .putParcelable("key_download_record", record)
                .create());
        getContext().startService(service);

        // A data record is made only when a data URL came back and the package has data packages;
        // it always uses vmType 1 and a path from getDataPkgLocalFilePath.
        if (!TextUtils.isEmpty(dataDownloadUrl) && pkg.hasDataPkgs()) {
            String soPath = DownloadHelper.getDataPkgLocalFilePath(localFilePath, pkg.getPkgName(), pkg.getStatus(), pkg.getDataId());
            DownloadRecord dataRecord = new DownloadRecord(pkg, dataDownloadUrl, soPath, 1);
            dao.replaceRecord(dataRecord);
            records.add(dataRecord);

            service = new Intent(getContext(), DownloadService.class);
            service.putExtra("key_bundle", new BundleBuilder2()
                    .putString("action", "action_start")
                    .putParcelable("key_download_record", dataRecord)
                    .create());
            getContext().startService(service);
        }

        // vmType 1 or less sends the new-task notification built from all records plus the start
        // statistics; higher types start with no notification.
        if (vmType <= 1) {
            //发送新任务的通知
            DownloadGameData uiData = DownloadHelper.getDownloadVoFromBo(records);
            DownloadHelper.sendDynamicNotification(uiData, "notification_new_task", pkg.lastError);
            DownloadHelper.statStartDownloadSync(pkg, playNotesShow);
        }
        ensureServiceRunning();
    }

    /**
     * 确保 IPC 连接已建立。
     */
    public static void ensureServiceRunning() {
        // Connects only when no IPC connection exists, so the call that follows every service
        // intent here does not reconnect an open link.
        if (!IpcManager.getInstance().isIpcConnected()) {
            IpcManager.getInstance().connect();
        }
    }

    public static void addDownloadTask(GamePkg pkg, String downloadUrl, String dataDownloadUrl, String localFilePath, int vmType, boolean playNotesShow, final int errorStatus) {
        ArrayList<DownloadRecord> records = new ArrayList<>();
        String filePath = vmType != 0 && vmType != 1 && vmType != 5 ? localFilePath
                : DownloadHelper.getDownloadLocalFilePath(localFilePath, pkg.getPkgName(), pkg.getStatus(), pkg.getGameId(), pkg.getPkgLevel());

        DownloadRecord record = new DownloadRecord(pkg, downloadUrl, filePath, vmType);
        // The check code sets the stored state: -4 gives status 4 and error 202, -17 gives status
        // 2 and error 204, -1002 gives status 11 and error 205, and anything else, such as -18,
        // gives status 2 with the error left as constructed. No DownloadService intent is sent on
        // this path.
        if (errorStatus == -4) {
            record.status = 4;
            record.errorStatus = 202;
        } else if (errorStatus == -17) {
            record.status = 2;
            record.errorStatus = 204;
        } else if (errorStatus == -1002) {
            record.status = 11;
            record.errorStatus = 205;
        } else {
            record.status = 2;
        }

        DownloadDao dao = new DownloadDao();
        dao.replaceRecord(record);
        records.add(record);

        // The data record keeps the state DownloadRecord builds it with; only the main record
        // carries the mapped status.
        if (!TextUtils.isEmpty(dataDownloadUrl) && pkg.hasDataPkgs()) {
            String soPath = DownloadHelper.getDataPkgLocalFilePath(localFilePath, pkg.getPkgName(), pkg.getStatus(), pkg.getDataId());
            DownloadRecord dataRecord = new DownloadRecord(pkg, dataDownloadUrl, soPath, 1);

            dao.replaceRecord(dataRecord);
            records.add(dataRecord);
        }

        if (vmType <= 1) {
            //发送新添加下载任务的通知
            final DownloadGameData uiData = DownloadHelper.getDownloadVoFromBo(records);
            DownloadHelper.sendDynamicNotification(uiData, "notification_new_task", pkg.lastError);

            // The follow-up notification runs on TaskExecutor after the new-task one: -4 sends an
            // error notification with the text for error 202, -1002 a pending one with UI status
            // 32, and any other code a pause notification with the full record data.
            TaskExecutor.executeTask(new Runnable() {
                @Override
                public void run() {
                    if (errorStatus == -4) {
                        DownloadGameUIData uiData = new DownloadGameUIData();
                        uiData.gameId = pkg.gameId;
                        uiData.iconUrl = pkg.getPkgName();
                        uiData.speedText = DownloadRecord.getErrorText(202);
                        DownloadHelper.sendDynamicNotification(uiData, "notification_download_error", pkg.lastError);
                    } else if (errorStatus == -1002) {
                        DownloadGameUIData uiData = new DownloadGameUIData();
                        uiData.gameId = pkg.gameId;
                        uiData.iconUrl = pkg.getPkgName();
                        uiData.status = 32;
                        DownloadHelper.sendDynamicNotification(uiData, "notification_download_pending", pkg.lastError);
                    } else {
                        DownloadHelper.sendDynamicNotification(uiData, "notification_download_pause", pkg.lastError);
                    }
                }
            });

            DownloadHelper.statStartDownloadSync(pkg, playNotesShow);
        }
        ensureServiceRunning();
    }

    public static void queryGameUIDataSingle(GamePkg gamePkg, IResultListener iResultListener) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                // The listener always gets an answer from the background task: Bundle.EMPTY for a
                // null package, otherwise one DownloadGameUIData under key_download_ui_data.
                if (gamePkg == null) {
                    iResultListener.onResult(Bundle.EMPTY);
                    return;
                }
                
                ArrayList<GamePkg> gamePkgList = new ArrayList<>();
                gamePkgList.add(gamePkg);
                ArrayList<DownloadGameUIData> gameUIData = buildGameUIDataList(gamePkgList);
                // buildGameUIData adds one entry per package, so this placeholder only covers an
                // empty result.
                if (gameUIData.isEmpty()) {
                    gameUIData.add(new DownloadGameUIData());
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_download_ui_data", gameUIData.get(0));
                iResultListener.onResult(bundle);
            }
        });
    }

    public static void queryGameUIData(ArrayList<GamePkg> pkgs, IResultListener iResultListener) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                ArrayList<DownloadGameUIData> uiData = buildGameUIDataList(pkgs);
                ArrayList<DownloadGameData> gameDataList = new ArrayList<>();
                // buildGameUIData adds exactly one entry per package, so the sizes match and entry
                // i is paired with package i; if they ever differ the list is sent empty.
                if (pkgs.size() == uiData.size()) {
                    int index = 0;
                    for (DownloadGameUIData data : uiData) {
                        DownloadGameData gameData = new DownloadGameData();
                        gameData.uiData = data;
                        gameData.gamePkg = pkgs.get(index);
                        gameDataList.add(gameData);
                        index++;
                    }
                }
                Bundle result = new BundleBuilder2().putParcelableArrayList("keyDownloadGameList", gameDataList).create();
                iResultListener.onResult(result);
            }
        });
    }

    /**
     * 批量创建 DownloadGameUIData 对象。
     */
    public static ArrayList<DownloadGameUIData> buildGameUIDataList(ArrayList<GamePkg> pkgs) {
        return buildGameUIData(pkgs);
    }


    /**
     * 批量创建 DownloadGameUIData 对象，每个游戏包对应一个。
     *
     * @param gamePkgs 参与查询的游戏包。
     * @return 一组 DownloadGameUIData 对象实例。
     */
    public static ArrayList<DownloadGameUIData> buildGameUIData(ArrayList<GamePkg> gamePkgs) {
        // Builds one entry per package in input order, with no package skipped. The status field
        // is decided in stages, and each later stage can override the earlier ones.
        DownloadRecordDao dao = new DownloadDao();
        ArrayList<DownloadGameUIData> gameUIDataList = new ArrayList<>();
        for (GamePkg pkg : gamePkgs) {
            DownloadGameUIData uiData = new DownloadGameUIData();
            uiData.gameId = pkg.gameId;
            uiData.iconUrl = pkg.gameName;
            uiData.title = pkg.getPkgName();
            uiData.statusText = pkg.iconUrl;
            uiData.errorMessage = pkg.getSavePath();
            // showProgress is true when the package has at least one data package.
            uiData.showProgress = pkg.dataPkgList != null && pkg.dataPkgList.size() > 0;

            // A cached package's isForceUpdate takes precedence; the records' implicit flag can
            // still replace it further down.
            if (DownloadAssistant.gamePkgs.get(pkg.gameId) != null) {
                uiData.showUpgrade = DownloadAssistant.gamePkgs.get(pkg.gameId).isForceUpdate;
            } else {
                uiData.showUpgrade = pkg.isForceUpdate;
            }

            // Status starts at 1 for a ready package, else 0, and is then overridden in turn by
            // the installed check, the active records, and the installing checks; the last stage
            // that applies wins.
            int status = pkg.isReady() ? 1 : 0;
            String pkgName = pkg.getPkgName();

            PackageManager pm = getContext().getPackageManager();
            PackageInfo info = null;
            // Installed info comes from SpaceApi when lastError is 2 (game -101 gets none), is a
            // blank PackageInfo when retryTimes is 7, and otherwise comes from PackageManager,
            // where a missing package leaves it null.
            if (pkg.lastError == 2) {
                if (pkg.gameId != -101) {
                    info = ServiceLocator.get(SpaceApi.class).getVMAppInfo(pkgName);
                }
            } else if (pkg.retryTimes == 7) {
                info = new PackageInfo();
            } else {
                try {
                    info = pm.getPackageInfo(pkgName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    if (LogUtil.debugEnabled) {
                        e.toString();
                    }
                }
            }

            // Any installed info turns on showSpeedUp and compares versions: installed versionCode
            // 100 against getStatus 120 gives 31, while 120 or more updates the record state and
            // gives 30. A blank PackageInfo has versionCode 0, so it gives 31 whenever getStatus
            // is positive.
            if (info != null) {
                uiData.showSpeedUp = true;
                if (info.versionCode < pkg.getStatus()) {
                    status = 31;
                } else {
                    dao.updateRecordState(pkg.gameId, pkg.getPkgName(), pkg.lastError);
                    status = 30;
                }
            }

            List<DownloadRecord> records = dao.getRecordsByGame(pkg.gameId, pkg.getPkgName(), pkg.lastError);
            // Records count as active unless the first one has status 12. Active records supply
            // progress, size, time, error text and implicit flag, and their status replaces the
            // installed result; without them downloadedSize is the package's total size.
            boolean downloading = records != null && !records.isEmpty() && records.get(0).status != 12;
            if (downloading) {
                uiData.progressRate = DownloadHelper.getPercent(DownloadHelper.getDownloadBytes(records), DownloadHelper.getDownloadFileLength(records));
                uiData.downloadedSize = DownloadHelper.getDownloadFileLength(records);
                uiData.updateTime = DownloadHelper.getDownloadTimeStamp(records);
                uiData.speedText = DownloadRecord.getErrorText(DownloadHelper.getDownloadErrorCode(records));
                uiData.showUpgrade = DownloadHelper.getDownloadImplicit(records);
                status = DownloadRecord.toStatusCode(DownloadHelper.getDownloadStatus(records));
            } else {
                uiData.downloadedSize = pkg.getTotalSize();
            }

            // Game -101 shows status 18 while SpaceApi reports the VM installing, or in a debug
            // build whenever the rootfs archive exists under /sdcard/roms.
            if (uiData.gameId == -101) {
                if ((PingCore.getInstance().isDebug() && FileUtils.exists("/sdcard/roms/rootfs.7z"))
                        || ServiceLocator.get(SpaceApi.class).isVMInstalling()) {
                    status = 18;
                }
            }

            // Packages with lastError 2 also show 18 while installing or extracting, overriding
            // any record status.
            if (pkg.lastError == 2
                    && (ServiceLocator.get(SpaceApi.class).isInstalling(pkg.getPkgName())
                    || ServiceLocator.get(GameDownloadApi.class).isVMExtracting(pkg.getPkgName()))) {
                status = 18;
            }
            uiData.status = status;
            gameUIDataList.add(uiData);
        }

        return gameUIDataList;
    }

    // =========== step 01：下载流程 end ===================


    /**
     * 第二步，下载结束，检查安装和存储权限后进行解压安装流程。
     *
     * @param gameId            游戏 id。
     * @param pkgName           游戏包名。
     * @param isInstallPlayNote 是否有游戏剧情，点击进入安装时是否播放动画。
     */
    public static void checkInstallAndUnzip(int gameId, String pkgName, boolean isInstallPlayNote, int vmType) {
        // Storage permission is requested only when the install check returns true. On false,
        // either a dialog was already open and this call is dropped, or the new dialog's buttons
        // take over: cancel sends an unzip error, and open goes to settings and continues through
        // retryStoragePermission.
        if (checkInstallPermission(gameId, pkgName, isInstallPlayNote, vmType)) {
            requestStoragePermission(gameId, pkgName, isInstallPlayNote, vmType);
        }
    }

    //检查安装未知应用的权限
    public static boolean checkInstallPermission(int gameId, String pkgName, boolean isInstallPlayNote, int vmType) {
        // A non-null dialog reference means one is still showing, so this call returns false and
        // does nothing else; both button handlers clear the reference.
        if (installPermissionDialog != null) {
            return false;
        }

        // Android 11及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 检查是否在需要权限检查的ROM列表中
            if (!isCurrentRomInUnzipList()) {
                // 如果当前ROM不在列表中，跳过权限检查
                return true;
            }

            // 检查是否有安装权限
            boolean canInstall = getContext().getPackageManager().canRequestPackageInstalls();
            // Without the permission and with no current activity, the check returns true and the
            // flow continues with no dialog.
            if (!canInstall) {
                Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                if (activity == null) {
                    return true;
                }
                // The dialog cannot be cancelled, so only its two buttons close it, and each
                // clears installPermissionDialog before acting.
                installPermissionDialog = new RTDialog.DialogBuilder(activity)
                        .setTitleRes(R.string.tips)
                        .setMessageRes(R.string.need_install_permission_tips)
                        .setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                setInstallPermissionDialog(null);
                                //用户没开权限，发送解压失败的通知
                                notifyUnzipError(gameId, pkgName, getAppContext().getString(R.string.unzip_error_no_install_permission_text), vmType);
                                EventTracker.track("game_install_cancel_authorization").setAcType("gameid").setAcItem(String.valueOf(gameId)).put("pkg_name", pkgName).commit();
                            }
                        })
                        .setPositiveButtonRes(R.string.install_permission_open_btn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                setInstallPermissionDialog(null);

                                Uri packageUri = Uri.parse("package:" + getAppContext().getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // When the settings screen returns, the permission is read again:
                                // granted continues to the storage step, otherwise an unzip error
                                // and a failure event are sent.
                                ServiceLocator.get(StartActivityApi.class).startActivity(intent, new IResultListener() {
                                    @Override
                                    public void onResult(Bundle args) {
                                        boolean canInstall = getAppContext().getPackageManager().canRequestPackageInstalls();
                                        if (canInstall) {
                                            retryStoragePermission(gameId, pkgName, isInstallPlayNote, vmType);
                                        } else {
                                            notifyUnzipError(gameId, pkgName, getAppContext().getString(R.string.unzip_error_no_install_permission_text), vmType);
                                            EventTracker.track("game_install_authorization_fail").setAcType("gameid").setAcItem(String.valueOf(gameId)).put("pkg_name", pkgName).commit();
                                        }

                                    }
                                });

                                EventTracker.track("game_install_go_authorization").setAcType("gameid").setAcItem(String.valueOf(gameId)).put("pkg_name", pkgName).commit();
                            }
                        })
                        .setCancelable(false)
                        .buildCustomDialog();
                installPermissionDialog.showCentered();
                EventTracker.track("game_install_authorization_dialog_show").setAcType("gameid").setAcItem(String.valueOf(gameId)).put("pkg_name", pkgName).commit();
                return false;
            } else {
                // An existing permission only logs an event and falls through to return true.
                EventTracker.track("game_install_have_permission").setAcType("gameid").setAcItem(String.valueOf(gameId)).put("pkg_name", pkgName).commit();
            }
        }
        return true;
    }

    public static void requestStoragePermission(int gameId, String pkgName, boolean isInstallPlayNote, int vmType) {
        // A missing WRITE_EXTERNAL_STORAGE grant first shows a reminder whose answer goes to
        // onPermissionResult; a present grant goes straight to startUnzipService, which still asks
        // for the permission through StartActivityApi.
        int checkResult = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkResult != PackageManager.PERMISSION_GRANTED) {
            CharSequence message = Html.fromHtml(getContext().getString(com.zalbemex.boom.R.string.permission_storage_dialog));
            DialogHelper.showPermissionReminderIfActive(message, confirmed -> onPermissionResult(gameId, pkgName, isInstallPlayNote, vmType, confirmed));
        } else {
            startUnzipService(gameId, pkgName, isInstallPlayNote, vmType);
        }
    }

    public static void onPermissionResult(int gameId, String pkgName, boolean isInstallPlayNote, int vmType, Boolean confirmed) {
        // confirmed is unboxed here, so a null answer throws instead of taking either branch.
        if (confirmed) {
            startUnzipService(gameId, pkgName, isInstallPlayNote, vmType);
        } else {
            //用户没开权限，发送解压失败的通知
            sendUnzipError(gameId, pkgName, getContext().getString(R.string.unzip_error_no_permission_text), vmType);
        }
    }

    public static void retryStoragePermission(int gameId, String pkgName, boolean isInstallPlayNote, int vmType) {
        // Entered after the install-permission settings screen; it repeats the whole storage step.
        requestStoragePermission(gameId, pkgName, isInstallPlayNote, vmType);
    }


    public static void startUnzipService(int gameId, String pkgName, boolean isInstallPlayNote, int vmType) {
        StartActivityApi startActivityApi = ServiceLocator.get(StartActivityApi.class);
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // The grant results come back under key_grant_results. A missing or empty array ends with
        // one unzip error text, and any single denial among the results ends with another.
        startActivityApi.requestPermission(permissions, new IResultListener() {
            @Override
            public void onResult(Bundle result) {
                int[] results = result.getIntArray("key_grant_results");
                if (results == null || results.length == 0) {
                    //权限检测结果为空  发送解压失败的通知
                    notifyUnzipError(gameId, pkgName, getAppContext().getString(R.string.unzip_request_permission_text), vmType);
                } else {
                    boolean isAllowed = true;
                    for (int i : results) {
                        if (i != PackageManager.PERMISSION_GRANTED) {
                            isAllowed = false;
                        }
                    }
                    if (isAllowed) {
                        // ZipService receives the game id, package name, play-note flag and vmType
                        // in key_bundle, and the IPC link is ensured before the start.
                        Intent intent = new Intent(getAppContext(), ZipService.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_game_id", gameId);
                        bundle.putString("key_game_pkg", pkgName);
                        bundle.putBoolean("game_instructions_whether_to_show", isInstallPlayNote);
                        bundle.putInt("key_vm_type", vmType);
                        intent.putExtra("key_bundle", bundle);
                        ensureServiceRunning();
                        // If startService throws, an unzip error is sent instead of the start
                        // notification.
                        try {
                            getAppContext().startService(intent);
                            notifyStartService(gameId, pkgName, vmType);
                        } catch (Exception e) {
                            LogUtil.logThrowable(e);
                            notifyUnzipError(gameId, pkgName, getAppContext().getString(R.string.download_start_fail), vmType);
                        }
                    } else {
                        //权限检测没有完全通过  发送解压失败的通知
                        notifyUnzipError(gameId, pkgName, getAppContext().getString(R.string.unzip_error_no_permission_text), vmType);
                    }
                }
            }
        });
    }

    /**
     * 停止全部下载
     */
    public static void stopAllDownloads(int errorStatus) {
        // Sent as action_stop_all with the error status; like pause, resume and delete below, it
        // only hands an action to DownloadService and then ensures the IPC link.
        Intent service = new Intent(getContext(), DownloadService.class);
        service.putExtra("key_bundle", new BundleBuilder2()
                .putString("action", "action_stop_all")
                .putInt("key_error_status", errorStatus)
                .create());
        getContext().startService(service);
        ensureServiceRunning();
    }


    /**
     * Pause, resume and delete all address a task by game id, package name and vmType under the
     * same keys.
     */
    public static void pauseDownload(int gameId, String pkgName, int vmType) {
        Intent service = new Intent(getContext(), DownloadService.class);
        service.putExtra("key_bundle", new BundleBuilder2()
                .putString("action", "action_pause")
                .putInt("key_game_id", gameId)
                .putString("key_game_pkg", pkgName)
                .putInt("key_vm_type", vmType)
                .create());
        getContext().startService(service);
        ensureServiceRunning();
    }

    /*
     * 通过下载服务恢复下载
     */
    public static void resumeDownload(int gameId, String pkgName, int vmType) {
        Intent service = new Intent(getContext(), DownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putString("action", "action_resume");
        bundle.putInt("key_game_id", gameId);
        bundle.putString("key_game_pkg", pkgName);
        bundle.putInt("key_vm_type", vmType);
        service.putExtra("key_bundle", bundle);
        getContext().startService(service);
        ensureServiceRunning();
    }

    public static void deleteDownload(int gameId, String pkgName, boolean deleteDb, int vmType) {
        // Delete adds key_delete_db from deleteDb to that same layout.
        Intent service = new Intent(getContext(), DownloadService.class);
        service.putExtra("key_bundle", new BundleBuilder2()
                .putString("action", "action_delete")
                .putInt("key_game_id", gameId)
                .putString("key_game_pkg", pkgName)
                .putBoolean("key_delete_db", deleteDb)
                .putInt("key_vm_type", vmType)
                .create());
        getContext().startService(service);
        ensureServiceRunning();
    }

    public static void deleteDownloadRecord(int gameId, String pkgName, final boolean forDeleteFile, final int vmType) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                // Runs on TaskExecutor, so the method returns before anything is deleted. The
                // record files go first, then the record state is updated, and the delete
                // notification follows only when forDeleteFile is true.
                DownloadRecordDao dao = new DownloadDao();
                final List<DownloadRecord> records = dao.getRecordsByGame(gameId, pkgName, vmType);
                if (records != null) {
                    deleteRecords(records);
                }
                dao.updateRecordState(gameId, pkgName, vmType);
                if (forDeleteFile) {
                    DownloadHelper.sendStaticNotification(gameId, pkgName, "notification_download_delete", vmType);
                }
            }
        });
    }

    public static void deleteRecords(List<DownloadRecord> records) {
        // The apk record also drops its stored transfer entry by package name; the package record
        // only loses its files.
        DownloadRecord rec = DownloadHelper.getApkRecord(records);
        if (rec != null) {
            deleteRecordFiles(rec);
            removeTransferRecord(rec.pkgName);
        }

        rec = DownloadHelper.getPackageRecord(records);
        if (rec != null) {
            deleteRecordFiles(rec);
        }
    }

    public static void deleteRecordFiles(DownloadRecord rec) {
        if (rec != null) {
            // The file and its companion with ".dat" appended are both deleted, e.g. /x/game.apk
            // and /x/game.apk.dat; a null record is ignored.
            String filePath = rec.localFilePath;
            String cacheFilePath = filePath + ".dat";
            File fileToDelete = new File(filePath);
            IoUtils.delete(fileToDelete);
            fileToDelete = new File(cacheFilePath);
            IoUtils.delete(fileToDelete);
        }
    }

    public static void removeTransferRecord(String rec) {
        if (TextUtils.isEmpty(rec)) {
            return;
        }

        // The stored value is one JSON object keyed by host package, each value holding a pkgName,
        // as saveTransferRecord writes it. The first entry whose pkgName equals rec is removed and
        // the rest saved; an empty object deletes the key; no match writes nothing.
        KeyValueDao dao = new KeyValueDao();
        KeyValueDao.KeyValueInfo info = dao.getByKey("transfer_download");
        if (info == null) {
            return;
        }

        String value = info.value;
        try {
            if (!TextUtils.isEmpty(value)) {
                JSONObject json = new JSONObject(value);
                if (json.length() == 0) {
                    dao.remove("transfer_download");
                    return;
                }

                Iterator<String> iterator = json.keys();
                String key;
                JSONObject jsonObject;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    jsonObject = json.optJSONObject(key);
                    if (jsonObject != null && rec.equals(jsonObject.optString("pkgName"))) {
                        json.remove(key);
                        info.value = json.toString();
                        dao.insert(info);
                        return;
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 查询所有游戏下载记录，按游戏分组后通过监听器返回。
     */
    public static void queryAllGameRecords(IResultListener listener) {
        // Runs on the caller's thread; queryAllGameRecordsAsync wraps it in TaskExecutor. Groups
        // whose first record has status 12 are skipped, so stored groups that are all skipped give
        // an empty list, while no groups at all give Bundle.EMPTY.
        DownloadDao dao = new DownloadDao();
        final ArrayList<ArrayList<DownloadRecord>> records = dao.getAllGameRecord();
        if (records != null && !records.isEmpty()) {
            ArrayList<DownloadGameData> uiDataList = new ArrayList<>();
            for (ArrayList<DownloadRecord> recordList : records) {
                if (recordList.size() > 0 && recordList.get(0).status != 12) {
                    DownloadGameData uiData = DownloadHelper.getDownloadVoFromBo(recordList);
                    uiDataList.add(uiData);
                }
            }

            Bundle result = new BundleBuilder2().putParcelableArrayList("keyDownloadGameList", uiDataList).create();
            listener.onResult(result);
        } else {
            listener.onResult(Bundle.EMPTY);
        }
    }

    public static ArrayList<DownloadGameData> getPendingDownloadGames() {
        DownloadDao dao = new DownloadDao();
        // Each pending group becomes one DownloadGameData; unlike the listener queries, no
        // status-12 group is filtered out here.
        ArrayList<ArrayList<DownloadRecord>> recordList = dao.getPendingDownloadGameRecord();
        ArrayList<DownloadGameData> gameDataList = new ArrayList<>();
        if (recordList != null && !recordList.isEmpty()) {
            for (ArrayList<DownloadRecord> records : recordList) {
                gameDataList.add(DownloadHelper.getDownloadVoFromBo(records));
            }
        }

        return gameDataList;
    }

    public static ArrayList<DownloadGameData> getGameDataList(int vmType, int status) {
        DownloadDao dao = new DownloadDao();
        // Takes vmType then status, while queryGameDataListObservable takes status then vmType;
        // both pass them to the DAO as vmType, status.
        ArrayList<ArrayList<DownloadRecord>> recordList = dao.getGameRecordsByStates(vmType, status);
        ArrayList<DownloadGameData> gameDataList = new ArrayList<>();
        if (recordList != null && !recordList.isEmpty()) {
            for (ArrayList<DownloadRecord> records : recordList) {
                gameDataList.add(DownloadHelper.getDownloadVoFromBo(records));
            }
        }

        return gameDataList;
    }

    public static int getDownloadingCount() {
        // The same count queryDownloadCount sends, read here on the caller's thread.
        return new DownloadDao().getRecordState(0);
    }

    public static Observable<ArrayList<DownloadGameData>> queryGameDataListObservable(int status, int vmType) {
        return Observable.create(new Observable.OnSubscribe<ArrayList<DownloadGameData>>() {
            @Override
            public void call(Subscriber<? super ArrayList<DownloadGameData>> emitter) {
                // Nothing is read until subscription; then the DAO read runs on Schedulers.io, one
                // list is emitted with status-12 groups skipped, and the stream completes.
                ArrayList<ArrayList<DownloadRecord>> recordList = new DownloadDao().getGameRecordsByStates(vmType, status);
                ArrayList<DownloadGameData> gameDataList = new ArrayList<>();
                if (recordList != null && !recordList.isEmpty()) {
                    for (ArrayList<DownloadRecord> records : recordList) {
                        if (records.size() > 0 && records.get(0).status != 12) {
                            gameDataList.add(DownloadHelper.getDownloadVoFromBo(records));
                        }
                    }
                }
                ((Subscriber) emitter).onNext(gameDataList);
                emitter.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Emits one list, built on Schedulers.io, then completes.
     */
    public static Observable<ArrayList<DownloadGameUIData>> buildGameUIDataObservable(ArrayList<GamePkg> pkgs) {
        return Observable.create(new Observable.OnSubscribe<ArrayList<DownloadGameUIData>>() {
            @Override
            public void call(Subscriber<? super ArrayList<DownloadGameUIData>> emitter) {
                ((Subscriber) emitter).onNext(DownloadAssistant.buildGameUIDataList(pkgs));
                // Each subscription rebuilds the list, so two subscribers cause two separate
                // database reads.
                emitter.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    public static void queryAllGameRecordsAsync(IResultListener listener) {
        TaskExecutor.executeTask(() -> queryAllGameRecords(listener));
    }

    public static void queryGameRecords(IResultListener listener, int vmType) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                // Groups come from getGameRecordsByState(vmType); filtering and the empty-result
                // rule match queryAllGameRecords.
                ArrayList<ArrayList<DownloadRecord>> records = new DownloadDao().getGameRecordsByState(vmType);
                if (records != null && !records.isEmpty()) {
                    ArrayList<DownloadGameData> uiDataList = new ArrayList<>();
                    for (ArrayList<DownloadRecord> recordList : records) {
                        if (recordList.size() > 0 && recordList.get(0).status != 12) {
                            uiDataList.add(DownloadHelper.getDownloadVoFromBo(recordList));
                        }
                    }
                    Bundle result = new BundleBuilder2().putParcelableArrayList("keyDownloadGameList", uiDataList).create();
                    listener.onResult(result);
                    return;
                }
                listener.onResult(Bundle.EMPTY);
            }
        });
    }

    /**
     * 查询下载状态，返回下载进度和下载状态的组合对象。结果在子线程中返回。
     *
     * @param gameInfo 一组游戏信息，各个游戏信息包含游戏 id 和对应包名。
     * @param listener 下载状态查询结果监听器实例。
     */
    public static void queryDownloadStatus(ArrayList<GamePkgKey> gameInfo, final IResultListener listener) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                DownloadRecordDao dao = new DownloadDao();
                // One DownloadStatusData per key in input order; a game with no records, or whose
                // first record has status 12, gets status -1 and percent 0.
                ArrayList<DownloadStatusData> statuses = new ArrayList<>(gameInfo.size());
                for (GamePkgKey pkg : gameInfo) {
                    DownloadStatusData status;
                    List<DownloadRecord> records = dao.getRecordsByGame(pkg.gameId, pkg.pkgName, pkg.vmType);
                    boolean donwloading = records != null && !records.isEmpty() && records.get(0).status != 12;

                    if (donwloading) {
                        float percent = DownloadHelper.getPercent(DownloadHelper.getDownloadBytes(records), DownloadHelper.getDownloadFileLength(records));
                        int statusCode = DownloadRecord.toStatusCode(DownloadHelper.getDownloadStatus(records));
                        status = new DownloadStatusData(pkg.gameId, statusCode, percent);
                    } else {
                        status = new DownloadStatusData(pkg.gameId, -1, 0);
                    }
                    statuses.add(status);
                }
                Bundle result = new BundleBuilder2().putParcelableArrayList("keyDownloadGameList", statuses).create();
                listener.onResult(result);
            }
        });
    }

    public static void queryDownloadCount(final IResultListener listener) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                int count = new DownloadDao().getRecordState(0);
                Bundle result = new BundleBuilder2()
                        .putInt("keyDownloadGameCount", count)
                        .create();
                listener.onResult(result);
            }
        });
    }

    /**
     * 获取下载中、可更新和已下载游戏的数量。
     *
     * @param listener 查询结果监听器。
     */
    public static void queryDownloadStats(final IResultListener listener) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                DownloadRecordDao dao = new DownloadDao();
                // Key sets for arguments 0 and 2, in-progress and finished. The fixed -101 key is
                // removed from both state-2 sets, and cached force-update keys only from the two
                // sets for 0.
                Set<String> downloadingGames = dao.getPkgNamesByState(0);
                Set<String> vm1DownloadingGames = dao.getPkgNamesByState(2);
                vm1DownloadingGames.remove("-101com.njh.vmos.rom");
                removeCompletedGames(downloadingGames);
                Set<String> downloadedGames = dao.getPkgNames(0);
                Set<String> vm1DownloadedGames = dao.getPkgNames(2);
                vm1DownloadedGames.remove("-101com.njh.vmos.rom");
                removeCompletedGames(downloadedGames);

                // An entry counts as upgradable when its UI status is STATUS_UPGRADE, it has a
                // package, it is marked isFromSpace, and its key from getPkgKey is in neither
                // matching set; the first list is checked against the 0 sets, the space list
                // against the 2 sets.
                int count = 0;
                List<InstallGameData> installGameDataList = InstallGameManager.getInstance().getCachedInstallGameData();
                if (installGameDataList != null) {
                    for (InstallGameData installGameData : installGameDataList) {
                        if (installGameData.uiData.gameStatus == DownloadDef.STATUS_UPGRADE) {
                            if (installGameData.gamePkg != null) {
                                String pkgKey = getPkgKey(installGameData.gamePkg.gameId, installGameData.gamePkg.getPkgName());
                                if (!downloadingGames.contains(pkgKey) && !downloadedGames.contains(pkgKey)
                                        && installGameData.isFromSpace) {
                                    count++;
                                }
                            }
                        }
                    }
                }

                //虚拟空间中可更新的游戏
                List<InstallGameData> installGameDataList2 = InstallGameManager.getInstance().getCachedSpaceInstallGameData();
                if (installGameDataList2 != null) {
                    for (InstallGameData installGameData : installGameDataList2) {
                        if (installGameData.uiData.gameStatus == DownloadDef.STATUS_UPGRADE) {
                            if (installGameData.gamePkg != null) {
                                String pkgKey = getPkgKey(installGameData.gamePkg.gameId, installGameData.gamePkg.getPkgName());
                                if (!vm1DownloadingGames.contains(pkgKey) && !vm1DownloadedGames.contains(pkgKey)
                                        && installGameData.isFromSpace) {
                                    count++;
                                }
                            }
                        }
                    }
                }
                // The download and complete counts add both sets, e.g. 3 keys for 0 plus 1 for 2
                // give keyDownloadGameCount 4.
                Bundle result = new BundleBuilder2()
                        .putInt("keyDownloadGameCount", downloadingGames.size() + vm1DownloadingGames.size())
                        .putInt("keyUpgradeGameCount", count)
                        .putInt("keyCompleteGameCount", downloadedGames.size() + vm1DownloadedGames.size())
                        .create();
                listener.onResult(result);
            }
        });
    }

    public static void removeCompletedGames(Set<String> gamePkgNames) {
        removeCompletedKeys(gamePkgNames);
    }

    /**
     * 从集合中移除缓存的强制更新游戏对应的键。
     *
     * @param gamePkgNames 游戏键集合。
     */
    public static void removeCompletedKeys(@NonNull Set<String> gamePkgNames) {
        // Each name is compared with buildPkgKey of every cached package whose isForceUpdate is
        // true, and a matching name is removed from the given set in place.
        Iterator<String> iterator = gamePkgNames.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            String pkgKey;
            for (int i = 0; i < gamePkgs.size(); i++) {
                GamePkg pkg = gamePkgs.valueAt(i);
                if (pkg != null && pkg.isForceUpdate) {
                    pkgKey = buildPkgKey(pkg.gameId, pkg.getPkgName());
                    if (name.equals(pkgKey)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public static void cacheGamePkg(GamePkg gamePkg) {
        if (gamePkg != null) {
            gamePkgs.put(gamePkg.gameId, gamePkg);
        }
    }

    /**
     * Only the cached package is consulted, so an uncached gameId gives false.
     */
    public static boolean isForceUpdate(int gameId) {
        if (gamePkgs.get(gameId) != null) {
            return gamePkgs.get(gameId).isForceUpdate;
        }
        return false;
    }

    /**
     * 查询游戏安装包信息。
     *
     * @param ids 游戏 id 列表
     * @return 安装包信息列表
     */
    public static ArrayList<GamePkg> queryGamePkgs(ArrayList<Integer> ids) {
        // A null or empty id list returns a new empty list without creating the database helper;
        // otherwise the helper's list is cast to ArrayList, with 0 as the second argument.
        if (ids != null && !ids.isEmpty()) {
            InstallRecordDbHelper dbHelper = new InstallRecordDbHelper();
            return (ArrayList<GamePkg>) dbHelper.getGamePkgs(ids, 0);
        }
        return new ArrayList<>();
    }

    public static void saveGamePkgs(ArrayList<GamePkg> pkgs) {
        if (pkgs != null && !pkgs.isEmpty()) {
            InstallRecordDbHelper dbHelper = new InstallRecordDbHelper();
            dbHelper.saveGamePkgs(pkgs);
        }
    }

    /**
     * 发送下载检查失败通知
     */
    public static void sendDownloadCheckFail(int gameId, String pkgName, boolean isBbd, String errorMessage, int vmType) {
        sendCheckFailNotification(gameId, pkgName, isBbd, errorMessage, false, vmType);
    }

    /**
     * 恢复下载
     */
    public static void sendResumeDownload(int gameId, String pkgName, int vmType) {
        resumeDownload(gameId, pkgName, vmType);
    }

    public static void sendCheckFailNotification(int gameId, String pkgName, boolean isBbd, String errorMessage, boolean isInstall, int vmType) {
        // A true flag returns before anything is sent; callers pass isForceUpdate in this
        // position. Otherwise a non-empty message is toasted on the UI thread, and a notification
        // always follows: notification_resume_check_fail when isInstall is true
        // (sendDownloadCheckError passes keepRecord here), else notification_download_check_fail.
        if (isBbd) {
            return;
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            TaskExecutor.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NGToast.showToast(errorMessage);
                }
            });
        }

        Bundle bundle = new BundleBuilder2().putInt("key_game_id", gameId).putString("key_game_pkg", pkgName).putInt("key_vm_type", vmType).create();
        String notificationName = isInstall ? "notification_resume_check_fail" : "notification_download_check_fail";
        FrameworkFacade.getInstance().getEnvironment().sendNotification(notificationName, bundle);
    }

    public static boolean launchGame(String pkgName, DownloadStatData statData) {
        // FLAG_ACTIVITY_NEW_TASK is required because the start uses the cached context, which need
        // not be an activity. Success and every failure are logged through statGameOpen, and
        // failures also toast.
        Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(pkgName);
        if (launchIntent != null) {
            try {
                launchIntent.setPackage(null);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(launchIntent);
                statGameOpen(true, pkgName, statData, null);
                return true;
            } catch (Exception e) {
                statGameOpen(false, pkgName, statData, e.getMessage());
                NGToast.showText(R.string.open_game_fail_tips);
                return false;
            }
        }
        // A package with no launchable activity is logged with the fixed message "launchIntent is
        // null".
        statGameOpen(false, pkgName, statData, "launchIntent is null");
        NGToast.showText(R.string.open_game_fail_tips);
        return false;
    }

    public static void statGameOpen(boolean success, String pkgName, DownloadStatData statData, String message) {
        // Without statData nothing is logged; otherwise it is filled first, and the same outcome
        // goes to both EventTracker and a StatEventBuilder 7003 event.
        if (statData != null) {
            DownloadUtils.fillStatData(statData);
            EventTracker.track(success ? "game_open_suc" : "game_open_fail")
                    .setCategory(statData.getStatCategory())
                    .setAcType(statData.getStatType())
                    .setAcItem(statData.getStatItem())
                    .put("message", message)
                    .put("from", AcLogBuilder.generateFrom(statData.getStatFrom(), statData.getStatFromColumn()))
                    .put("ac_type2", "pkg_name")
                    .put("ac_item2", pkgName)
                    .commit();
            StatEventBuilder.newEvent("7003")
                    .setModule("download")
                    .setAction(!success ? "game_open_fail" : "game_open_suc")
                    .put("gameid", statData.getStatItem())
                    .setGameId(statData.getStatItem())
                    .put("from", statData.getStatFrom())
                    .setFrom(statData.getStatFrom())
                    .put("pkg_name", pkgName)
                    .setPkgName(pkgName)
                    .put("message", message)
                    .setMessage(message)
                    .commit();
        }
    }

    public static boolean saveTransferRecord(GamePkg pkg, String hostPackage, String pullUpSchema) {
        // Returns false and writes nothing when hostPackage already has an entry; otherwise adds
        // gameId, pkgName, versionCode from getStatus and pullUpSchema under hostPackage, saves,
        // and returns true.
        KeyValueDao dao = new KeyValueDao();
        KeyValueDao.KeyValueInfo info = dao.getByKey("transfer_download");
        if (info == null) {
            info = new KeyValueDao.KeyValueInfo();
            info.key = "transfer_download";
        }

        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(info.value)) {
                json = new JSONObject(info.value);
                if (json.has(hostPackage)) {
                    return false;
                }
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("gameId", pkg.gameId);
            jsonObject.put("pkgName", pkg.getPkgName());
            jsonObject.put("versionCode", pkg.getStatus());
            jsonObject.put("pullUpSchema", pullUpSchema);
            json.put(hostPackage, jsonObject);
        } catch (JSONException e) {

        }
        info.value = json.toString();
        dao.insert(info);
        return true;
    }

    /**
     * 卸载指定包名的应用
     */
    public static void uninstallPackage(String pkg) {
        // Opens the system uninstall screen for the package; a failed start only shows a toast.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", pkg, null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            NGToast.showText(R.string.uninstall_fail_tips);
        }
    }

    public static void setInstallPermissionDialog(RTDialog ksDialog) {
        // Both install-dialog buttons set this back to null, so the next checkInstallPermission
        // can open a fresh dialog.
        installPermissionDialog = ksDialog;
    }

    // ========================================================================
    //
    // 将 Downloads 业务相关信息，发送给其它模块
    //
    // ========================================================================

    /**
     * 发送下载检查错误信息。
     *
     * @param pkgName 游戏包名。
     */
    public static void sendDownloadError(int gameId, String pkgName, boolean isBbdGame, String errorMessage, int vmType) {
        // isBbdGame fills the flag that makes sendCheckFailNotification send nothing, with
        // isInstall false.
        sendDownloadCheckFail(gameId, pkgName, isBbdGame, errorMessage, vmType);
    }

    /**
     * 发送下载检查错误信息。
     *
     * @param gameId   游戏 id。
     * @param pkgName  游戏包名。
     * @param isForced 是否强制下载。
     * @param errorMsg 错误信息。
     */
    public static void sendDownloadCheckError(int gameId, String pkgName, boolean isForced, String errorMsg, boolean keepRecord, int vmType) {
        sendCheckFailNotification(gameId, pkgName, isForced, errorMsg, keepRecord, vmType);
    }

    public static boolean tryTransferDownload(GamePkg pkg, String hostPackage, String pullUpSchema) {
        // False means a transfer for this host is already stored, and DownloadCheckCallback then
        // sends error -19 instead of starting.
        return saveTransferRecord(pkg, hostPackage, pullUpSchema);
    }

    /**
     * 发送解压失败通知
     *
     * @param gameId         游戏 id。
     * @param pkgName        游戏包名。
     * @param unzipErrorText 解压失败文本信息。
     */
    public static void notifyUnzipError(int gameId, String pkgName, String unzipErrorText, int vmType) {
        sendUnzipError(gameId, pkgName, unzipErrorText, vmType);
    }

    /**
     * 发送解压失败通知
     *
     * @param gameId         游戏 id。
     * @param pkgName        游戏包名。
     * @param unzipErrorText 解压失败文本信息。
     */
    public static void sendUnzipError(int gameId, String pkgName, String unzipErrorText, int vmType) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_game_id", gameId);
        bundle.putString("key_game_pkg", pkgName);
        bundle.putString("key_error_message", unzipErrorText);
        bundle.putInt("key_vm_type", vmType);
        // Listeners read the game id, package name, message and vmType under the same keys the
        // service intents use.
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_unzip_error", bundle);
    }

    /**
     * 发送解压服务启动通知
     */
    public static void notifyStartService(int gameId, String pkgName, int vmType) {
        sendStartService(gameId, pkgName, vmType);
    }

    public static void sendStartService(int gameId, String pkgName, int vmType) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_game_id", gameId);
        bundle.putString("key_game_pkg", pkgName);
        bundle.putInt("key_vm_type", vmType);
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_start_service", bundle);
    }

    /**
     * 基于游戏包快速创建 DownloadGameData。
     *
     * @param pkg 游戏包实例。
     * @return DownloadGameData 对象。
     */
    public static DownloadGameData buildDownloadGameData(GamePkg pkg) {
        // Builds the UI data for one package through buildGameUIData; null gives null, and a
        // placeholder fills an empty result.
        if (pkg == null) {
            return null;
        }

        ArrayList<GamePkg> gamePkgList = new ArrayList<>();
        gamePkgList.add(pkg);
        ArrayList<DownloadGameUIData> uiDataList = buildGameUIData(gamePkgList);
        if (uiDataList.isEmpty()) {
            uiDataList.add(new DownloadGameUIData());
        }

        DownloadGameData uiData = new DownloadGameData();
        uiData.gamePkg = pkg;
        uiData.uiData = uiDataList.get(0);
        return uiData;
    }


    /**
     * 显示存储权限提示
     */
    public static void showStoragePermissionTips() {
        showPermissionDialog();
    }

    public static void showPermissionDialog() {
        // With no current activity the dialog is skipped; confirming opens this app's details
        // settings in a new task.
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null) {
            return;
        }
        new RTDialog.DialogBuilder(activity)
                .setTitleRes(R.string.tips)
                .setMessageRes(R.string.need_permission_tips)
                .setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButtonRes(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                final Uri uri = Uri.parse("package:" + getAppContext().getPackageName());
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getAppContext().startActivity(intent);
            }
        }).createAndShow();
    }

    /**
     * 上报 Maga 请求异常信息。
     */
    public static void reportDownloadError(int gameId, String msg) {
        // checkAndStartDownloads passes gameId 0 because its stream error has no package attached;
        // DownloadCheckObserver passes the real id.
        reportMagaError(gameId, msg);
    }

    public static void reportMagaError(int gameId, String msg) {
        EventTracker.track("download_maga_error")
                .setCategory("tech_android")
                .setAcType("gameid")
                .setAcItem(String.valueOf(gameId))
                .put("message", msg)
                .commit();
        StatEventBuilder.newEvent("7003")
                .setModule("download")
                .setAction("maga_error")
                .put("gameid", String.valueOf(gameId))
                .setGameId(gameId)
                .put("errorMsg", msg)
                .setMessage(msg)
                .commit();
    }

    public static Context getAppContext() {
        return getContext();
    }

    /**
     * Raw-typed pass-through to requestDownPatchObservable, which the concatMap callers above
     * receive unchecked.
     */
    public static Observable requestDownPatch(GamePkg pkg, List ids) {
        return requestDownPatchObservable(pkg, ids);
    }

    public static String getPkgKey(int gameId, String pkgName) {
        // queryDownloadStats builds keys here and compares them with the DAO key sets.
        return buildPkgKey(gameId, pkgName);
    }

    // =========== step 02：安装流程 start ===================

    public static RTDialog installPermissionDialog;

    public static void queryInstallGameData(final IResultListener l) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                // The manager's list is cast to ArrayList and sent with its identify-success flag;
                // a null listener still does the work but drops the result.
                ArrayList<InstallGameData> result = (ArrayList<InstallGameData>) InstallGameManager.getInstance().getInstallGameData();
                Bundle data = new BundleBuilder2().putParcelableArrayList("keyInstallGameList", result).putBoolean("result", InstallGameManager.getInstance().isIdentifyPkgSuccess()).create();
                if (l != null) {
                    l.onResult(data);
                }
            }
        });
    }

    public static ArrayList<InstallGameData> getInstallGameDataOuter() {
        return (ArrayList<InstallGameData>) InstallGameManager.getInstance().getInstallGameDataOuter();
    }

    public static ArrayList<InstallGameData> getCachedInstallGameData() {
        return (ArrayList<InstallGameData>) InstallGameManager.getInstance().getCachedInstallGameData();
    }

    public static ArrayList<InstallGameData> getCachedSpaceInstallGameData() {
        return (ArrayList<InstallGameData>) InstallGameManager.getInstance().getCachedSpaceInstallGameData();
    }

    public static void uploadInstallGameData() {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                // The upload runs on TaskExecutor, so this method returns at once.
                InstallGameManager.getInstance().uploadInstallGameDataOuter();
            }
        });
    }
}
