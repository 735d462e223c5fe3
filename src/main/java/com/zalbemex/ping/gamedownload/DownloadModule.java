/*
 * Static facade over the download, install and space services obtained from ServiceLocator. Many
 * methods pack their arguments into a Bundle under fixed string keys and forward it, and query
 * methods wrap caller listeners in IResultListener adapters that unpack the reply Bundle. The only
 * shared state is pendingPackages, a synchronized set that installVmGame fills on the calling
 * thread and empties on a TaskExecutor thread after the extracted files are copied, so isPending
 * can report an install in progress. installAutoDownloadedGames chains a download query into unzip
 * or install calls chosen by status, and installVmGame may first need the unknown-sources
 * permission on Android 11 and later.
 */
package com.zalbemex.ping.gamedownload;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.FileUtils;
import app.util.SharedPrefsHelper;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.activity.api.StartActivityApi;
import com.zalbemex.ping.download.api.DownloadApi;
import com.zalbemex.ping.download.api.InstallApi;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatusData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkgKey;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.space.api.SpaceApi;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import core.PingCore;
import download.callback.DownloadListListener;
import download.callback.DownloadProgressListener;
import download.callback.InstallListListener;
import callback.ResultCallback;
import app.executor.TaskExecutor;
import logging.LogUtil;
import rx.Observable;
import service.ServiceLocator;
import ui.dialog.RTDialog;
import app.ui.util.BundleBuilder2;
import subscriber.Subscriber2;
import stat.EventTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.zalbemex.boom.R;

public class DownloadModule {

    /**
     * Package names whose VM install is waiting for its file copy. installVmGame adds a name
     * before the background task starts, and that task removes it before it calls installApp or
     * reports failure, so membership covers only the copy. The set is synchronized because the add
     * and the remove run on different threads.
     */
    public static final Set<String> pendingPackages = Collections.synchronizedSet(new HashSet<String>());

    /**
     * 下载接口--pauseDownload
     */
    public static void pauseDownload(int gameId,String pkg,int vmEnv) {
        Bundle inputArgs = new BundleBuilder2()
                .putInt("key_game_id", gameId)
                .putString("key_game_pkg", pkg)
                .putInt("key_vm_type",vmEnv)
                .build();
        ServiceLocator.get(DownloadApi.class).pauseDownload(inputArgs);
    }

    /**
     * 下载接口--deleteDownload
     */
    public static void deleteDownload(int gameId,String pkg,boolean deleteHistory,int vmEnv) {
        // deleteHistory travels as key_delete_db; removeDownload and removeDownloadWithDbFlag
        // reach here with the environment fixed at 0.
        Bundle inputBundle = new BundleBuilder2()
                .putInt("key_game_id", gameId)
                .putString("key_game_pkg", pkg)
                .putBoolean("key_delete_db", deleteHistory)
                .putInt("key_vm_type", vmEnv)
                .build();
        ServiceLocator.get(DownloadApi.class).deleteDownload(inputBundle);
    }

    /**
     * 下载接口--zipServiceOnCreate
     */
    public static void zipServiceCreate() {
        // The create and destroy forwarders for both services take no arguments, while the
        // start-command forwarders further down wrap their Intent in a Bundle.
        ServiceLocator.get(DownloadApi.class).zipServiceOnCreate();
    }

    /**
     * 下载接口--zipServiceOnDestroy
     */
    public static void zipServiceDestroy() {
        ServiceLocator.get(DownloadApi.class).zipServiceOnDestroy();
    }

    /**
     * 下载接口--downloadServiceOnCreate
     */
    public static void downloadServiceCreate() {
        ServiceLocator.get(DownloadApi.class).downloadServiceOnCreate();
    }

    /**
     * 下载接口--downloadServiceOnDestroy
     */
    public static void downloadServiceDestroy() {
        ServiceLocator.get(DownloadApi.class).downloadServiceOnDestroy();
    }

    /**
     * 下载接口--queryDownloadGames
     */
    public static void queryDownloadGames(final DownloadListListener listener) {
        // Game type 0 is the default; callers that need another type call queryDownloadGamesOfType
        // directly.
        queryDownloadGamesOfType(listener, 0);
    }

    /**
     * 下载接口--queryDownloadGames
     */
    public static void queryDownloadGamesOfType(final DownloadListListener listener, int gameType) {
        // The reply comes back through IResultListener. A null listener drops it, and the list
        // passed on is null when the reply lacks keyDownloadGameList, because this path has no
        // empty-list fallback.
        ServiceLocator.get(DownloadApi.class).queryDownloadGameInfoList(new IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                if (listener != null) {
                    ArrayList<DownloadGameData> downloadList = resultData.getParcelableArrayList("keyDownloadGameList");
                    listener.onDownloadList(downloadList);
                }
            }
        }, gameType);
    }


    /**
     * 下载接口--queryInstallGames
     */
    public static void queryInstallGames(final InstallListListener listener) {
        ServiceLocator.get(DownloadApi.class).queryInstallGameInfoList(new IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                if (listener != null) {
                    ArrayList<InstallGameData> installList = resultData.getParcelableArrayList("keyInstallGameList");
                    // A reply without the result flag gives false, because Bundle.getBoolean
                    // defaults to false.
                    boolean arg = resultData.getBoolean("result");
                    listener.onInstallList(installList,arg);
                }
            }
        });
    }

    /**
     * 下载接口--queryAllDownloadGames
     */
    public static void queryAllDownloadGames(final DownloadListListener listener) {
        ServiceLocator.get(DownloadApi.class).queryAllDownloadGameInfoList(new IResultListener() {  //查询全部
            @Override
            public void onResult(Bundle resultData) {
                if (listener != null) {
                    // Uses the same keyDownloadGameList key as the other download queries, so one
                    // DownloadListListener implementation can serve both.
                    ArrayList<DownloadGameData> downloadList = resultData.getParcelableArrayList("keyDownloadGameList");
                    listener.onDownloadList(downloadList);
                }
            }
        });
    }



    /**
     * Returns a cold Observable: nothing is queried until a subscriber arrives, and each
     * subscription sends its own queryDownloadInfoListByPkgList request for the same gameList.
     * Each reply emits exactly one list and then completes, and no path here calls onError.
     */
    public static Observable<ArrayList<DownloadGameUIData>> queryDownloadInfoObservable(final ArrayList<GamePkg> gameList) {
        return Observable.create(new Observable.OnSubscribe<ArrayList<DownloadGameUIData>>() {
            @Override
            public void call(final rx.Subscriber<? super ArrayList<DownloadGameUIData>> subscriber) {
                Bundle bundle = new BundleBuilder2()
                        .putParcelableArrayList("key_game_list", gameList)
                        .build();
                ServiceLocator.get(DownloadApi.class).queryDownloadInfoListByPkgList(bundle, new IResultListener() {
                    @Override
                    public void onResult(Bundle resultData) {
                        ArrayList<DownloadGameUIData> uiDataList = resultData.getParcelableArrayList("key_download_ui_data_list");
                        if (uiDataList == null) {
                            uiDataList = new ArrayList<>();
                        }
                        subscriber.onNext(uiDataList);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * The caller's callback is handed through unchanged, so it gets DownloadApi's raw reply Bundle
     * and must unpack it itself.
     */
    public static void queryGameInfo(final GamePkg pkg, final IResultListener callback) {
        Bundle bundle = new BundleBuilder2()
                .putParcelable("key_game",pkg)
                .build();

        ServiceLocator.get(DownloadApi.class).queryGameInfo(bundle, callback);
    }


    public static void queryGameInfos(final ArrayList<GamePkg> gameList, final DownloadListListener callback) {
        Bundle bundle = new BundleBuilder2()
                .putParcelableArrayList("key_game_list",gameList)
                .build();

        // A null callback drops the reply. A reply without keyDownloadGameList gives the callback
        // a null list.
        IResultListener result = new IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                if (callback != null) {
                    ArrayList<DownloadGameData> downloadList = resultData.getParcelableArrayList("keyDownloadGameList");
                    callback.onDownloadList(downloadList);
                }
            }
        };

        ServiceLocator.get(DownloadApi.class).queryGameInfoList(bundle, result);
    }



    /**
     * 下载接口--uninstallApp
     */
    public static void uninstallApp(final String pkgName) {
        ServiceLocator.get(DownloadApi.class).uninstallApp(pkgName);
    }


    /**
     * 下载接口--zipServiceOnStartCommand
     */
    public static void zipServiceStartCommand(Intent intent, int flags, int startId) {
        // Repacks the service's onStartCommand arguments under keyIntent, keyFlag and keyStartId;
        // downloadServiceStartCommand uses the same three keys for the download service.
        Bundle inputArgs = new BundleBuilder2()
                .putParcelable("keyIntent", intent)
                .putInt("keyFlag",flags)
                .putInt("keyStartId",startId)
                .build();
        ServiceLocator.get(DownloadApi.class).zipServiceOnStartCommand(inputArgs);
    }

    /**
     * 下载接口--downloadServiceOnStartCommand
     */
    public static void downloadServiceStartCommand(Intent intent, int flags, int startId) {
        Bundle inputArgs = new BundleBuilder2()
                .putParcelable("keyIntent", intent)
                .putInt("keyFlag",flags)
                .putInt("keyStartId",startId)
                .build();
        ServiceLocator.get(DownloadApi.class).downloadServiceOnStartCommand(inputArgs);
    }

    /**
     * 下载接口--unZipPkg
     */
    public static void unzipPackage(int gameId, String pkgName, int pkgLevel) {
        // The third argument is always the constant false; callers set only the game id, package
        // name and level.
        ServiceLocator.get(DownloadApi.class).unZipPkg(gameId,pkgName, false, pkgLevel);
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("DownloadController### unZipPackage ").append(pkgName);
        }
    }

    /**
     * 下载接口--deleteDownload
     */
    public static void removeDownload(int gameId,String pkg) {
        // Always deletes the history record as well, then goes through deleteDownload with
        // environment 0.
        removeDownloadWithDbFlag(gameId, pkg, true);
    }

    /**
     * 下载接口--deleteDownload
     */
    public static void removeDownloadWithDbFlag(int gameId,String pkg,boolean deleteHistory) {
        deleteDownload(gameId,pkg,deleteHistory,0);
    }

    /**
     * 下载接口--updateDownloadImplicit
     */
    public static void updateImplicitDownload(GamePkg pkg) {
        // The package goes under key_game_pkg_parcel, not key_game as in startDownload and
        // resumeDownload.
        Bundle bundle = new BundleBuilder2()
                .putParcelable("key_game_pkg_parcel", pkg)
                .build();
        ServiceLocator.get(DownloadApi.class).updateDownloadImplicit(bundle);
    }


    /**
     * 下载接口--startDownload
     */
    public static void startDownload(GamePkg pkg, boolean uploadBg, @Nullable DownloadStatData downloadStatData) {
        Bundle inputBundle = new BundleBuilder2()
                .putParcelable("key_game", pkg)
                .putBoolean("keyBool",uploadBg)
                .build();
        // keyDownloadStat is added only when stats are given, so without stats the service sees no
        // such key at all rather than a null value.
        if (downloadStatData != null) {
            inputBundle.putParcelable("keyDownloadStat", downloadStatData);
        }
        ServiceLocator.get(DownloadApi.class).startDownload(inputBundle);
    }

    /**
     * 下载接口--queryGameStatus
     */
    public static void queryGameStatus(ArrayList<GamePkgKey> pkgKey, final ResultCallback<List<DownloadStatusData>> listCallback) {
        Bundle bundle = new BundleBuilder2()
                .putParcelableArrayList("key_game_list", pkgKey)
                .build();

        // listCallback is called without a null check, so callers must pass one. The list it
        // receives is null when the reply lacks keyDownloadGameList.
        ServiceLocator.get(DownloadApi.class).queryGameStatusList(bundle, new IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                ArrayList<DownloadStatusData> extra = resultData.getParcelableArrayList("keyDownloadGameList");
                listCallback.onResult(extra);
            }
        });
    }

    /**
     * 下载接口--startBatchDownload
     */
    public static void startBatchDownload(ArrayList<GamePkg> gamePkgList, boolean uploadBg, @Nullable DownloadStatData downloadStatData) {
        Bundle inputBundle = new BundleBuilder2()
                .putParcelableArrayList("key_game_list", gamePkgList)
                .putBoolean("keyBool",uploadBg)
                .build();
        // Same optional-stats rule as startDownload, applied to a whole batch sent under
        // key_game_list.
        if (downloadStatData != null) {
            inputBundle.putParcelable("keyDownloadStat", downloadStatData);
        }
        ServiceLocator.get(DownloadApi.class).startBatchDownload(inputBundle);
    }

    /**
     * 下载接口--deleteDownloadFile
     */
    public static void deleteDownloadFile(int gameId, String pkgName, int level) {
        ServiceLocator.get(DownloadApi.class).deleteDownloadFile(gameId, pkgName, level);
    }

    /**
     * 下载接口--resumeDownload
     */
    public static void resumeDownload(GamePkg pkg, DownloadGameUIData uiData) {
        Bundle inputBundle = new BundleBuilder2()
                .putParcelable("key_game", pkg)
                .putParcelable("key_download_ui_data", uiData)
                .build();
        ServiceLocator.get(DownloadApi.class).resumeDownload(inputBundle);
    }

    /**
     * 下载接口--resumeBatchDownload
     */
    public static void resumeBatchDownload(ArrayList<GamePkg> gamePkgList, ArrayList<DownloadGameUIData> uiDataList) {
        // The two lists travel as separate entries; nothing here checks that they match in length
        // or order.
        Bundle inputBundle = new BundleBuilder2()
                .putParcelableArrayList("key_game_list", gamePkgList)
                .putParcelableArrayList("key_download_ui_data_list", uiDataList)
                .build();
        ServiceLocator.get(DownloadApi.class).resumeBatchDownload(inputBundle);
    }

    /**
     * 下载接口--upgradeApp
     */
    public static void upgradeApp(GamePkg pkg, String url, String pkgName, int pkgLevel) {
        // The pkgName argument is sent as keyDownloadPath, and pkgLevel is sent as keyPkgType.
        Bundle inputBundle = new BundleBuilder2()
                .putParcelable("key_game", pkg)
                .putString("keyApkUrl", url)
                .putString("keyDownloadPath", pkgName)
                .putInt("keyPkgType", pkgLevel)
                .build();
        ServiceLocator.get(DownloadApi.class).upgradeApp(inputBundle);
    }

    /**
     * 下载接口--openGame
     * @param pkg 包名
     * @param gameId 游戏id
     */
    public static void openGame(String pkg, int gameId, @Nullable DownloadStatData stat) {
        Bundle bundle = new BundleBuilder2()
                .putString("key_game_pkg", pkg)
                .putInt("key_game_id", gameId)
                .build();
        // The stats entry is optional here too; without it the Bundle holds only the package name
        // and game id.
        if (stat != null) {
            bundle.putParcelable("keyDownloadStat", stat);
        }
        ServiceLocator.get(DownloadApi.class).openGame(bundle);
    }

    /**
     * 下载接口--openGameOrStartApp
     * @param pkg 包名
     * @param appId 应用id
     * @param gameId 游戏id
     */
    public static void openGameOrStartApp(String pkg, String appId, String title, int gameId, int openType, @Nullable DownloadStatData stat) {
        // openType 2 launches through SpaceApi with pkg, appId and title and ignores gameId and
        // stat. Any other value builds the same Bundle as openGame.
        if (openType == 2) {
            ServiceLocator.get(SpaceApi.class).startApp(pkg,appId, title);
        } else {
            Bundle bundle = new BundleBuilder2()
                    .putString("key_game_pkg", pkg)
                    .putInt("key_game_id", gameId)
                    .build();
            if (stat != null) {
                bundle.putParcelable("keyDownloadStat", stat);
            }
            ServiceLocator.get(DownloadApi.class).openGame(bundle);
        }
    }

    /**
     * 下载接口--getPingGameListSync
     */
    public static ArrayList<InstallGameData> getPingGameList() {
        // A null reply becomes an empty list, but a reply that lacks keyInstallGameList still
        // returns null.
        Bundle resultData = ServiceLocator.get(DownloadApi.class).gGetPingGameListSync();
        if (resultData != null) {
            return resultData.getParcelableArrayList("keyInstallGameList");
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 下载接口--getSpaceGameListSync
     */
    public static ArrayList<InstallGameData> getSpaceGameList() {
        // Same rules as getPingGameList: a null reply gives an empty list, and a missing key gives
        // null.
        Bundle resultData = ServiceLocator.get(DownloadApi.class).getSpaceGameListSync();
        if (resultData != null) {
            return resultData.getParcelableArrayList("keyInstallGameList");
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Reads the default-type download list and, for each entry that is not implicit, acts on its
     * status. Status 13 with showProgress set resumes unpacking; status 13 without progress, or
     * status 20, goes to installGame. Entries with null data or null uiData are skipped, and a
     * null list ends the call at once.
     */
    public static void installAutoDownloadedGames() {
        DownloadModule.queryDownloadGames(new DownloadListListener() {
            @Override
            public void onDownloadList(List<DownloadGameData> downloadList) {
                if (downloadList == null) {
                    return;
                }

                ArrayList<GamePkg> batchDownloadList = new ArrayList<>();
                for (int i = 0; i < downloadList.size(); i++) {
                    DownloadGameData gameData = downloadList.get(i);
                    if (gameData != null && gameData.uiData != null) {
                        if (!ServiceLocator.get(GameDownloadApi.class).isImplicit(gameData.uiData.gameId)) { //排除隐藏的任务
                            DownloadGameUIData uiData = gameData.uiData;
                            if (uiData.showProgress && uiData.status == 13) {
                                DownloadModule.unzipPackage(uiData.gameId, gameData.gamePkg.getPkgName(), gameData.gamePkg.lastError);
                            } else if (!uiData.showProgress && uiData.status == 13 || uiData.status == 20) {
                                DownloadModule.installGame(gameData.gamePkg.gameId, gameData.gamePkg.getPkgName(), gameData.gamePkg.getStatus(), gameData.gamePkg.getGameId(), gameData.gamePkg.getPkgLevel(), gameData.gamePkg.lastError);
                            }
                        }
                    }
                }
                if (!batchDownloadList.isEmpty()) {
                    DownloadModule.startBatchDownload(batchDownloadList, true, null);
                }
            }
        });
    }

    /**
     * Returns the live set as a raw Set, not a copy, so changes made through it change
     * pendingPackages itself.
     */
    public static Set getPendingPackages() {
        return pendingPackages;
    }

    public static boolean isAutoDeleteApkEnabled() {
        // Returns true when the preference has never been written.
        return SharedPrefsHelper.getPrefs(PingCore.getInstance().getApplication()).getBoolean("sp_autp_delete_apk", true);
    }

    public static void installGame(int gameId,String pkg,int ver,int pkgId,int pkgLevel,int env) {
        // The install type is fixed at 1 and keyPkgType at 0. A null result listener means nothing
        // reports back to the caller.
        Bundle input = new BundleBuilder2()
                .putInt("keyInstallType", 1)
                .putInt("key_game_id", gameId)
                .putString("key_game_pkg", pkg)
                .putInt("key_game_version_code", ver)
                .putInt("key_game_apk_pkg_id", pkgId)
                .putInt("keyFileType", pkgLevel)
                .putInt("keyPkgType",0 )
                .putInt("key_vm_type", env)
                .build();
        ServiceLocator.get(InstallApi.class).installApk(input, null);
    }



    public static void installGameIfNeeded(@NonNull final GameInfo gameInfo, @NonNull final Context context) {
        final String packageName = gameInfo.gamePkg.getPkgName();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // Stops early if the app already exists in the VM or is being installed there, so repeated
        // calls do not start a second install.
        if (ServiceLocator.get(SpaceApi.class).getVMAppInfo(packageName) != null || ServiceLocator.get(SpaceApi.class).isInstalling(packageName)) {
            return;
        }

        // Games that have data packages go through installVmGame, which first copies the extracted
        // files; others install directly.
        if (gameInfo.gamePkg.hasDataPkgs()) {
            installVmGame(packageName,context);
        } else {
            ServiceLocator.get(SpaceApi.class).installApp(packageName, null, context);
        }
    }

    public static void installVmGame(final String packageName,final @NonNull  Context context) {
        // The permission check runs only on Android 11 and later, and only when obbFilterRom is
        // true. Returning after the dialog leaves nothing pending and starts no install, so the
        // install has to be requested again once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ServiceLocator.get(InstallApi.class).obbFilterRom()) {
            if (!PingCore.getInstance().getApplication().getPackageManager().canRequestPackageInstalls()) {
                showInstallPermissionDialog();
                return;
            }
            EventTracker.event("game_down_have_permission").track();
        }
        // With an empty package name nothing further happens, although the permission check above
        // has already run.
        if (!TextUtils.isEmpty(packageName)) {
            // 将此包名加入到pending列表
            pendingPackages.add(packageName);
            final Bundle closeAnimOption = new Bundle();
            closeAnimOption.putString("package_name", packageName);
            // The same closeAnimOption Bundle, carrying package_name, is reused for the failure
            // notice below.
            FrameworkFacade.getInstance().getEnvironment().sendNotification("vmos_install_pending", closeAnimOption);
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Starts as true, so when nothing has been extracted under path 0 the install
                    // still goes ahead; only a failed copy stops it.
                    boolean copyResult = true;
                    String apkObbPath = ServiceLocator.get(DownloadApi.class).getExtractPath(0) + File.separator + packageName;
                    if (FileUtils.exists(apkObbPath)) {
                        // Elapsed realtime does not change with the wall clock. For example, 1000
                        // ms at start and 3500 ms after the copy report a duration of "2500".
                        long beginTime = SystemClock.elapsedRealtime();
                        String realPath = ServiceLocator.get(DownloadApi.class).getExtractPath(2) + File.separator + packageName;
                        copyResult = FileUtils.copy(apkObbPath,realPath);
                        if (copyResult) {
                            EventTracker.event("vm_game_obb_copy_success").key("pkgName").value(packageName).param("duration",String.valueOf(SystemClock.elapsedRealtime()-beginTime)).track();
                        }
                    }
                    // The name is removed before either outcome, so a package never stays pending
                    // once this task has finished its copy step.
                    getPendingPackages().remove(packageName);
                    if (copyResult) {
                        ServiceLocator.get(SpaceApi.class).installApp(packageName, null, context);
                    } else {
                        FrameworkFacade.getInstance().getEnvironment().sendNotification("vmos_install_fail", closeAnimOption);
                        NGToast.showText(com.zalbemex.boom.R.string.vm_game_install_fail);
                        EventTracker.event("vm_game_obb_copy_fail").key("pkgName").value(packageName).track();
                    }
                }
            });
        }
    }

    public static boolean isPending(String pkg) {
        return pendingPackages.contains(pkg);
    }

    public static List<String> getPendingPackageList() {
        return new ArrayList<String>(pendingPackages);
    }

    /**
     * Posts to the main thread so callers on any thread can use it; the dialog attaches to
     * whatever activity the environment reports as current.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showInstallPermissionDialog() {
        TaskExecutor.postToMain(new Runnable() {
            @Override
            public void run() {
                new RTDialog.DialogBuilder(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity())
                        .setTitleRes(com.zalbemex.boom.R.string.tips)
                        .setMessageRes(com.zalbemex.boom.R.string.need_install_permission_tips)
                        .setNegativeButtonRes(com.zalbemex.boom.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                EventTracker.event("game_down_cancel_authorization").track();
                            }
                        })
                        .setPositiveButtonRes(com.zalbemex.boom.R.string.install_permission_open_btn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The package: URI opens the unknown-sources settings for this app
                                // only.
                                Uri packageURI = Uri.parse("package:" + PingCore.getInstance().getApplication().getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                // NEW_TASK is set because the Intent may be started from outside
                                // an activity task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ServiceLocator.get(StartActivityApi.class).startActivity(intent, new IResultListener() {
                                    @Override
                                    public void onResult(Bundle resultData) {
                                        // Re-checks the permission when the settings screen
                                        // returns, and only records a failure event; it does not
                                        // resume the pending install.
                                        if (!PingCore.getInstance().getApplication().getPackageManager().canRequestPackageInstalls()) {
                                            EventTracker.event("game_down_authorization_fail").track();
                                        }
                                    }
                                });
                                EventTracker.event("game_down_go_authorization").track();
                            }
                        })
                        .setCancelable(false)
                        .buildCustomDialog()
                        .showCentered();
                // Recorded after the dialog has been shown, once per call.
                EventTracker.event("game_down_authorization_dialog_show").track();
            }
        });
    }

    public static void onDownloadReceive(Intent intent) {
        ServiceLocator.get(DownloadApi.class).downloadReceiverOnReceive(intent);
    }

    /**
     * 下载接口--queryDownloadAndUpgradeCountAsync
     */
    public static void queryDownloadAndUpgradeCount(final DownloadProgressListener listener) {
        // Missing keys read as 0 because Bundle.getInt defaults to 0. The value under
        // keyCompleteGameCount is passed as the third argument.
        ServiceLocator.get(DownloadApi.class).queryDownloadAndUpgradeCountAsync(new IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                if (listener != null) {
                    int downloadRunCount = resultData.getInt("keyDownloadGameCount");
                    int upgradeCount = resultData.getInt("keyUpgradeGameCount");
                    int unZipCount = resultData.getInt("keyCompleteGameCount");
                    listener.onProgress(downloadRunCount, upgradeCount,unZipCount);
                }
            }
        });
    }

}
