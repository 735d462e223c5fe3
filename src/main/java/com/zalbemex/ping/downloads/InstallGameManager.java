/*
 * Tracks which installed apps the server identifies as games, keeping them in an in-memory list
 * backed by a persistent install-record store, and reacts to app installs and uninstalls.
 * getInstallGameData scans installed packages, drops cached records whose package is gone, asks
 * the server to identify the rest through getGameInfoFromServer, then serves the cache as UI data.
 * handleAppInstall and handleVMAppInstall run on TaskExecutor: they match a new package to a
 * download record, write an install record, then send install-complete notifications and stat
 * events. A second cache holds games found inside the virtual space by getVMInstallInfoFromServer.
 * The single instance registers in its constructor for the VM install success and failure
 * notifications, which onNotify dispatches.
 */
package com.zalbemex.ping.downloads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.util.JsonUtils;
import app.util.TimeFormatter;

import app.downloads.db.DownloadDao;
import app.downloads.db.DownloadRecordDao;
import app.downloads.db.InstallGameDao;
import app.downloads.db.InstallRecordDbHelper;

import app.ipc.ProcessChecker;

import account.login.LoginHelper;

import core.PingCore;

import logging.LogUtil;

import app.executor.TaskExecutor;

import service.ServiceLocator;

import stat.EventTracker;
import stat.ReportEventBuilder;

import app.ui.util.BundleBuilder2;

import network.ResponseUtils;

import com.alibaba.fastjson.JSON;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO;
import com.zalbemex.ping.bonuspoints.api.BonusApi;
import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.biupackages.BaseServiceImpl;
import com.zalbemex.ping.crash.dao.KeyValueDao;
import com.zalbemex.ping.download.api.InstallApi;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.downloads.install.InstalledPackageCache;
import com.zalbemex.ping.downloads.install.InstallHijackTracker;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.reserve.api.ReserveApi;
import com.zalbemex.ping.space.api.SpaceApi;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.sdk.metalog.MetaLogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.zalbemex.boom.R;

/**
 * Implements INotify so that onNotify receives the two VM install notifications registered in the
 * constructor. Most methods that write mCachedInstallGame or mCachedSpaceInstallGame are
 * synchronized on this instance. The failure path of getGameInfoFromServer reads
 * mCachedInstallGame without the lock and returns that live list itself, so a caller holding the
 * result sees later cache changes.
 */
public class InstallGameManager implements INotify {
    /**
     * Preference keys. Several of these strings are also written out as literals in
     * statPackageList, getGameInfoFromServer and the two outer methods, so renaming a key means
     * changing both the constant and those literals.
     */
    public static final String SP_KEY_IS_GET_ALL_GAME_INFO_SUCCESS = "sp_key_is_get_all_game_info_success";
    public static final String SP_KEY_LAST_ALL_ASK_SERVER_TIME = "sp_key_last_all_ask_server_time";
    public static final String SP_KEY_LAST_ASK_SERVER_TIME = "sp_key_last_ask_server_time";
    public static final String SP_KEY_LAST_STAT_COLLECT_PKG_TIME = "sp_key_last_stat_collect_pkg_time";
    public static final String SP_KEY_LAST_STAT_LOCAL_PKG_TIME = "sp_key_last_stat_local_pkg_time";
    public static final String SP_KEY_LAST_UP_LOAD_GAME_ID_SUCCESS = "sp_key_last_up_load_game_id_success";
    /**
     * Intervals in milliseconds: 120000 is two minutes and 300000 is five. Neither constant is
     * read inside this class.
     */
    public static final long TIME_INTERVAL_1 = 120000;
    public static final long TIME_INTERVAL_2 = 300000;
    /**
     * The application context, taken once when the singleton is built. Its package manager serves
     * statPackageList, and it is passed to NotificationHelper when a download notification is
     * cancelled.
     */
    private Context mContext = PingCore.getInstance().getApplication();
    /**
     * Identified games on the host. It is replaced on a full identification, gets single records
     * added on install or partial identification, and loses records on uninstall or when a scan no
     * longer finds their package.
     */
    private List<InstallGameRecord> mCachedInstallGame = new ArrayList();
    /**
     * Games identified inside the virtual space. Only getVMInstallInfoFromServer fills it, through
     * saveSpaceInstallGameToCache, which replaces the whole list each time.
     */
    private List<InstallGameRecord> mCachedSpaceInstallGame = new ArrayList();
    /**
     * Result flag of the latest getGameInfoFromServer call. It is reset to true on entry and set
     * to false only when that call returns null after a failed request, so empty input and a cache
     * fallback both leave it true.
     */
    private boolean identifyPkgSuccess = true;
    /**
     * Persistent install-record store shared by the cache methods. clearRecords and
     * getInstallRecords are always called here with 0.
     */
    private InstallGameDao mInstallRecordDao = new InstallRecordDbHelper();

    /**
     * Private, and called only from InstanceHolder, so the two registrations happen once, when
     * getInstance first loads the holder class. After that, onNotify receives both events for the
     * life of the process.
     */
    private InstallGameManager() {
        FrameworkFacade.getInstance().getEnvironment().registerNotification("vmos_install_success", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("vmos_install_fail", this);
    }

    /**
     * Copies device-side data (version code and name, APK size and path, install and update times)
     * from the matching local PackageInfo into each server record. Records with no local match
     * keep their server values. Matching is a linear search per record, so for 200 local apps and
     * 10 records it does at most 2000 comparisons.
     */
    public static void addLocalAppInfo(List<PackageInfo> localList, List<InstallGameRecord> serverList) {
        for (InstallGameRecord bo2 : serverList) {
            PackageInfo pi = findPackageInfo(bo2.pkgName, localList);
            if (pi != null) {
                bo2.versionCode = DownloadHelper.getVersionCodeFromPkgInfo(pi);
                bo2.versionName = DownloadHelper.getVersionNameFromPkgInfo(pi);
                bo2.fileSize = DownloadHelper.getFileSizeFromPath(DownloadHelper.getAppApkPathFromPkgInfo(pi));
                bo2.firstInstallTime = DownloadHelper.getFirstInstallTimeFromPkgInfo(pi);
                bo2.lastUpdateTime = DownloadHelper.getLastUpdateTimeFromPkgInfo(pi);
                bo2.apkFilePath = DownloadHelper.getAppApkPathFromPkgInfo(pi);
            }
        }
    }

    /**
     * Keeps, in their original order, only the results whose pkgInfo and pkgInfo.pkgBase are both
     * set; the rest are dropped before they are turned into records. serverList must not be null,
     * because the loop iterates it directly.
     */
    public static List<GameDetailInfoDTO> filterServerResult(List<GameDetailInfoDTO> serverList, List<PackageInfo> localList) {
        List<GameDetailInfoDTO> newServerList = new ArrayList<>();
        for (GameDetailInfoDTO serverVo : serverList) {
            PkgInfoDTO pkgInfo = serverVo.pkgInfo;
            if (pkgInfo != null && pkgInfo.pkgBase != null) {
                newServerList.add(serverVo);
            }
        }
        return newServerList;
    }

    /**
     * Returns the first PackageInfo whose packageName equals pkgName exactly, or null. A null
     * pkgName never matches, but an entry with a null packageName would throw when equals is
     * called on it.
     */
    public static PackageInfo findPackageInfo(String pkgName, List<PackageInfo> localList) {
        for (PackageInfo pi : localList) {
            if (pi.packageName.equals(pkgName)) {
                return pi;
            }
        }
        return null;
    }

    /**
     * Looks up the original download record of a transferred package, together with the schema
     * used to pull the transfer app up again. Returns null when no transfer entry exists.
     */
    private Pair<DownloadRecord, String> getOrgGameRecord(DownloadRecordDao downloadRecordDao, String pkgName, int vmType) {
        // The transfer_download value is one JSON object keyed by the installed package name. For
        // example, {"com.a":{"pkgName":"com.b","versionCode":5,"pullUpSchema":"s"}} makes an
        // install of com.a look up the download record of com.b version 5 and return it with "s".
        // Missing fields come back as "" or 0 through optString and optInt. Malformed JSON falls
        // through to null. The pair's record can itself be null, and handleAppInstall treats that
        // case as no transfer.
        KeyValueDao.KeyValueInfo info = new KeyValueDao().getByKey("transfer_download");
        if (!(info == null || TextUtils.isEmpty(info.value))) {
            try {
                JSONObject json = new JSONObject(info.value).optJSONObject(pkgName);
                if (json != null) {
                    String orgName = json.optString("pkgName");
                    int orgVerCode = json.optInt("versionCode");
                    String pullUpSchema = json.optString("pullUpSchema");
                    return new Pair<>(downloadRecordDao.findRecord(orgName, orgVerCode, 0, vmType), pullUpSchema);
                }
            } catch (JSONException e) {
            }
        }
        return null;
    }

    /**
     * Runs only when the scan returned packages, so an empty scan never wipes the cache. Each
     * cached record whose package is no longer installed is removed through the iterator, which
     * avoids a ConcurrentModificationException, and its stored rows are deleted asynchronously.
     */
    private synchronized void installGameCachePrune(List<PackageInfo> installPackageInfoList) {
        if (!(installPackageInfoList == null || installPackageInfoList.isEmpty())) {
            if (this.mCachedInstallGame.size() != 0) {
                Iterator<InstallGameRecord> iterator = this.mCachedInstallGame.iterator();
                while (iterator.hasNext()) {
                    InstallGameRecord record = iterator.next();
                    if (!DownloadHelper.inPkgInfoList(record.pkgName, installPackageInfoList)) {
                        iterator.remove();
                        deleteGameFromDB(record.pkgName);
                    }
                }
            }
        }
    }

    private boolean isMainProcessActive() {
        if (ProcessChecker.getInstance().isMainProcessCached()) {
            Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
            return (activity == null || !(activity instanceof BusinessActivity) || activity.isFinishing()) ? false : true;
        }
        return false;
    }

    /**
     * Opens the transfer app's schema with a VIEW intent started from the current activity.
     * NEW_TASK is set on the intent. Nothing happens when there is no live activity. The
     * pull_up_transfer_app event is reported only if startActivity returns normally; any
     * exception, such as no app handling the schema, is swallowed and leaves no event.
     */
    private void pullUpTransferApp(String pkgSchema, int gameId) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pkgSchema));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                EventTracker.startEvent("pull_up_transfer_app").setType("game").setKey("gameid").setValue(String.valueOf(gameId)).report();
            } catch (Exception e) {
            }
        }
    }

    private void saveInstallGameInfoToDBSync(List<InstallGameRecord> installGameBOList) {
        this.mInstallRecordDao.clearRecords(0);
        this.mInstallRecordDao.saveInstallRecords(installGameBOList);
    }

    /**
     * Replaces the cache contents. addAll copies the element references, so the cache list object
     * stays the same and later changes to the passed list do not reach it.
     */
    private synchronized void saveInstallGameToCache(List<InstallGameRecord> installGameBOList) {
        this.mCachedInstallGame.clear();
        this.mCachedInstallGame.addAll(installGameBOList);
    }

    /**
     * Removes every cached record with the same package name and then appends the new one. This
     * keeps at most one record per package in the cache, and the latest record ends up last.
     */
    private synchronized void addInstallGameToCache(InstallGameRecord record) {
        Iterator<InstallGameRecord> it = this.mCachedInstallGame.iterator();
        while (it.hasNext()) {
            if (it.next().pkgName.equals(record.pkgName)) {
                it.remove();
            }
        }
        this.mCachedInstallGame.add(record);
    }

    /**
     * Broadcasts notification_install_complete with the game id, package, UI data and VM type. It
     * then cancels the download notification whose id getNotificationId derives from the same
     * gameId and pkgName.
     */
    private void sendInstallCompleteNotification(int gameId, String pkgName, InstallGameData data, int vmType) {
        Bundle params = new BundleBuilder2().putInt("key_game_id", gameId).putString("key_game_pkg", pkgName).putParcelable("keyInstallGameUiData", data).putInt("key_vm_type", vmType).build();
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_install_complete", params);
        NotificationHelper.cancelNotification(this.mContext, DownloadHelper.getNotificationId(gameId, pkgName));
    }

    /**
     * Sends two reports, each at most once per calendar day, gated by a stored timestamp. Each
     * timestamp is saved before its work is done, so a failed or empty run still uses up that day.
     * An empty installed list returns from the whole method, which also skips the collect report
     * for that call even when that report is due.
     */
    private void statPackageList(List<PackageInfo> installedPackageList, List<InstallGameRecord> identifyRecord) {
        if (!TimeFormatter.isToday(DownloadHelper.getLongFromSp("sp_key_last_stat_local_pkg_time"))) {
            DownloadHelper.saveLongToSP("sp_key_last_stat_local_pkg_time", System.currentTimeMillis());
            if (installedPackageList == null || installedPackageList.isEmpty()) {
                return;
            }
            List<Map<String, Object>> appList = new ArrayList<>();
            for (PackageInfo packageInfo : installedPackageList) {
                if (packageInfo != null) {
                    int gameId = 0;
                    if (!(identifyRecord == null || identifyRecord.isEmpty())) {
                        // When several records share the package, the last match wins. A package
                        // with no matching record keeps gameId 0 and is reported as type 2; for
                        // example, a record with gameId 812 gives type 1 and gameid 812.
                        for (InstallGameRecord bo : identifyRecord) {
                            if (bo != null && !TextUtils.isEmpty(packageInfo.packageName) && packageInfo.packageName.equals(bo.pkgName)) {
                                gameId = bo.gameId;
                            }
                        }
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("pkg", packageInfo.packageName);
                    map.put("name", DownloadHelper.getAppNameFromPkgInfo(packageInfo));
                    map.put("ver", Integer.valueOf(packageInfo.versionCode));
                    map.put("type", gameId > 0 ? 1 : 2);
                    map.put("gameid", Integer.valueOf(gameId));
                    appList.add(map);
                }
            }
            EventTracker.startEvent("scan_game").addParam("apps", JSON.toJSONString(appList)).addParam("size", String.valueOf(appList.size())).report();
        }
        if (!TimeFormatter.isToday(DownloadHelper.getLongFromSp("sp_key_last_stat_collect_pkg_time"))) {
            DownloadHelper.saveLongToSP("sp_key_last_stat_collect_pkg_time", System.currentTimeMillis());
            // collect_package_config is parsed as {"pkgList":[...]}. Each listed package is looked
            // up on the device; packages that are not installed are logged and skipped. The event
            // is still sent, with "[]", when none of them are installed. A missing or unparseable
            // config skips the report, even though the day's timestamp is already stored.
            CollectPackageConfig supportGame = JsonUtils.fromJson(DynamicConfigCenter.getInstance().getString("collect_package_config"), CollectPackageConfig.class);
            if (supportGame != null && supportGame.pkgList != null) {
                List<Map<String, Object>> collectList = new ArrayList<>();
                PackageManager pm = this.mContext.getPackageManager();
                for (String pkg : supportGame.pkgList) {
                    try {
                        PackageInfo info = pm.getPackageInfo(pkg, 0);
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("pkg", info.packageName);
                        map2.put("name", DownloadHelper.getAppNameFromPkgInfo(info));
                        map2.put("version_code", Integer.valueOf(info.versionCode));
                        map2.put("version", info.versionName);
                        collectList.add(map2);
                    } catch (PackageManager.NameNotFoundException e) {
                        LogUtil.logThrowable(e);
                    }
                }
                EventTracker.startEvent("collect_app_info").setValue(JSON.toJSONString(collectList)).report();
            }
        }
    }

    /**
     * Builds the payload {"gid":gameId} and uploads it through BonusApi. The catch is there
     * because JSONObject.put declares the checked JSONException.
     */
    private void uploadInstallGameAction(int gameId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gid", gameId);
        } catch (JSONException e) {
            LogUtil.logThrowable(e);
        }
        ServiceLocator.getService(BonusApi.class).uploadAction(41, jsonObject.toString());
    }

    /**
     * Reads the persistent store directly, not the memory cache, on the caller's thread. It
     * returns null only when the store itself returns null.
     */
    public List<InstallGameData> getAllInstallRecord() {
        List<InstallGameData> list;
        List<InstallGameRecord> installGameBOList = this.mInstallRecordDao.getInstallRecords(0);
        if (installGameBOList != null) {
            list = DownloadHelper.transferInstallGameBOtoVO(installGameBOList);
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Identifies local packages through the server. Returns an empty list for null or empty input
     * and null on failure, also clearing identifyPkgSuccess. On success it returns the identified
     * records, which replace both the memory cache and the stored records (with antiThief false
     * they are added to both instead). With antiThief true, a
     * failure falls back to cached or stored records. A success then also marks the full
     * identification done and sends notification_identify_game_finish.
     */
    public List<InstallGameRecord> getGameInfoFromServer(List<PackageInfo> localList, boolean antiThief) {
        this.identifyPkgSuccess = true;
        if (localList == null || localList.isEmpty()) {
            return new ArrayList();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("InstallGameManager### 请求服务器识包，app数量为:");
        sb.append(localList.size());
        // The request carries every package in localList. getVMInstallInfoFromServer builds its
        // request with the same cache settings.
        NGCall<IdentifyPkgResponse> download = BaseServiceImpl.INSTANCE.identifyPkg(DownloadHelper.buildRequestFroPkgInfo(localList));
        download.cacheControl(NGMagaHttpCall.CacheControl.NET_FIRST);
        download.cacheTime(604800);
        long start = System.currentTimeMillis();
        // The call runs synchronously on the caller's thread. start is taken just before it, so
        // the duration in the success event covers only the request.
        NGResponse<IdentifyPkgResponse.Result> response = download.synExec();
        if (!ResponseUtils.isSuccess(response)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("InstallGameManager### 请求服务器识包失败 response:");
            sb2.append((response == null || response.data == null || response.state == null) ? "没有响应" : response.state.code + " " + response.state.msg);
            // When the response, its data or its state is missing, the failure event uses code "0"
            // and a fixed no-response message instead of the server's code and message.
            EventTracker.startEvent("identify_result").addParam("result", "false").addParam("code", (response == null || response.data == null || response.state == null) ? "0" : String.valueOf(response.state.code)).addParam("message", (response == null || response.data == null || response.state == null) ? "没有响应" : response.state.msg).report();
            if (antiThief) {
                // The fallback tries the memory cache first and the persistent store second; store
                // records are also loaded into the cache. In these cases identifyPkgSuccess stays
                // true even though the request failed.
                if (this.mCachedInstallGame != null && !this.mCachedInstallGame.isEmpty()) {
                    return this.mCachedInstallGame;
                }
                List<InstallGameRecord> installGameBOList = this.mInstallRecordDao.getInstallRecords(0);
                if (installGameBOList != null && !installGameBOList.isEmpty()) {
                    saveInstallGameToCache(installGameBOList);
                    return installGameBOList;
                }
            }
            this.identifyPkgSuccess = false;
            return null;
        }
        EventTracker.startEvent("identify_result").addParam("result", "true").addParam("duration", String.valueOf(System.currentTimeMillis() - start)).report();
        // After a successful response, data.list is used without a null check.
        List<GameDetailInfoDTO> serverResult = response.data.list;
        StringBuilder sb3 = new StringBuilder();
        sb3.append("InstallGameManager### 识包结果返回，游戏数量为:");
        sb3.append(serverResult.size());
        List<GameDetailInfoDTO> filterServerResult = filterServerResult(serverResult, localList);
        StringBuilder sb4 = new StringBuilder();
        sb4.append("InstallGameManager### 数据过滤，只保留包名相同的游戏，游戏名相同的游戏暂时不用:");
        sb4.append(filterServerResult.size());
        List<InstallGameRecord> installGameBOList2 = DownloadHelper.getInstallGameRecordFromResponse(filterServerResult);
        StringBuilder sb5 = new StringBuilder();
        sb5.append("InstallGameManager### 数据转换，得到BO，游戏数量为:");
        sb5.append(filterServerResult.size());
        if (antiThief) {
            // Only a full identification marks the all-games result as successful and stores the
            // time of this full ask.
            DownloadHelper.setGetGameInfoResult(true);
            DownloadHelper.saveLongToSP("sp_key_last_all_ask_server_time", System.currentTimeMillis());
        }
        // Device data is merged in before the records are cached or stored, so both the cache and
        // the store keep local version, size and install times.
        addLocalAppInfo(localList, installGameBOList2);
        if (antiThief) {
            saveInstallGameToCache(installGameBOList2);
            // The cache is replaced at once, while the store is cleared and rewritten later on
            // TaskExecutor. A store read made in between can still see the old rows.
            saveInstallGameInfoToDB(installGameBOList2);
        } else {
            // A partial identification adds its records to the cache and the stored records.
            for (InstallGameRecord bo : installGameBOList2) {
                addInstallGameToCache(bo);
            }
            // Here the store is written synchronously on the calling thread, without first
            // clearing the existing rows.
            this.mInstallRecordDao.saveInstallRecords(installGameBOList2);
        }
        if (antiThief) {
            FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_identify_game_finish", Bundle.EMPTY);
        }
        return installGameBOList2;
    }

    /**
     * Scans the installed apps and reports the scan time as scan_t. An empty scan returns the
     * cached data without contacting the server. Otherwise the cache is pruned against the scan
     * before identification, so uninstalled games are gone even if the request then fails. The
     * result is null only when identification produced nothing and the cache is empty, for example
     * a failed request with an empty cache and an empty store.
     */
    public List<InstallGameData> getInstallGameData() {
        long start = System.currentTimeMillis();
        List<PackageInfo> localList = DownloadHelper.getInstalledApp(this.mContext);
        EventTracker.startEvent("scan_t").addParam("result", String.valueOf(System.currentTimeMillis() - start)).report();
        StringBuilder sb = new StringBuilder();
        sb.append("InstallGameManager### 扫描完成，app数量为:");
        sb.append(localList.size());
        if (localList.size() == 0) {
            return getCachedInstallGameData();
        }
        installGameCachePrune(localList);
        InstalledPackageCache.getInstance().setPackageInfos(localList);
        List<InstallGameRecord> identifyRecords = getGameInfoFromServer(localList, true);
        statPackageList(localList, identifyRecords);
        if ((identifyRecords == null || identifyRecords.isEmpty()) && this.mCachedInstallGame.size() == 0) {
            return null;
        }
        return getCachedInstallGameData();
    }

    /**
     * Serves the cache when a full identification has succeeded and the last ask is at most two minutes old (isLastAskTimeOverInterval false);
     * otherwise it rescans.
     */
    public List<InstallGameData> getInstallGameDataOuter() {
        boolean allGameInfoSuccess = DownloadHelper.getGetGameInfoResult();
        boolean askServerNow = DownloadHelper.isLastAskTimeOverInterval();
        if (allGameInfoSuccess && !askServerNow) {
            return getCachedInstallGameData();
        }
        // The last-ask timestamp is stored before the rescan starts, so it is updated even when
        // the rescan fails.
        DownloadHelper.saveLongToSP("sp_key_last_ask_server_time", System.currentTimeMillis());
        return getInstallGameData();
    }

    /**
     * Identifies the apps installed in the virtual space, plus any extra package names not already
     * in that list. The extras are added as PackageInfo objects with only packageName set. It
     * returns an empty list when the space is not installed or has no apps, and null when the
     * request fails. Only records whose package is in the space's own app map go into the space
     * cache, but the returned data also includes the extras. For example, with space app a and
     * extraServerList [b], the cache gets a and the result holds a and b.
     */
    public List<InstallGameData> getVMInstallInfoFromServer(List<String> extraLocalList, List<String> extraServerList) {
        if (!ServiceLocator.getService(SpaceApi.class).VMHasInstalled()) {
            return new ArrayList();
        }
        Map<String, PackageInfo> pkgMap = ServiceLocator.getService(SpaceApi.class).getVMAppList();
        if (pkgMap == null || pkgMap.isEmpty()) {
            return new ArrayList();
        }
        List<PackageInfo> localList = new ArrayList<>(pkgMap.values());
        if (!(extraLocalList == null || extraLocalList.isEmpty())) {
            for (String pkg : extraLocalList) {
                PackageInfo packageInfo = new PackageInfo();
                packageInfo.packageName = pkg;
                boolean contain = false;
                Iterator<PackageInfo> it = localList.iterator();
                // Linear duplicate check. A name that is already in the list, from the space map
                // or from an earlier extra, is not added again.
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().packageName.equals(pkg)) {
                            contain = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!contain) {
                    localList.add(packageInfo);
                }
            }
        }
        if (!(extraServerList == null || extraServerList.isEmpty())) {
            for (String pkg2 : extraServerList) {
                PackageInfo packageInfo2 = new PackageInfo();
                packageInfo2.packageName = pkg2;
                boolean contain2 = false;
                Iterator<PackageInfo> it2 = localList.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (it2.next().packageName.equals(pkg2)) {
                            contain2 = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!contain2) {
                    localList.add(packageInfo2);
                }
            }
        }
        if (localList.isEmpty()) {
            return new ArrayList();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("InstallGameManager### 请求服务器识包，app数量为:");
        sb.append(localList.size());
        NGCall<IdentifyPkgResponse> download = BaseServiceImpl.INSTANCE.identifyPkg(DownloadHelper.buildRequestFroPkgInfo(localList));
        download.cacheControl(NGMagaHttpCall.CacheControl.NET_FIRST);
        download.cacheTime(604800);
        long start = System.currentTimeMillis();
        NGResponse<IdentifyPkgResponse.Result> response = download.synExec();
        if (!ResponseUtils.isSuccess(response)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("InstallGameManager### 请求服务器识包失败 response:");
            sb2.append((response == null || response.data == null || response.state == null) ? "没有响应" : response.state.code + " " + response.state.msg);
            EventTracker.startEvent("identify_result").addParam("result", "false").addParam("code", (response == null || response.data == null || response.state == null) ? "0" : String.valueOf(response.state.code)).addParam("message", (response == null || response.data == null || response.state == null) ? "没有响应" : response.state.msg).report();
            return null;
        }
        EventTracker.startEvent("identify_result").addParam("result", "true").addParam("duration", String.valueOf(System.currentTimeMillis() - start)).report();
        List<GameDetailInfoDTO> serverResult = new ArrayList<>();
        for (GameDetailInfoDTO s : response.data.list) {
            // Only results whose biuSpace.support is non-zero are kept. biuSpace is used without a
            // null check.
            if (s.biuSpace.support != 0) {
                serverResult.add(s);
            }
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("InstallGameManager### 识包结果返回，游戏数量为:");
        sb3.append(serverResult.size());
        List<GameDetailInfoDTO> filterServerResult = filterServerResult(serverResult, localList);
        StringBuilder sb4 = new StringBuilder();
        sb4.append("InstallGameManager### 数据过滤，只保留包名相同的游戏，游戏名相同的游戏暂时不用:");
        sb4.append(filterServerResult.size());
        List<InstallGameRecord> installGameBOList = DownloadHelper.getInstallGameRecordFromResponse(filterServerResult);
        StringBuilder sb5 = new StringBuilder();
        sb5.append("InstallGameManager### 数据转换，得到BO，游戏数量为:");
        sb5.append(filterServerResult.size());
        addLocalAppInfo(localList, installGameBOList);
        List<InstallGameRecord> spaceList = new ArrayList<>();
        for (InstallGameRecord bo : installGameBOList) {
            // Identified extras whose package is not in the space's own map are left out of the
            // space cache.
            if (pkgMap.containsKey(bo.pkgName)) {
                spaceList.add(bo);
            }
        }
        saveSpaceInstallGameToCache(spaceList);
        return DownloadHelper.transferInstallGameBOtoVO(installGameBOList);
    }

    /**
     * Removes every cached record for the package and schedules a store delete for each match.
     * notification_uninstall_complete is sent, with VM type 0, only if the package was in the
     * cache. If the package was only in the store, no notification is sent and its stored rows
     * stay.
     */
    public synchronized void handleAppUninstall(String pkgName) {
        boolean needNotify = false;
        Iterator<InstallGameRecord> i = this.mCachedInstallGame.iterator();
        while (i.hasNext()) {
            if (i.next().pkgName.equals(pkgName)) {
                i.remove();
                deleteGameFromDB(pkgName);
                needNotify = true;
            }
        }
        if (needNotify) {
            FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_uninstall_complete", new BundleBuilder2().putString("key_game_pkg", pkgName).putInt("key_vm_type", 0).build());
        }
    }

    @Override
    public void onNotify(GundamEvent event) {
        // On success the package info is fetched from the virtual space, and an unknown package is
        // ignored. On failure a toast is shown and notification_install_fail is sent with VM type
        // 2, the same value handleVMAppInstall uses to look up download records.
        if ("vmos_install_success".equals(event.messageName)) {
            String packageName = event.bundleData.getString("package_name");
            if (!TextUtils.isEmpty(packageName)) {
                PackageInfo packageInfo = ServiceLocator.getService(SpaceApi.class).getVMAppInfo(packageName);
                if (packageInfo != null) {
                    handleVMAppInstall(packageInfo);
                }
            }
        } else if ("vmos_install_fail".equals(event.messageName)) {
            String packageName = event.bundleData.getString("package_name");
            if (!TextUtils.isEmpty(packageName)) {
                NGToast.showText(R.string.install_fail);
                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_install_fail", new BundleBuilder2().putString("key_game_pkg", packageName).putInt("key_vm_type", 2).build());
            }
        }
    }

    /**
     * Only logged-in users are reported; the single game id is sent as a one-element list.
     */
    public void reportInstall(final int gameId) {
        if (LoginHelper.isLoggedIn()) {
            List<Integer> gameIds = new ArrayList<>();
            gameIds.add(Integer.valueOf(gameId));
            ServiceLocator.getService(ReserveApi.class).reportInstall(gameIds);
        }
    }

    /**
     * Public, synchronized, and replaces the whole space cache the same way saveInstallGameToCache
     * replaces the host cache.
     */
    public synchronized void saveSpaceInstallGameToCache(List<InstallGameRecord> installGameBOList) {
        this.mCachedSpaceInstallGame.clear();
        this.mCachedSpaceInstallGame.addAll(installGameBOList);
    }

    public void uploadInstallGameDataOuter() {
        boolean allGameInfoSuccess = DownloadHelper.getGetGameInfoResult();
        boolean expired = DownloadHelper.isLastAskTimeOverInterval();
        // Rescans when no full identification has succeeded yet, or when isLastAskTimeOverInterval
        // is false. When a success is recorded and the interval has passed it does nothing. After
        // a rescan it always sends notification_identify_game_finish, in addition to the one
        // getGameInfoFromServer sends on success, so listeners can receive it twice.
        if (!allGameInfoSuccess || !expired) {
            DownloadHelper.saveLongToSP("sp_key_last_ask_server_time", System.currentTimeMillis());
            getInstallGameData();
            FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_identify_game_finish", Bundle.EMPTY);
        }
    }

    /**
     * Runs on TaskExecutor. The clear must come before the save, or the new rows would be wiped
     * together with the old ones.
     */
    private void saveInstallGameInfoToDB(final List<InstallGameRecord> installGameBOList) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                InstallGameManager.this.mInstallRecordDao.clearRecords(0);
                InstallGameManager.this.mInstallRecordDao.saveInstallRecords(installGameBOList);
            }
        });
    }

    /**
     * Converts under the instance lock, so the conversion never interleaves with a cache write.
     */
    public synchronized List<InstallGameData> getCachedInstallGameData() {
        return DownloadHelper.transferInstallGameBOtoVO(this.mCachedInstallGame);
    }

    /**
     * Same conversion as getCachedInstallGameData, applied to the virtual-space cache.
     */
    public synchronized List<InstallGameData> getCachedSpaceInstallGameData() {
        return DownloadHelper.transferInstallGameBOtoVO(this.mCachedSpaceInstallGame);
    }

    /**
     * Runs on TaskExecutor. A transfer entry's original download record is preferred. Otherwise
     * the record is looked up by package, app label and version, or by package and version alone
     * when there is no PackageManager. On a match it writes an install record, reports the
     * install, updates and optionally deletes the downloads, notifies and sends stats. With no
     * match it identifies the package through the server. Any Throwable is logged, and
     * InstallHijackTracker is reset on every path after the try block.
     */
    public void handleAppInstall(@NonNull PackageInfo packageInfo, final int vmType) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DownloadRecordDao downloadRecordDao = new DownloadDao();
                    String pkgName = packageInfo.packageName;
                    Pair<DownloadRecord, String> androidData = InstallGameManager.this.getOrgGameRecord(downloadRecordDao, pkgName, vmType);
                    String appName = null;
                    DownloadRecord sourceRecord;
                    String pullUpSchema;
                    if (androidData != null) {
                        sourceRecord = androidData.first;
                        pullUpSchema = androidData.second;
                    } else {
                        pullUpSchema = null;
                        sourceRecord = null;
                    }
                    DownloadRecord downloadRecord;
                    if (sourceRecord != null) {
                        downloadRecord = sourceRecord;
                    } else {
                        PackageManager pm = FrameworkFacade.getContext().getPackageManager();
                        if (pm == null) {
                            downloadRecord = downloadRecordDao.findRecord(pkgName, packageInfo.versionCode, 0, vmType);
                        } else {
                            // appName stays null when the label is empty, and on the transfer
                            // path. That null is passed to findRecordByPkgAndName and later as
                            // key_game in the hijack-check bundle.
                            CharSequence label = pm.getApplicationLabel(packageInfo.applicationInfo);
                            if (!TextUtils.isEmpty(label)) {
                                appName = String.valueOf(label);
                            }
                            downloadRecord = downloadRecordDao.findRecordByPkgAndName(pkgName, appName, packageInfo.versionCode, vmType);
                        }
                    }
                    if (downloadRecord != null) {
                        // Collects every download record for the same game, package and VM type.
                        // These records build the install record and are the ones deleted when
                        // auto-delete is on.
                        ArrayList<DownloadRecord> tobeClear = downloadRecordDao.getRecordsByGame(downloadRecord.gameId, downloadRecord.pkgName, downloadRecord.vmType);
                        InstallGameRecord bo = DownloadHelper.getInstallGameRecordFromDownloadRecord(tobeClear, packageInfo);
                        List<InstallGameRecord> bos = new ArrayList<>();
                        bos.add(bo);
                        // Records whose package priority is 2 are stored but not added to the
                        // memory cache.
                        if (bo.gamePkg.priority != 2) {
                            InstallGameManager.this.addInstallGameToCache(bo);
                        }
                        // Inserted through a fresh InstallRecordDbHelper instead of
                        // mInstallRecordDao, synchronously on this worker thread.
                        new InstallRecordDbHelper().insertInstallRecord(bo);
                        InstallGameManager.this.reportInstall(downloadRecord.gameId);
                        final DownloadRecordDao finalDownloadRecordDao = downloadRecordDao;
                        final DownloadRecord finalDownloadRecord = downloadRecord;
                        // update the download records once the install has settled
                        TaskExecutor.executeDelayed(5000L, new Runnable() {
                            @Override
                            public void run() {
                                finalDownloadRecordDao.updateRecordState(finalDownloadRecord.gameId, finalDownloadRecord.pkgName, finalDownloadRecord.vmType);
                            }
                        });
                        List<InstallGameData> boData = DownloadHelper.transferInstallGameBOtoVO(bos);
                        if (sourceRecord != null) {
                            // installed through a transfer download: drop the original download and return to the transfer app
                            TaskExecutor.executeDelayed(500L, new Runnable() {
                                @Override
                                public void run() {
                                    DownloadHelper.sendStaticNotification(finalDownloadRecord.gameId, finalDownloadRecord.pkgName, "notification_download_delete", finalDownloadRecord.vmType);
                                }
                            });
                            // Cancels the download notification by the same getNotificationId(gameId,
                            // pkgName) id that sendInstallCompleteNotification uses.
                            NotificationHelper.cancelNotification(InstallGameManager.this.mContext, DownloadHelper.getNotificationId(finalDownloadRecord.gameId, finalDownloadRecord.pkgName));
                            if (!TextUtils.isEmpty(pullUpSchema)) {
                                InstallGameManager.this.pullUpTransferApp(pullUpSchema, finalDownloadRecord.gameId);
                            }
                        } else {
                            // Only non-transfer installs get the install-complete notification;
                            // transfer installs return to the transfer app instead.
                            InstallGameManager.this.sendInstallCompleteNotification(finalDownloadRecord.gameId, finalDownloadRecord.pkgName, boData.get(0), finalDownloadRecord.vmType);
                        }
                        InstallGameManager.this.uploadInstallGameAction(finalDownloadRecord.gameId);
                        Bundle extra = new Bundle();
                        extra.putParcelable("key_download_record", finalDownloadRecord);
                        extra.putParcelable("key_download_info", packageInfo);
                        extra.putString("key_game", appName);
                        // The hijack check runs only on the matched path; the unmatched path calls
                        // reportIfHijacked instead.
                        ServiceLocator.getService(InstallApi.class).checkInstallApkHijack(extra);
                        if (finalDownloadRecord.pkgType == 0) {
                            // An update has a later lastUpdateTime than firstInstallTime; for
                            // example, first 1000 and last 5000 gives "gx". Equal times give "xz".
                            // Stats are sent only for records with pkgType 0.
                            boolean isUpdate = packageInfo.firstInstallTime < packageInfo.lastUpdateTime;
                            ReportEventBuilder key = EventTracker.startEvent("game_install_complete").setType("game").setKey("gameId")
                                    .setValue(String.valueOf(finalDownloadRecord.gameId)).addParam("pkg_name", pkgName).addParam("result", isUpdate ? "gx" : "xz").addParam("from", finalDownloadRecord.downloadFrom).addParam("type", String.valueOf(finalDownloadRecord.fileType));
                            Bundle statMap = ServiceLocator.getService(GameDownloadApi.class).getGameStatMap(finalDownloadRecord.extParams);
                            if (statMap != null) {
                                key.addParam("rec_id", statMap.getString("rec_id"));
                                key.addParam("trace_id", statMap.getString("trace_id"));
                            }
                            key.report();
                            MetaLogManager.newBuilder().setPageName("install_vir").setEventName("finish_install").addProperty("game_id", finalDownloadRecord.gameId).addProperty("result", "1").commit();
                        }
                        if (ServiceLocator.getService(GameDownloadApi.class).getAutoDeleteApk()) {
                            DownloadAssistant.deleteRecords(tobeClear);
                        }
                    } else {
                        List<PackageInfo> packageInfoList = new ArrayList<>();
                        packageInfoList.add(packageInfo);
                        // A partial identification, so it adds to the cache and store instead of
                        // replacing them. It never falls back to cached records. A notification is
                        // sent, with VM type 0, only when the first identified record is this
                        // package.
                        List<InstallGameRecord> identifyRecords = InstallGameManager.this.getGameInfoFromServer(packageInfoList, false);
                        if (identifyRecords != null && identifyRecords.size() > 0) {
                            InstallGameRecord bo2 = identifyRecords.get(0);
                            if (bo2.pkgName.equals(packageInfo.packageName)) {
                                List<InstallGameData> boData2 = DownloadHelper.transferInstallGameBOtoVO(identifyRecords);
                                InstallGameManager.this.sendInstallCompleteNotification(bo2.gameId, bo2.pkgName, boData2.get(0), 0);
                            }
                        }
                        InstallHijackTracker.getInstance().reportIfHijacked(packageInfo);
                    }
                } catch (Throwable t) {
                    LogUtil.logThrowable(t);
                }
                InstallHijackTracker.getInstance().reset();
            }
        });
    }

    /**
     * The virtual-space counterpart of handleAppInstall. It looks up the download record with VM
     * type 2 and the exact version code. It skips the transfer lookup, the memory cache and the
     * hijack checks, and it uses the _vm stat results. When no download record matches, an
     * existing stored install record for the package and version is rewritten with lastError set
     * to 2.
     */
    public void handleVMAppInstall(@NonNull PackageInfo packageInfo) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DownloadRecordDao downloadRecordDao = new DownloadDao();
                    String pkgName = packageInfo.packageName;
                    DownloadRecord downloadRecord = downloadRecordDao.findRecord(pkgName, packageInfo.versionCode, 0, 2);
                    if (downloadRecord != null) {
                        ArrayList<DownloadRecord> tobeClear = downloadRecordDao.getRecordsByGame(downloadRecord.gameId, downloadRecord.pkgName, downloadRecord.vmType);
                        InstallGameRecord bo = DownloadHelper.getInstallGameRecordFromDownloadRecord(tobeClear, packageInfo);
                        new InstallRecordDbHelper().insertInstallRecord(bo);
                        InstallGameManager.this.reportInstall(downloadRecord.gameId);
                        final DownloadRecordDao finalDownloadRecordDao = downloadRecordDao;
                        final DownloadRecord finalDownloadRecord = downloadRecord;
                        // update the download records once the install has settled
                        TaskExecutor.executeDelayed(5000L, new Runnable() {
                            @Override
                            public void run() {
                                finalDownloadRecordDao.updateRecordState(finalDownloadRecord.gameId, finalDownloadRecord.pkgName, finalDownloadRecord.vmType);
                            }
                        });
                        List<InstallGameRecord> records = new ArrayList<>();
                        records.add(bo);
                        List<InstallGameData> boData = DownloadHelper.transferInstallGameBOtoVO(records);
                        InstallGameManager.this.sendInstallCompleteNotification(downloadRecord.gameId, downloadRecord.pkgName, boData.get(0), downloadRecord.vmType);
                        InstallGameManager.this.uploadInstallGameAction(downloadRecord.gameId);
                        // Same stat rule as the host path, with "gx_vm" for updates and "xz_vm"
                        // for fresh installs.
                        if (downloadRecord.pkgType == 0) {
                            boolean isUpdate = packageInfo.firstInstallTime < packageInfo.lastUpdateTime;
                            ReportEventBuilder key = EventTracker.startEvent("game_install_complete").setType("game").setKey("gameId")
                                    .setValue(String.valueOf(downloadRecord.gameId)).addParam("pkg_name", pkgName).addParam("result", isUpdate ? "gx_vm" : "xz_vm").addParam("from", downloadRecord.downloadFrom).addParam("type", String.valueOf(downloadRecord.fileType));
                            Bundle statMap = ServiceLocator.getService(GameDownloadApi.class).getGameStatMap(downloadRecord.extParams);
                            if (statMap != null) {
                                key.addParam("rec_id", statMap.getString("rec_id"));
                                key.addParam("trace_id", statMap.getString("trace_id"));
                            }
                            key.report();
                            MetaLogManager.newBuilder().setPageName("install_vir").setEventName("finish_install").addProperty("game_id", downloadRecord.gameId).addProperty("result", "1").commit();
                        }
                        if (ServiceLocator.getService(GameDownloadApi.class).getAutoDeleteApk()) {
                            DownloadAssistant.deleteRecords(tobeClear);
                        }
                    } else {
                        InstallRecordDbHelper dbHelper = new InstallRecordDbHelper();
                        InstallGameRecord installRecord = dbHelper.queryInstallRecord(pkgName, packageInfo.versionCode, 0);
                        if (!(installRecord == null || installRecord.gamePkg == null)) {
                            installRecord.gamePkg.lastError = 2;
                            dbHelper.insertInstallRecord(installRecord);
                        }
                    }
                } catch (Throwable t) {
                    LogUtil.logThrowable(t);
                }
            }
        });
    }

    /**
     * Reflects only the most recent getGameInfoFromServer call, including partial calls made by
     * handleAppInstall.
     */
    public boolean isIdentifyPkgSuccess() {
        return this.identifyPkgSuccess;
    }

    /**
     * Deletes every stored row for the package on TaskExecutor, so the delete can land after the
     * caller has already changed the cache.
     */
    private void deleteGameFromDB(final String pkgName) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                InstallGameManager.this.mInstallRecordDao.deleteByPkgName(pkgName);
            }
        });
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when this class is first initialized, which
     * happens on the first get call or the first direct INSTANCE access.
     */
    public static final class InstanceHolder {
        public static final InstallGameManager INSTANCE = new InstallGameManager();

        public static InstallGameManager get() {
            return INSTANCE;
        }
    }

    public static InstallGameManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Kept from shrinking so that JsonUtils.fromJson can still find pkgList when it fills this
     * class from collect_package_config.
     */
    @Keep
    public static class CollectPackageConfig {
        public List<String> pkgList;
    }
}
