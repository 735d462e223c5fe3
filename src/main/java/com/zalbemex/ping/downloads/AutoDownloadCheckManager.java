/*
 * Decides, on a background thread, whether to auto-start game downloads for upgrades and
 * reservations, and steps aside while acceleration is active. checkAutoDownload first checks
 * remote switches, a custom config, Wi-Fi and the speedup state. On the executor it then reads
 * stored user settings and a last-check time, builds source packages from install records and
 * optional pending downloads, and asks the server for upgrade and reservation lists. At most two
 * downloads start per check, counted across both lists. speedupReceiver updates the shared
 * speedupState and, when acceleration stops, resumes download work through DownloadService.
 */
package com.zalbemex.ping.downloads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.zalbemex.ping.biugame.service.magarpc.dto.GameBaseInfoDTO;
import com.zalbemex.ping.crash.dao.KeyValueDao;
import com.zalbemex.ping.download.service.DownloadService;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.AutoDownloadListRequest;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.AutoDownloadListResponse;
import com.zalbemex.ping.downloads.data.api.service.ping_server.biupackages.BaseServiceImpl;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.executor.TaskExecutor;

import config.CustomConfigHelper;

import service.ServiceLocator;

import core.PingCore;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

/**
 * 自动更新管理器
 */
public class AutoDownloadCheckManager {
    /**
     * Marks a check in progress so a second check returns early. It is set and cleared on the
     * executor thread.
     */
    public boolean checking = false;

    /**
     * The last status from the speedup broadcast, where 0 means not speeding up. It stays 0 in any
     * process that never receives the broadcast.
     */
    public int speedupState;

    /**
     * 构造方法，用于注册广播接收器。
     */
    public AutoDownloadCheckManager() {
        // The receiver is registered only when the process suffix is "channel".
        registerSpeedupReceiver();
    }

    /**
     * 将已安装的游戏列表数据转换为用于请求的数据结构。
     *
     * @param installGames 已安装的游戏列表数据
     * @return 请求源包列表
     */
    public final List<AutoDownloadListRequest.RequestSourcepkg> buildInstallSourcePkgs(List<InstallGameData> installGames) {
        List<AutoDownloadListRequest.RequestSourcepkg> sourcePkgs = new ArrayList<>();
        // Null or empty input yields an empty list, never null.
        if (installGames != null && !installGames.isEmpty()) {
            for (InstallGameData data : installGames) {
                AutoDownloadListRequest.RequestSourcepkg pkg = new AutoDownloadListRequest.RequestSourcepkg();
                pkg.packageName = data.gamePkg.getPkgName();
                pkg.appName = data.gamePkg.gameName;
                // File size and icon hash are sent as 0 and an empty string. The version comes
                // from the record's old version fields.
                pkg.fileSize = 0L;
                pkg.iconHash = "";
                pkg.versionCode = data.uiData.versionCodeOld;
                pkg.versionName = data.uiData.versionNameOld;
                pkg.gameId = data.gamePkg.gameId;
                sourcePkgs.add(pkg);
            }
        }
        return sourcePkgs;
    }

    /**
     * 根据下载的游戏数据构建源包列表
     *
     * @param downloadGames 下载的游戏数据列表
     * @return 构建好的源包列表
     */
    public final List<AutoDownloadListRequest.RequestSourcepkg> buildDownloadSourcePkgs(List<DownloadGameData> downloadGames) {
        List<AutoDownloadListRequest.RequestSourcepkg> sourcePkgs = new ArrayList<>();
        if (downloadGames != null && !downloadGames.isEmpty()) {
            for (DownloadGameData data : downloadGames) {
                AutoDownloadListRequest.RequestSourcepkg pkg = new AutoDownloadListRequest.RequestSourcepkg();
                pkg.packageName = data.gamePkg.getPkgName();
                pkg.appName = data.gamePkg.gameName;
                pkg.fileSize = 0L;
                pkg.iconHash = "";
                // Download records are sent without a version (0 and an empty name), unlike
                // install records.
                pkg.versionCode = 0;
                pkg.versionName = "";
                pkg.gameId = data.gamePkg.gameId;
                sourcePkgs.add(pkg);
            }
        }
        return sourcePkgs;
    }

    /**
     * 构建所有源包的方法。
     *
     * @param installGames 已安装的游戏数据列表
     * @param downloadGames 下载的游戏数据列表
     * @return 构建好的所有源包列表
     */
    public final List<AutoDownloadListRequest.RequestSourcepkg> buildAllSourcePkgs(List<InstallGameData> installGames, List<DownloadGameData> downloadGames) {
        List<AutoDownloadListRequest.RequestSourcepkg> sourcePkgs = new ArrayList<>();
        // Install entries come first, then download entries. A null list on either side adds
        // nothing.
        sourcePkgs.addAll(buildInstallSourcePkgs(installGames));
        sourcePkgs.addAll(buildDownloadSourcePkgs(downloadGames));
        return sourcePkgs;
    }

    public void checkAutoDownload(boolean force) {
        boolean autoDownloadUpgradeEnable = DynamicConfigCenter.getInstance().getBoolean("auto_download_upgrade_enable", false);
        boolean autoDownloadReservationEnable = DynamicConfigCenter.getInstance().getBoolean("auto_download_reservation_enable", false);
        // Nothing happens unless at least one of the two remote switches is on.
        if (!autoDownloadUpgradeEnable && !autoDownloadReservationEnable) {
            return;
        }
        if (!CustomConfigHelper.isEnabled()) {
            return;
        }
        // Checks run only on Wi-Fi.
        if (DownloadHelper.getNetWorkType() != NetworkState.WIFI) {
            return;
        }
        if (isSpeedingUp()) {
            return;
        }
        // The remaining work runs on TaskExecutor, and the closure captures force and both remote
        // switch values read above.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                KeyValueDao keyValueDao = new KeyValueDao();
                boolean autoDown = keyValueDao.getBoolean("key_auto_download_and_upgrade", false);
                // Without the reservation switch, a check needs either force or the user's stored
                // auto-download setting.
                if (!autoDownloadReservationEnable && !force && !autoDown) {
                    return;
                }
                // A stored reserve value above 0 counts as having a reservation. A check without
                // the upgrade switch needs a reservation or force.
                boolean autoHasReserve = keyValueDao.getLong("key_auto_download_reserve", 0L) > 0;
                if (!autoDownloadUpgradeEnable && !autoHasReserve && !force) {
                    return;
                }
                if (isChecking()) {
                    return;
                }
                long lastCheckTime = keyValueDao.getLong("sp_check_auto_download_last_time", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                // The interval comes from config in minutes, with a default of 29. That gives 29 *
                // 60000 = 1,740,000 ms, which the time since the last check must exceed unless
                // force is set.
                long autoDownloadUpgradeInterval = DynamicConfigCenter.getInstance().getInt("check_auto_download_interval_time", 29) * 60000L;
                if (force || currentTimeMillis - lastCheckTime > autoDownloadUpgradeInterval) {
                    try {
                        setChecking(true);
                        List<InstallGameData> installGameList = InstallGameManager.getInstance().getAllInstallRecord();
                        List<DownloadGameData> downList = DownloadAssistant.getGameDataList(0, 0);
                        Set<Object> installPkgIdList = new HashSet<>();
                        Set<Object> downPkgIdList = new HashSet<>();
                        if (downList != null) {
                            // Download tasks that are not in status 32 are collected by gameId.
                            // Those ids later keep both installs and server results from being
                            // downloaded again.
                            for (DownloadGameData downloadGameData : downList) {
                                // 状态为 32 的任务不计入
                                if(downloadGameData.uiData.status != 32){
                                    downPkgIdList.add(downloadGameData.gamePkg.gameId);
                                }
                            }
                        }
                        if (installGameList != null) {
                            // The loop walks backward so remove(j) never shifts an index not yet
                            // visited. With three records, for example, removing index 2 leaves
                            // indices 1 and 0 unchanged.
                            for (int j = installGameList.size() - 1; j >= 0; j--) {
                                InstallGameData installGameData = installGameList.get(j);
                                // Installs that already have a download task are dropped from the
                                // request. The ids of the remaining installs later mark upgrades
                                // as cold downloads.
                                if (downPkgIdList.contains(installGameData.gamePkg.gameId)) {
                                    installGameList.remove(j);
                                } else {
                                    installPkgIdList.add(installGameData.gamePkg.gameId);
                                }
                            }
                            installGameList.size(); // do nothing
                        }

                        List<DownloadGameData> pendingDownloadGames = null;
                        // Pending downloads are sent only when download_pending_enable is on.
                        // Otherwise null is passed and contributes no entries.
                        if (DynamicConfigCenter.getInstance().getBoolean("download_pending_enable", false)) {
                            pendingDownloadGames = DownloadAssistant.getPendingDownloadGames();
                        }

                        NGCall<AutoDownloadListResponse> call = BaseServiceImpl.INSTANCE.autoDownloadList(buildAllSourcePkgs(installGameList, pendingDownloadGames));
                        // The cache is bypassed and a fresh network result forced, and synExec
                        // blocks this executor thread until the response arrives.
                        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
                        call.cacheTime(0);
                        AutoDownloadListResponse response = call.synExec();
                        // Acceleration may have started during the request, so downloads are
                        // skipped. The finally block clears checking as well.
                        if (isSpeedingUp()) {
                            setChecking(false);
                            return;
                        }
                        // One counter is shared by both lists, capping each check at two
                        // downloads. If two upgrades start, for example, no reservation is
                        // started.
                        int downloadGameCount = 0;
                        if (response != null && response.data != null) {
                            if (response.data.upgradeList != null) {
                                // Upgrades need the remote upgrade switch plus either the user
                                // setting or force.
                                if (autoDownloadUpgradeEnable
                                        && (autoDown || force)) {
                                    response.data.upgradeList.size(); // do nothing
                                    Iterator<GameBaseInfoDTO> iterator = response.data.upgradeList.iterator();
                                    while (iterator.hasNext()) {
                                        GameBaseInfoDTO dto = iterator.next();
                                        if (downloadGameCount >= 2) {
                                            break;
                                        }
                                        GameInfo gameInfo = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(dto);
                                        // Entries without a package, or whose gameId already has a
                                        // download task, are skipped and do not count toward the
                                        // cap.
                                        if (gameInfo.gamePkg != null && !downPkgIdList.contains(gameInfo.gamePkg.gameId)) {
                                            gameInfo.gamePkg.isPatched = true;
                                            // The download counts as cold when the game appears
                                            // among the remaining installed games.
                                            boolean coldDownload = installPkgIdList.contains(gameInfo.gameId);
                                            ServiceLocator.get(GameDownloadApi.class).startDownload(gameInfo.gamePkg, coldDownload, ServiceLocator.get(GameDownloadApi.class)
                                                    .getDownloadGameStat(String.valueOf(gameInfo.gamePkg.gameId), "game_down", "auto", "xz"));
                                            downloadGameCount++;
                                        }
                                    }
                                }
                            }
                            if (response.data.reservationList != null) {
                                // Reservations need the remote reservation switch plus either a
                                // stored reservation or force.
                                if (autoDownloadReservationEnable && (autoHasReserve || force)) {
                                    response.data.reservationList.size(); // do nothing
                                    Iterator<GameBaseInfoDTO> iterator = response.data.reservationList.iterator();
                                    while (iterator.hasNext()) {
                                        GameBaseInfoDTO dto = iterator.next();
                                        if (downloadGameCount >= 2) {
                                            break;
                                        }
                                        GameInfo gameInfo = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(dto);
                                        if (gameInfo.gamePkg != null && !downPkgIdList.contains(gameInfo.gamePkg.gameId)) {
                                            gameInfo.gamePkg.isPatched = true;
                                            // Reservations are always started with coldDownload
                                            // false.
                                            ServiceLocator.get(GameDownloadApi.class).startDownload(gameInfo.gamePkg, false, ServiceLocator.get(GameDownloadApi.class)
                                                    .getDownloadGameStat(String.valueOf(gameInfo.gamePkg.gameId), "game_down", "auto", "xz"));
                                            downloadGameCount++;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    } finally {
                        // Any exception from the request or from starting downloads is swallowed,
                        // and checking is always cleared here.
                        setChecking(false);
                    }
                    // The time is stored after every attempt that entered this branch, including
                    // failed or aborted ones, so the next non-forced check waits a full interval.
                    keyValueDao.putLong("sp_check_auto_download_last_time", currentTimeMillis);
                }
            }
        });
    }

    private boolean isChecking() {
        return checking;
    }


    private int getSpeedupState() {
        return speedupState;
    }

    private void setChecking(boolean checking) {
        this.checking = checking;
    }

    private void setSpeedupState(int speedupState) {
        this.speedupState = speedupState;
    }

    /**
     * The main process asks AcceleratorApi directly. Other processes use the broadcast-cached
     * speedupState, which is 0 until a broadcast arrives.
     */
    public final boolean isSpeedingUp() {
        boolean isMainProcess = PingCore.getInstance().isMainProcess();
        if (isMainProcess) {
            AcceleratorApi acceleratorApi = ServiceLocator.get(AcceleratorApi.class);
            return acceleratorApi.getState() != 0;
        } else {
            return getSpeedupState() != 0;
        }
    }

    public final BroadcastReceiver speedupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.zalbemex.biubiu.engine.ACTION_SPEEDUP_STATE_CHANGED".equals(intent.getAction())) {
                // A missing status extra reads as 0, which is treated as acceleration stopped and
                // triggers a resume.
                setSpeedupState(intent.getIntExtra("status", 0));
                if (getSpeedupState() == 0) {
                    resumeAfterVpnStop();
                }
            }
        }
    };

    /**
     * 注册加速接收器
     */
    public final void registerSpeedupReceiver() {
        String processSuffix = PingCore.getInstance().getProcessSuffix();
        if ("channel".equals(processSuffix)) {
            IntentFilter filter = new IntentFilter("com.zalbemex.biubiu.engine.ACTION_SPEEDUP_STATE_CHANGED");
            // From Android 13 (TIRAMISU) on, the receiver is registered with
            // RECEIVER_NOT_EXPORTED. Earlier releases use the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                FrameworkFacade.getContext().registerReceiver(speedupReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                FrameworkFacade.getContext().registerReceiver(speedupReceiver, filter);
            }
        }
    }

    /**
     * 加速停止后恢复任务
     */
    public final void resumeAfterVpnStop() {
        try {
            Context context = FrameworkFacade.getContext();
            // The intent has no action, so DownloadService.onStartCommand forwards it through its
            // download branch to DownloadApi.downloadServiceOnStartCommand, with this key_bundle
            // inside keyIntent.
            Intent service = new Intent(context, DownloadService.class);
            service.putExtra("key_bundle",
                    new BundleBuilder().putString("action", "action_resume_vpn_stop").create());
            context.startService(service);
            // Any failure while starting the service or ensuring it runs is swallowed.
            DownloadAssistant.ensureServiceRunning();
        } catch (Throwable e) {
            // ignore
        }
    }
}
